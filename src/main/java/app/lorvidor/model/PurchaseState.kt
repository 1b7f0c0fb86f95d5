/*
 * Lists the purchase states of the pass, including a pending one.
 */
package app.lorvidor.model

enum class PurchaseState {
    NOT_PURCHASED,
    PURCHASED,
    PENDING,
}
