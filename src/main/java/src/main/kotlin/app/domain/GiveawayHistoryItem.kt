package app.domain

/**
 * A past giveaway the user took part in, with the coins staked and the winning chance they gave.
 */
data class GiveawayHistoryItem(
    val giveaway: GiveawayResult,
    val coinsSpent: Int,
    val chance: Double,
    val isWin: Boolean,
)
