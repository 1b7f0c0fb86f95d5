package app.presentation

import android.content.res.Resources
import analytics.AppAnalytics
import app.backend.Backend
import app.bridge.CasesLogger
import app.bridge.UserPreferences
import app.remoteconfig.RemoteConfigCache
import app.ui.ListenerSubscription
import app.ui.Subscription
import app.ui2.ProfileView
import app.ui2.RefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Feeds ProfileView from preferences, remote config and backend listeners.
 */
class Profile2Presenter(
    private val preferences: UserPreferences,
    scope: CoroutineScope,
    private val backend: Backend,
    private val remoteConfig: RemoteConfigCache
) : BasePresenter(scope) {

    private var view: ProfileView? = null
    private var refreshState: RefreshState? = null
    private var balanceSubscription: ListenerSubscription? = null
    private var localeSubscription: ListenerSubscription? = null
    private var referralSubscription: Subscription? = null

    override fun cancelScope() {
        super.cancelScope()
        balanceSubscription?.unsubscribe()
        referralSubscription?.unsubscribe()
    }

    fun detach() {
        view = null
    }

    /**
     * A Requested state is consumed once by the next onRefresh.
     */
    fun attach(profileScreen: ProfileView, state: RefreshState?) {
        view = profileScreen
        refreshState = state
    }

    fun showEmptyState() {
        view?.showEmpty()
    }

    fun subscribe(resources: Resources) {
        referralSubscription = remoteConfig.cache.subscribe {
            view?.setReferralBonus(it.amount)
        }
        balanceSubscription = backend.observeAffiliateProgram { affiliateProgram ->
            view?.setAffiliateProgramEnabled(affiliateProgram)
        }
        localeSubscription = backend.observeGuidesMenu {
            updateRussianFlag(resources, it)
        }
        // Runs one refresh right away so the screen doesn't wait for the first listener callback.
        onRefresh()
    }

    private fun updateRussianFlag(resources: Resources, subEnabled: Boolean) {
        // True only for the "ru" language with the guides menu enabled. A null configuration or
        // locale yields false.
        val subEnabledAndLanguageIsRussian = resources.configuration?.locale?.language == "ru" && subEnabled
        view?.setRussianFlag(subEnabledAndLanguageIsRussian)
    }

    fun showRewards() {
        view?.showRewards()
    }

    fun showHeader() {
        view?.showHeader()
    }

    fun refreshProfile() {
        showUserInfo()
    }

    fun showInvite() {
        view?.showInvite()
    }

    fun onProfileClosed() {
        view?.close()
        AppAnalytics.onTransactionsPageOpen()
    }

    fun onRefresh() {
        // Requested triggers one immediate user-info render, then is cleared so later refreshes
        // skip it. Ticket progress is fetched on every call.
        if (refreshState == RefreshState.Requested) {
            showUserInfo()
            refreshState = null
        }
        scope.launch {
            try {
                val userInfo = backend.getUserInfo()
                view?.setNextTicketPassProgress(userInfo.nextTicketPassProgress)
            } catch (e: Exception) {
                // On failure the previous progress stays on screen.
                CasesLogger.logError(throwable = e)
            }
        }
    }

    private fun showUserInfo() {
        // A missing referral code is shown as an empty string. The bonus comes from the current
        // cache value.
        view?.setUserInfo(preferences.getRefCode() ?: "", 20, remoteConfig.cache.value.amount)
    }

    fun showSettings() {
        view?.showSettings()
    }
}
