/*
 * The calls a profile screen takes from its presenter. These open other screens or dialogs, show
 * or hide the daily-bonus and quiz cards, and write countdown digits. They also switch button
 * visibility and loading state.
 */
package app.ui2

import app.domain.DailyBonusInfo

interface ProfileView2 {

    /**
     * The quiz card to act on when the profile opens; a screen may be created with one of these.
     */
    sealed class ProfileAction {
        object QuizTimerAction : ProfileAction()
        object QuizStartAction : ProfileAction()
    }

    fun openReferral(refCode: String, freeRubies: Int, freeChests: Int)

    fun hideQuizStubs()

    fun updateProgress(progress: Int)

    fun openTransactions()

    fun startQuizTimer(millis: Long)

    fun openAffiliate()

    fun openQuiz()

    fun openFriends()

    fun openLorviDor()

    fun openPrime()

    fun hideGetDailyBonus()

    fun setQuizProgress(progress: Int)

    fun openPromoCode()

    fun setAffiliateVisible(
        visible: Boolean
    )

    fun setGuidesVisible(
        visible: Boolean
    )

    fun openSupport()

    fun showLorviDor()

    /**
     * Shows the cooldown card and runs its countdown for the given info.
     */
    fun showSelleVel(bonusInfo: DailyBonusInfo.Cooldown)

    /**
     * Shows the claimable-bonus card; its click reports this same info back.
     */
    fun showGetDailyBonus(dailyBonusInfo: DailyBonusInfo)

    fun updateQuizTimer(hours: Long, minutes: Long, seconds: Long)

    fun showLoadError()

    fun hideProgressDialog()

    fun stopQuizTimer()

    fun openPrivacyPolicy()

    fun openSignOut()

    fun updateDailyBonusTimer(hours: Long, minutes: Long, seconds: Long)

    fun openGuides()

    fun openStore()

    fun hideSelleVel()

    fun openBonusDetails(bonus: DailyBonusInfo.Available)

    fun showDailyBonusLoading()

    fun hideDailyBonusLoading()
}
