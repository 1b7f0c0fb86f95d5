package app.lorvidor

/**
 * The user's reached level and collected xp on one kind of pass.
 */
class LorviDorInfo(val level: Int, val xp: Int, val passType: PassType)
