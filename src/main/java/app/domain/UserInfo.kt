/*
 * Holds the user's account state: balance, referral data, ticket progress, onboarding and feature
 * flags. hasCoinsCaseBonus checks whether the registration bonus set contains COINS_CASE.
 */
package app.domain

data class UserInfo(
    val id: Long,
    val balance: Double,
    val referrer: String?,
    val referralCode: String,
    val tradeUrl: String?,
    val isBanned: Boolean,
    val isVerified: Boolean,
    val ticketPasses: Int,
    val nextTicketPassProgress: Int,
    val offerWallBonusPercent: Int?,
    val isOnBoardingNeeded: Boolean,
    val registrationBonus: Set<BonusType>,
    val isSkinsButtonsSwapAb: Boolean,
    val isRedesignEnabled: Boolean
) {
    val hasCoinsCaseBonus: Boolean
        get() = BonusType.COINS_CASE in registrationBonus

    enum class BonusType {
        COINS_CASE
    }
}
