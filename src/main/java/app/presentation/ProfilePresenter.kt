/*
 * Drives a profile screen by pushing remote config, backend and quiz data into a nullable view
 * reference, so calls made after detach do nothing. onResourcesReady subscribes to three streams
 * and then calls refreshIfNeeded. refreshIfNeeded launches separate coroutines for user info and
 * the daily bonus, for LorviDor state, and for quiz state. A pending action given to attachView is
 * consumed during refresh. cancelScope stops the coroutines and all three subscriptions.
 */
package app.presentation

import android.content.res.Resources
import ads.AdManager
import analytics.AppAnalytics
import app.backend.Backend
import app.bridge.CasesLogger
import app.bridge.UserPreferences
import app.domain.DailyBonusInfo
import app.quiz.reward.RewardKind
import app.remoteconfig.RemoteConfigCache
import app.result.Failure
import app.result.Success
import app.ui.ListenerSubscription
import app.ui.Subscription
import app.ui2.ProfileView2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import quiz.QuizRepository
import java.util.concurrent.TimeUnit

class ProfilePresenter(
    private val preferences: UserPreferences,
    scope: CoroutineScope,
    private val backend: Backend,
    private val remoteConfig: RemoteConfigCache,
    private val quizRepository: QuizRepository
) : BasePresenter(scope) {

    private var referralSubscription: Subscription? = null
    private var view: ProfileView2? = null
    /**
     * Pending action from attachView. It is set to null once handled, so each action is acted on
     * at most once.
     */
    private var quizState: ProfileView2.ProfileAction? = null
    private var userStateSubscription: ListenerSubscription? = null
    private var lorviDorSubscription: ListenerSubscription? = null

    /**
     * Starts no loading by itself; onResourcesReady or refreshIfNeeded must follow before the view
     * receives data.
     */
    fun attachView(profileScreen: ProfileView2, quizState: ProfileView2.ProfileAction?) {
        this.view = profileScreen
        this.quizState = quizState
    }

    fun detach() {
        // Only drops the view. Subscriptions and launched coroutines keep running until
        // cancelScope, but their view calls become no-ops.
        view = null
    }

    fun onResourcesReady(resources: Resources) {
        // Existing subscriptions are cancelled before new ones are made, so repeated calls do not
        // stack listeners.
        referralSubscription?.unsubscribe()
        userStateSubscription?.unsubscribe()
        lorviDorSubscription?.unsubscribe()
        referralSubscription = remoteConfig.referralBonusAmount.observe { amount ->
            view?.updateProgress(amount.amount)
        }
        userStateSubscription = backend.observeAffiliateProgram { showAffiliateProgram ->
            view?.setAffiliateVisible(showAffiliateProgram)
        }
        // The resources are captured, so every emission re-applies the locale check.
        lorviDorSubscription = backend.observeGuidesMenu { show ->
            updateQuizVisibility(resources, show)
        }
        refreshIfNeeded()
    }

    private fun loadReferralInfo() {
        // The bonus amount is read synchronously from the cache instead of waiting for the
        // observed stream.
        view?.openReferral(
            preferences.refCode ?: "",
            20,
            remoteConfig.referralBonusAmount.getValue().amount
        )
    }

    fun onTransactionsClick() {
        view?.openTransactions()
        AppAnalytics.onTransactionsPageOpen()
    }

    override fun cancelScope() {
        super.cancelScope()
        userStateSubscription?.unsubscribe()
        referralSubscription?.unsubscribe()
        lorviDorSubscription?.unsubscribe()
    }

    fun refreshIfNeeded() {
        // A QuizTimerAction is handled at once, before any loading starts.
        if (quizState == ProfileView2.ProfileAction.QuizTimerAction) {
            loadReferralInfo()
            quizState = null
        }
        // The two launches run independently, so a failure in one does not stop the other.
        scope.launch {
            try {
                val info = backend.getUserInfo()
                view?.setQuizProgress(info.nextTicketPassProgress)
                // Reached only if getUserInfo succeeds. An exception from either call lands in the
                // catch, which also hides any spinner started by showRefreshing or
                // onDailyBonusClick.
                when (val result = backend.getDailyBonusInfo()) {
                    is DailyBonusInfo.Cooldown -> view?.showSelleVel(result)
                    is DailyBonusInfo.Available -> {
                        view?.showGetDailyBonus(result)
                        // A pending daily bonus request is handled once the bonus is available
                        if (quizState == ProfileView2.ProfileAction.QuizStartAction) {
                            onDailyBonusClick(result)
                            // Cleared after the claim so that later refreshes do not claim the
                            // bonus again.
                            quizState = null
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                view?.showLoadError()
                view?.hideDailyBonusLoading()
            }
        }
        scope.launch {
            try {
                if (!preferences.getIsLorviDorStarted()) return@launch
                // coroutineScope makes both async loads its children, so an exception from either
                // cancels the other and reaches the catch.
                coroutineScope {
                    val currentLorviDorInfo = async(Dispatchers.IO) {
                        backend.getCurrentLorviDorInfo(fromCache = true)
                    }
                    val lorviDorUserState = async(Dispatchers.IO) {
                        backend.getUserLorviDorState(fromCache = true)
                    }
                    // LorviDor is shown only when both cached lookups are non-null. Returning
                    // early still waits for the second async, because coroutineScope waits for its
                    // children.
                    if (currentLorviDorInfo.await() == null) return@coroutineScope
                    if (lorviDorUserState.await() != null) {
                        view?.showLorviDor()
                    }
                }
            } catch (ex: Exception) {
                CasesLogger.logError("failed to get user battle pass state", ex)
            }
        }
        updateQuizButtonVisible()
    }

    fun showRefreshing() {
        view?.showDailyBonusLoading()
    }

    fun onEnterPromoCodeClick() {
        view?.openPromoCode()
    }

    fun onLorviDorClick() {
        view?.openLorviDor()
    }

    fun onDailyBonusClick(dailyBonusInfo: DailyBonusInfo) {
        // Passing anything but Available throws IllegalStateException on the caller's thread,
        // before any coroutine starts.
        when (dailyBonusInfo) {
            is DailyBonusInfo.Available -> {
                view?.showDailyBonusLoading()
                scope.launch {
                    try {
                        if (dailyBonusInfo.requiresAd) {
                            // runCatching swallows ad failures, so the bonus is still requested.
                            // If showRewardedVideo throws, onInterstitialOpen is skipped and only
                            // the failure is reported.
                            val adResult = runCatching {
                                AdManager.showRewardedVideo()
                                AppAnalytics.onInterstitialOpen("daily_bonus")
                            }
                            if (adResult.isFailure) {
                                AppAnalytics.onInterstitialFailed()
                            }
                        }
                        // If this throws, details are not opened and an error is shown instead.
                        // The spinner is hidden in both paths.
                        backend.getDailyBonus()
                        view?.openBonusDetails(dailyBonusInfo)
                        // Reloads the bonus state after the claim so the view can switch to the
                        // cooldown.
                        refreshIfNeeded()
                    } catch (ex: Exception) {
                        view?.showLoadError()
                    }
                    view?.hideDailyBonusLoading()
                }
                // Recorded as soon as the click is handled, before the launched claim finishes.
                AppAnalytics.onDailyBonusClick()
            }
            else -> error("Illegal state: $dailyBonusInfo")
        }
    }

    fun showDailyBonus() {
        view?.hideSelleVel()
    }

    fun showCountdown(value: Long) {
        // For example, 3,725,000 ms splits into 1 h, 2 min and 5 s.
        val (hours, minutes, seconds) = splitDuration(value)
        view?.updateDailyBonusTimer(hours, minutes, seconds)
    }

    fun onPrimeClick() {
        view?.openPrime()
    }

    fun onGetCoinsClick() {
        view?.openStore()
    }

    fun onPrivacyPolicyClick() {
        view?.openPrivacyPolicy()
    }

    fun onQuizStartClick() {
        view?.openQuiz()
    }

    fun showTimer(duration: Long) {
        val (hours, minutes, seconds) = splitDuration(duration)
        view?.updateQuizTimer(hours, minutes, seconds)
    }

    // Splits a duration in milliseconds into hours, minutes and seconds
    fun splitDuration(duration: Long): Triple<Long, Long, Long> {
        // Hours are not wrapped, so 90,061,000 ms gives 25, 1 and 1. Any fraction of a second is
        // truncated.
        val hours = TimeUnit.MILLISECONDS.toHours(duration)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
        return Triple(hours, minutes, seconds)
    }

    fun refreshQuiz() {
        updateQuizButtonVisible()
    }

    // The quiz is only shown for the Russian locale
    fun updateQuizVisibility(resources: Resources, visibility: Boolean) {
        val languageCode = resources.configuration?.locale?.language
        // A null configuration or locale yields a null language, which hides the item whatever the
        // flag says.
        val visible = languageCode == "ru" && visibility
        view?.setGuidesVisible(visible)
    }

    fun onShareRefCodeClick() {
        loadReferralInfo()
    }

    fun onSignOutClick() {
        view?.openSignOut()
    }

    fun onSupportClick() {
        view?.openSupport()
    }

    fun onAffiliateClick() {
        view?.openAffiliate()
    }

    fun onGuidesClick() {
        view?.openGuides()
    }

    fun updateQuizButtonVisible() {
        // Stubs are hidden before the repository answers. On Failure the error is only logged and
        // the stubs stay hidden.
        view?.hideQuizStubs()
        scope.launch {
            when (val result = quizRepository.getQuizState()) {
                is Success -> {
                    val state = result.value
                    applyState(state)
                }
                is Failure -> {
                    CasesLogger.logError(null, result.error)
                }
            }
        }
    }

    /**
     * Called from the coroutine in updateQuizButtonVisible. For Points, the amount is passed
     * straight to startQuizTimer.
     */
    fun applyState(state: RewardKind) {
        when (state) {
            RewardKind.Empty -> {
                view?.hideQuizStubs()
            }
            RewardKind.Locked -> {
                view?.stopQuizTimer()
            }
            is RewardKind.Points -> {
                view?.startQuizTimer(state.amount)
            }
        }
    }
}
