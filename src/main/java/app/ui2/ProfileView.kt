/*
 * Defines what the profile screen offers its presenter: navigation openers, a referral share
 * dialog, level and progress updates, and affiliate and guides visibility toggles.
 */
package app.ui2

interface ProfileView {

    fun showShareDialog(refCode: String, totalDeposit: Int, referrals: Int)

    fun openSupport()

    fun openPrime()

    fun openAffiliate()

    fun openSettings()

    fun setLevel(level: Int)

    fun updateProgress(remainingMoney: Int)

    fun openPromoCode()

    fun openTransactions()

    fun setAffiliateVisible(isVisible: Boolean)

    fun setGuidesVisible(isVisible: Boolean)

    fun openGuides()

}
