package app.ui2

/**
 * ProfileFragment implements this and passes itself to the presenter on attach.
 */
interface ProfileView {

    fun showShareDialog(refCode: String, totalDeposit: Int, referrals: Int)

    fun openWithdraw()

    fun openPage()

    fun openNotifications()

    fun showReferralDialog()

    fun setLevel(level: Int)

    fun updateProgress(remainingMoney: Int)

    fun onFirstAction()

    fun onSecondAction()

    fun setAffiliateVisible(isVisible: Boolean)

    fun setGuidesVisible(isVisible: Boolean)

    fun openGuides()

}
