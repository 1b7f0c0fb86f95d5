package app.lorvidor

/**
 * Covers levels fromLevel to toLevel for one kind of pass.
 */
class LorviDorInfo(val fromLevel: Int, val toLevel: Int, val passType: PassType)
