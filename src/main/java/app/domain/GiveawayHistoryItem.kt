package app.domain

import app.ui.ContentItem

/**
 * A past giveaway the user took part in, with the coins staked and the winning chance they gave.
 */
data class GiveawayHistoryItem(
    val giveaway: GiveawayResult,
    val coinsSpent: Int,
    val chance: Double,
    val isWin: Boolean,
) : ContentItem {
    override val content: Int get() = hashCode()
}
