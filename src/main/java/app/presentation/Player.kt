package app.presentation

/**
 * One participant shown on the giveaway roulette; the current user is shown as "You".
 */
data class Player(val id: Long, val isCurrentUser: Boolean)
