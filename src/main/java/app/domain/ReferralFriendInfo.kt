package app.domain

/**
 * How many friends joined with the user's referral code and the coins earned from them.
 */
data class ReferralFriendInfo(
    val friendsCount: Int,
    val coinsEarned: Double,
)
