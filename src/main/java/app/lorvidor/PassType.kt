package app.lorvidor

/**
 * The kind of pass a LorviDorInfo applies to: free or paid.
 */
enum class PassType {
    FREE, PAID
}
