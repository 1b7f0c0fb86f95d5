package app.lorvidor.model

/**
 * Plain holder with no checks, so progress is never clamped to total.
 */
class LorviDorFooter(val rewardCount: Int, val progress: Int, val total: Int)
