package app.ui2

import app.domain.DailyBonusInfo

/**
 * Contract through which the presenter drives the profile screen.
 */
interface ProfileView2 {

    /**
     * Optional initial action for the screen. It is sealed, so the when in createWithAction needs
     * no else branch.
     */
    sealed class ProfileAction {
        object QuizTimerAction : ProfileAction()
        object QuizStartAction : ProfileAction()
    }

    fun openReferral(refCode: String, freeRubies: Int, freeChests: Int)

    fun hideQuizStubs()

    fun updateProgress(progress: Int)

    fun openWallet()

    fun startQuizTimer(millis: Long)

    fun openInventory()

    fun openHistory()

    fun openFriends()

    fun openLeaderboard()

    fun openProfileSection()

    fun hideGetDailyBonus()

    fun setQuizProgress(progress: Int)

    fun openAbout()

    fun setAffiliateVisible(
        visible: Boolean
    )

    fun setGuidesVisible(
        visible: Boolean
    )

    fun openSupport()

    fun hideLorviDor()

    fun showSelleVel(bonusInfo: DailyBonusInfo.Cooldown)

    fun showGetDailyBonus(dailyBonusInfo: DailyBonusInfo)

    fun updateQuizTimer(hours: Long, minutes: Long, seconds: Long)

    fun showLoadError()

    fun openBack()

    fun stopQuizTimer()

    fun openFaqs()

    fun openSettings()

    fun updateDailyBonusTimer(hours: Long, minutes: Long, seconds: Long)

    fun openHome()

    fun openStore()

    fun hideSelleVel()

    fun openBonusDetails(bonus: DailyBonusInfo.Available)

    fun showDailyBonusLoading()

    fun hideDailyBonusLoading()
}
