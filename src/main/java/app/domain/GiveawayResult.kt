package app.domain

import com.lorbevia.domain.data.steam.CsItem

/**
 * One giveaway round: the item played for, the pot in coins and, once drawn, the winner.
 */
data class GiveawayResult(
    val id: Long,
    val item: CsItem,
    val totalCoins: Int,
    val giveawayEnd: Long,
    val winnerId: Long?,
    val isWin: Boolean?,
)
