/*
 * Drives a ProfileView: it forwards click events to navigation calls, keeps three live
 * subscriptions (referral bonus amount, affiliate program, guides menu), and loads the user's
 * ticket-pass progress. Call attach first to set the view and the entry action. Then
 * applyRussianFlag registers the subscriptions and triggers onRefresh, which may show the share
 * dialog once before loading user info. detach only drops the view. The subscriptions stay active
 * until cancelScope or the next applyRussianFlag, and their callbacks do nothing while no view is
 * attached.
 */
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
import app.ui2.ProfileScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Profile2Presenter(
    private val preferences: UserPreferences,
    scope: CoroutineScope,
    private val backend: Backend,
    private val remoteConfig: RemoteConfigCache
) : BasePresenter(scope) {

    private var view: ProfileView? = null
    /**
     * Consumed by onRefresh: a Prime action shows the share dialog on the first refresh only, then
     * the field is reset to null.
     */
    private var refreshState: ProfileScreen.ProfileEntryAction? = null
    private var balanceSubscription: ListenerSubscription? = null
    private var localeSubscription: ListenerSubscription? = null
    private var referralSubscription: Subscription? = null

    override fun cancelScope() {
        super.cancelScope()
        balanceSubscription?.unsubscribe()
        referralSubscription?.unsubscribe()
        localeSubscription?.unsubscribe()
    }

    fun detach() {
        view = null
    }

    fun attach(profileScreen: ProfileView, state: ProfileScreen.ProfileEntryAction?) {
        view = profileScreen
        refreshState = state
    }

    fun onEnterPromoCodeClick() {
        view?.openPromoCode()
    }

    fun applyRussianFlag(resources: Resources) {
        // All three subscriptions are dropped before being replaced, so calling this again does
        // not stack duplicate listeners.
        referralSubscription?.unsubscribe()
        balanceSubscription?.unsubscribe()
        localeSubscription?.unsubscribe()
        referralSubscription = remoteConfig.referralBonusAmount.observe {
            view?.updateProgress(it.amount)
        }
        balanceSubscription = backend.observeAffiliateProgram { affiliateProgram ->
            view?.setAffiliateVisible(affiliateProgram)
        }
        localeSubscription = backend.observeGuidesMenu {
            updateRussianFlag(resources, it)
        }
        onRefresh()
    }

    private fun updateRussianFlag(resources: Resources, subEnabled: Boolean) {
        // Guides are shown only when both conditions hold: for example, an "en" locale with the
        // menu enabled gives false, and so does a missing locale.
        val subEnabledAndLanguageIsRussian = resources.configuration?.locale?.language == "ru" && subEnabled
        view?.setGuidesVisible(subEnabledAndLanguageIsRussian)
    }

    fun onPrimeClick() {
        view?.openPrime()
    }

    fun onSupportClick() {
        view?.openSupport()
    }

    fun onShareRefCodeClick() {
        showUserInfo()
    }

    fun onAffiliateClick() {
        view?.openAffiliate()
    }

    fun onTicketPassesClick() {
        view?.openTransactions()
        AppAnalytics.onTransactionsPageOpen()
    }

    fun onRefresh() {
        // The share dialog is shown before the network load and does not wait for it to finish.
        if (refreshState == ProfileScreen.ProfileEntryAction.Prime) {
            showUserInfo()
            refreshState = null
        }
        scope.launch {
            try {
                val userInfo = backend.getUserInfo()
                view?.setLevel(userInfo.nextTicketPassProgress)
            } catch (e: Exception) {
                // Failures are only logged, so the level shown from an earlier load stays in
                // place.
                CasesLogger.logError(e = e)
            }
        }
    }

    private fun showUserInfo() {
        // The referral amount is read synchronously from the cached remote config value, not from
        // the observed subscription.
        view?.showShareDialog(preferences.getRefCode() ?: "", 20, remoteConfig.referralBonusAmount.getValue().amount)
    }

    fun onGuidesClick() {
        view?.openGuides()
    }

    fun showSettings() {
        view?.openSettings()
    }
}
