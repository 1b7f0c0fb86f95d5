package app.domain

/**
 * The running giveaway, the user's stake and chance in it (null before joining), the allowed bet
 * range and the time joining closes.
 */
data class GiveawayParticipation(
    val giveaway: GiveawayResult,
    val myBet: Pair<Int, Double>?,
    val possibleBetRange: IntRange,
    val participateBeforeMillis: Long,
)
