/*
 * Presenter for the main screen. It holds a nullable view of type BannedUserActions and turns deep
 * links and menu actions into calls on that view. When the screen is created it ties the signed-in
 * user to third-party SDKs and the backend user stream. When the screen resumes it runs a series
 * of one-time dialogs and syncs, each gated by a flag in UserPreferences. attach must come before
 * onCreated, onResumed or any method that uses requireActivity. cancelScope releases what
 * onCreated set up, and detach only clears the view. Coroutines run in the scope inherited from
 * BasePresenter.
 */
package app.presentation

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import ads.OfferWallManager
import ads.OfferWallManager.OfferWallProvider
import analytics.AppAnalytics
import analytics.EventThrottle
import analytics.InstallReferrerHandler
import app.backend.Backend
import app.bridge.CasesLogger
import app.bridge.UserPreferences
import app.lorvidor.ui.LorviDorInfoDialog
import app.lorvidor.ui.LorviDorView
import app.domain.UserInfo
import inapp.BillingFacade
import app.quiz2.QuizApi.Locale2
import app.quiz.LocaleProvider
import app.remoteconfig.RemoteConfigCache
import app.ui.ListenerSubscription
import app.ui.createNumberFormat
import app.ui.isConnected
import app.ui.isOlderThanOneDay
import app.ui.tryRequestOrResumeUpdateIfAvailable
import app.ui2.BannedUserActions
import app.ui2.BannedUserDialog
import app.ui2.BonusDialog.DialogAction
import app.ui2.CasesView.CasesAction.ContentCase
import app.ui2.OfferWallFragment
import onboarding.OnBoardingFragment
import app.ui2.PrimeFragment
import app.ui2.RateUsDialog
import app.ui2.TicketPassBonusDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.lorbevia.R
import com.lorbevia.domain.auth.AuthHelper
import com.google.firebase.auth.FirebaseAuth
import com.pushwoosh.Pushwoosh
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also listens for Firebase auth changes. It registers itself in onCreated, only when a user is
 * signed in, and unregisters in cancelScope.
 */
class MainScreenPresenter(
    private val preferences: UserPreferences,
    private val updateManager: AppUpdateManager,
    private val installReferrerHelper: InstallReferrerHandler,
    scope: CoroutineScope,
    private val backend: Backend,
    private val authHelper: AuthHelper,
    private val billingFacade: BillingFacade,
    private val remoteConfig: RemoteConfigCache,
    private val analyticsLimitSaver: EventThrottle,
    private val localeProvider: LocaleProvider
) : BasePresenter(scope), FirebaseAuth.AuthStateListener {

    companion object {
        val RU_LOCALE = Locale("ru", "RU")
    }

    /**
     * Every view call goes through ?., so calls made after detach do nothing. requireActivity is
     * the exception.
     */
    private var view: BannedUserActions? = null

    /**
     * Unchecked cast of the current view. It throws if the view is null or is not an
     * AppCompatActivity, so it must only be read while attached.
     */
    private val requireActivity: AppCompatActivity get() = view as AppCompatActivity

    /**
     * Set only when onCreated reaches observeUser and released in cancelScope. It stays null if
     * onCreated returned early.
     */
    private var subscription: ListenerSubscription? = null

    fun attach(view: BannedUserActions) {
        this.view = view
    }

    fun handleDeepLink(deepLink: Uri) {
        when {
            deepLink.scheme == "link" && deepLink.host == "gc" -> {
                val path = deepLink.pathSegments
                if (path.size > 0) {
                    when {
                        path.first() == "inventory" -> view?.hideKeyboard()

                        path.first() == "cases" -> view?.setEnabled(preferences.isSkinsButtonsSwapAb2())

                        path.first() == "case" && path.size > 1 -> view?.showOptions(ContentCase(path[1]))

                        path.first() == "giveaways" -> {
                            view?.hideRetry()
                        }

                        path.first() == "offerwalls" -> {
                            view?.showFragment(OfferWallFragment.create())
                        }

                        path.first() == "prime" -> view?.showDetails(PrimeFragment.EntrySource.DEEP_LINK)

                        path.first() == "refcode" -> view?.showDialog(DialogAction.RefCode)

                        path.first() == "dailybonus" -> view?.showDialog(DialogAction.DailyBonus)

                        // Differs from "offerwalls" above: this opens one provider by key. An
                        // unknown key leaves findByKey null and nothing happens.
                        path.first() == "offerwall" && path.size > 1 -> {
                            OfferWallProvider.Companion.findByKey(path[1])?.let { showOfferWall(it) }
                        }

                        path.first() == "guides" -> view?.dismiss()

                        path.first() == "quiz" -> view?.hideLoader()
                    }
                }
            }
        }
    }

    fun openCasesScreen() {
        view?.setEnabled(preferences.isSkinsButtonsSwapAb2())
    }

    fun openCasesAndExit() {
        view?.setEnabled(preferences.isSkinsButtonsSwapAb2())
        AppAnalytics.onChooseCasePageOpen()
    }

    /**
     * With no signed-in user the view is cleared and nothing else runs, so no auth listener, SDK
     * ids or user stream are set up.
     */
    fun onCreated() {
        val user = authHelper.currentUser
        if (user == null) {
            view?.clearDialog()
            return
        }
        view?.openUri(user.photoUrl)
        authHelper.addAuthListener(this)
        // Uses requireActivity, so attach must already have been called.
        OfferWallManager.setUserId(requireActivity, user.uid)
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true)
        AppsFlyerLib.getInstance()
            .setCustomerUserId(user.uid)
        try {
            // The callback runs for every user update. Each update refreshes the balance and
            // ticket passes and stores passes, trade URL and verification. It also shows a new
            // BannedUserDialog each time an update reports the user banned.
            subscription = backend.observeUser({ userInfo ->
                view?.showTitle(formatBalance(userInfo))
                view?.showMessage(createNumberFormat().format(userInfo.ticketPasses))
                preferences.setKnownUserTicketPasses(userInfo.ticketPasses)
                AppAnalytics.logBalance(userInfo.balance, userInfo.ticketPasses)
                if (userInfo.isBanned) {
                    view?.showFragment(BannedUserDialog.Companion.newInstance(userInfo.id))
                }
                userInfo.tradeUrl?.let { preferences.setTradeUrl(it) }
                preferences.setVerified(userInfo.isVerified)
            })
        } catch (e: AuthHelper.UnauthenticatedException) {
            view?.clearDialog()
            return
        }
        installReferrerHelper.fetchReferrer()
        remoteConfig.subscribeAll()
        AdManager.loadInterstitial()
        scope.launch {
            restoreLorviDorPurchase()
        }
    }

    fun openShop() {
        view?.showFragment(OfferWallFragment.create())
        AppAnalytics.onOfferwallChooseModalOpen()
    }

    fun openGiveaways() {
        view?.hideRetry()
    }

    fun openInventory() {
        view?.hideKeyboard()
        AppAnalytics.onInventoryPageOpen()
    }

    fun openCaseList() {
        view?.showRetry()
    }

    fun openSettings() {
        OfferWallManager.startOfferWalls(requireActivity)
    }

    fun openProfile() {
        view?.showProgress()
        AppAnalytics.onProfilePageOpen()
    }

    /**
     * Runs on every resume, so each helper below guards itself with a stored flag or check. The 99
     * is passed to the update helper as is.
     */
    fun onResumed() {
        OfferWallManager.stopOfferWalls(requireActivity)
        scope.launch {
            // The coroutine may run after detach, so the view is checked again before
            // requireActivity is read.
            if (view != null) {
                tryRequestOrResumeUpdateIfAvailable(updateManager, requireActivity, 99)
            }
        }
        // User info is fetched here only while no user id is stored.
        if (!preferences.hasUserId()) {
            updateUserInfo()
        }
        showLorviDorDialogIfNeeded()
        registerPushwooshAndIntercom()
        syncThirdPartyServicesIfNeeded()
        scope.launch {
            showPromoDialogIfNeeded()
        }
        showTicketPassBonusIfNeeded()
    }

    fun openNotifications() {
        OfferWallManager.onActivityStart(requireActivity)
    }

    fun openSupport() {
        OfferWallManager.onActivityStop(requireActivity)
    }

    /**
     * The support-open event gets "user_banned" only when banned is true, otherwise null. The
     * Intercom user attributes are updated before the messenger is displayed.
     */
    fun onBanStatusChanged(banned: Boolean) {
        AppAnalytics.onSupportOpen(if (banned) "user_banned" else null)
        Intercom.client().updateUser(
            UserAttributes.Builder()
                .withCustomAttributes(
                    mapOf(
                        "TradeUrl" to preferences.getTradeUrl(),
                        "Banned" to banned,
                        "isVerified" to preferences.isVerified2()
                    )
                )
                .build()
        )
        Intercom.client().displayMessenger()
    }

    /**
     * A missing purchase, or one not in the PURCHASED state, returns without acknowledging. The
     * backend switch runs before the synced flag is set, so a failed call leaves the flag false
     * and a later call retries. Once synced, later calls only acknowledge. Any exception is logged
     * and swallowed.
     */
    private suspend fun restoreLorviDorPurchase() {
        try {
            billingFacade.startConnection()
            val purchase = billingFacade.inAppsManager.restoreLorviDorPurchase()
            if (purchase == null || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                return
            }
            if (!preferences.isLorviDorPurchaseSynced2()) {
                backend.switchToPaidLorviDor(purchase.purchaseToken)
                preferences.setLorviDorPurchaseSynced(true)
            }
            billingFacade.inAppsManager.acknowledgePurchase(purchase)
        } catch (e: Exception) {
            CasesLogger.logError("failed to switch to paid battle pass", e)
        }
    }

    /**
     * Without a signed-in user nothing happens. Each SDK registration happens once, tracked by its
     * own flag, while updateIntercomUser runs on every call.
     */
    private fun registerPushwooshAndIntercom() {
        val userId = authHelper.currentUser
            ?.uid
            ?: return
        if (!preferences.isPushwooshSignalUserIdSaved2()) {
            Pushwoosh.getInstance().userId = userId
            preferences.setPushwooshSignalUserIdSaved(true)
        }
        if (!preferences.isIntercomRegistrated2()) {
            Intercom.client().registerIdentifiedUser(Registration.create().withUserId(userId))
            preferences.setIntercomRegistrated(true)
        }
        updateIntercomUser()
    }

    // Shown once when the stored user id differs from the signed-in account. No user: nothing.
    fun showTicketPassBonusIfNeeded() {
        val userId = preferences.getLastAuthUserId()
        val currentUserId = authHelper.currentUser?.uid ?: return
        // A null stored id skips the dialog. Example: stored "a", current "b" and flag unset shows
        // the dialog and sets the flag. A later switch to "c" shows nothing because the flag is
        // already set.
        if (userId != null && !currentUserId.equals(userId) && !preferences.isAbuseWarningDialogShown()) {
            view?.showFragment(TicketPassBonusDialog())
            AppAnalytics.onWarningReceived()
            preferences.setAbuseWarningDialogShown(true)
        }
        // Kept for the next sign-in: LoginPresenter and this check compare against it.
        preferences.setLastAuthUserId(currentUserId)
    }

    /**
     * Skipped when already started or when the locale is not Locale2.RU. If the current info is
     * null it stops. With no user state yet, LorviDorView is shown again on each resume. Once a
     * state exists, the started flag is set so later resumes skip the backend.
     */
    private fun showLorviDorDialogIfNeeded() {
        scope.launch {
            if (preferences.isLorviDorStarted2() || localeProvider.getLocale() != Locale2.RU) {
                return@launch
            }
            try {
                // Only this call is moved to Dispatchers.IO. getUserLorviDorState runs on the
                // scope's own dispatcher.
                withContext(Dispatchers.IO) {
                    backend.getCurrentLorviDorInfo()
                } ?: return@launch
                val userLorviDor = backend.getUserLorviDorState()
                if (userLorviDor == null) {
                    view?.showFragment(LorviDorView())
                } else {
                    preferences.setLorviDorStarted(true)
                }
            } catch (e: Exception) {
                CasesLogger.logError(null, e)
            }
        }
    }

    /**
     * At most one dialog per call, and the promo takes priority. Each branch sets its flag before
     * showing, so neither dialog repeats.
     */
    private fun showPromoDialogIfNeeded() {
        val code = preferences.getRefCode()
        if (shouldShowPromo()) {
            preferences.setMainTermsShown(true)
            view?.showFragment(LorviDorInfoDialog())
        } else if (shouldShowReferral(code)) {
            preferences.setRateUsShown(true)
            AppAnalytics.onReviewPopupOpen()
            // The flag and the event are the rate-us dialog's; the stored code only gates it.
            view?.showFragment(RateUsDialog())
        }
    }

    /**
     * True only if the main-terms flag is unset and the first start is no older than one day.
     */
    private fun shouldShowPromo(): Boolean =
        !preferences.isMainTermsShown2() && !isOlderThanOneDay(preferences.getFirstStartDate())

    /**
     * Requires a stored referral code, at least one withdrawn item and an unset rate-us flag.
     */
    private fun shouldShowReferral(code: String?): Boolean =
        !preferences.isRateUsShown2() && preferences.isAnyItemWithdrawn() && code != null

    /**
     * showEmpty runs first and showLoader runs last, on success, on a caught error and when no
     * wall matches. It does nothing else if the provider is not among the available walls or the
     * view is not an AppCompatActivity.
     */
    fun showOfferWall(provider: OfferWallProvider) {
        scope.launch {
            view?.showEmpty()
            try {
                val offerWall = backend.getAvailableOfferWalls().firstOrNull { it.provider == provider }
                val activity = view as? AppCompatActivity
                when {
                    // When isConnected reports true, the VPN snackbar and event are produced and
                    // the wall is not opened. When it reports false, the wall is shown.
                    offerWall != null && activity != null -> if (isConnected(activity.applicationContext)) {
                        view?.showSnackbarWithOpenUrlAction(
                            R.string.vpn_detected,
                            urlId = R.string.url_vpn_detected
                        )
                        AppAnalytics.onVpnDetect()
                    } else {
                        OfferWallManager.showOfferWall(offerWall, activity)
                        // The open event is sent at most once per provider key in 25 hours, however
                        // often the wall is opened.
                        analyticsLimitSaver.runIfNotSent(offerWall.provider.key) {
                            AppAnalytics.onOfferwallOpen(offerWall.provider, "main_page", offerWall.special)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from fetching or opening the walls ends here with a status message
                // instead of a crash.
                view?.showStatus(R.string.offerwall_not_available)
            }
            view?.showLoader()
        }
    }

    fun showAchievements() {
        AppAnalytics.onOfferwallChooseModalOpen()
        view?.showFragment(OfferWallFragment.create())
    }

    /**
     * Skipped once the shown flag is set or the first start is older than one day. This method
     * never sets the flag itself, and a backend failure is only logged.
     */
    fun showOnBoardingIfNeeded() {
        scope.launch {
            if (preferences.isOnBoardingShown2() ||
                isOlderThanOneDay(preferences.getFirstStartDate())
            ) {
                return@launch
            }
            try {
                val userInfo = backend.getUserInfo()
                if (userInfo.isOnBoardingNeeded) {
                    view?.showFragment(OnBoardingFragment())
                }
            } catch (e: Exception) {
                CasesLogger.logError("cannot load userInfo for showing onBoarding", e)
            }
        }
    }

    /**
     * The flag is set only after updateUserData succeeds, so a failure is retried on the next
     * resume. requireActivity is read inside the coroutine and throws into the catch if the view
     * is gone.
     */
    fun syncThirdPartyServicesIfNeeded() {
        if (!preferences.isUser3rdPartyServicesDataSynced2()) {
            scope.launch {
                try {
                    val appsFlyerId = AppsFlyerLib.getInstance()
                        .getAppsFlyerUID(requireActivity.applicationContext)
                    val pushwooshId = Pushwoosh.getInstance().hwid
                    backend.updateUserData(appsFlyerId, pushwooshId)
                    preferences.setUser3rdPartyServicesDataSynced(true)
                } catch (e: Exception) {
                    CasesLogger.logError("failed to update appsflyer uid", e)
                }
            }
        }
    }

    /**
     * The parent scope is cancelled first. Then everything onCreated registered is released: user
     * stream, referrer connection, remote config and auth listener.
     */
    override fun cancelScope() {
        super.cancelScope()
        subscription?.unsubscribe()
        installReferrerHelper.disconnect()
        remoteConfig.unsubscribeAll()
        authHelper.removeAuthListener(this)
    }

    /**
     * Leaves the scope running. Launched coroutines keep going, but their view calls become
     * no-ops.
     */
    fun detach() {
        view = null
    }

    /**
     * Truncates to one decimal, then drops zeros, working from the string form of balance. For
     * example, 12.39 gives "12.3", 5.0 gives "5", and 100.0 gives "100" because toPlainString
     * avoids "1E+2".
     */
    private fun formatBalance(userInfo: UserInfo): String =
        BigDecimal(userInfo.balance.toString())
            .setScale(1, RoundingMode.DOWN)
            .stripTrailingZeros()
            .toPlainString()

    /**
     * Stores id, referral code and trade URL, which later feed the referral dialog and Intercom.
     * It then refreshes the header and the Intercom attributes. Failures are only logged.
     */
    private fun updateUserInfo() {
        scope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    backend.getUserInfo()
                }
                preferences.setUserId(data.id)
                preferences.setRefCode(data.referralCode)
                data.tradeUrl?.let { preferences.setTradeUrl(it) }
                view?.showTitle(formatBalance(data))
                view?.showMessage(createNumberFormat().format(data.ticketPasses))
                updateIntercomUser()
            } catch (e: Exception) {
                CasesLogger.logError("failed to get user info", e)
            }
        }
    }

    /**
     * Sends whatever user id is stored at call time, which may still be absent before
     * updateUserInfo has succeeded.
     */
    private fun updateIntercomUser() {
        Intercom.client().updateUser(
            UserAttributes.Builder()
                .withCustomAttribute("Account ID", preferences.getUserId())
                .build()
        )
    }

    /**
     * Only sign-out is handled here: the view is cleared and sign-in changes are ignored.
     */
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        if (auth.currentUser == null) {
            view?.clearDialog()
        }
    }
}
