/*
 * Drives the login screen. A positive agreement result starts Google sign-in through authHelper,
 * and its callback records analytics, shows a progress dialog and subscribes to backend user
 * updates that store flags and navigate onward. A view must be attached with attachView before
 * onResumed or sign-in, because both dereference it with !!. cancelScope releases the user
 * subscription and disconnects the referrer helper.
 */
package app.presentation

import analytics.AppAnalytics
import analytics.InstallReferrerHandler
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.backend.Backend
import app.bridge.UserPreferences
import app.ui.ListenerSubscription
import app.ui.tryRequestOrResumeUpdateIfAvailable
import app.ui2.ProgressDialogFragment
import auth.AuthProvider
import com.lorbevia.domain.auth.AuthHelper
import com.lorbevia.view.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.android.play.core.appupdate.AppUpdateManager

class LoginPresenter(
    private val installReferrerHelper: InstallReferrerHandler,
    private val updateManager: AppUpdateManager,
    scope: CoroutineScope,
    private val authHelper: AuthHelper,
    private val backend: Backend,
    private val preferences: UserPreferences,
) : BasePresenter(scope) {

    private var loginScreen: LoginActivity? = null
    /**
     * Created in showLoadingAndSubscribe after a successful sign-in and released only in
     * cancelScope, not in detach.
     */
    private var subscription: ListenerSubscription? = null

    override fun cancelScope() {
        super.cancelScope()
        subscription?.unsubscribe()
        installReferrerHelper.disconnect()
    }

    /**
     * Dismisses any progress dialog before the view is dropped, so it needs a view to be attached.
     */
    fun detach() {
        loginScreen!!.supportFragmentManager.let {
            ProgressDialogFragment.Companion.dismissProgress(it)
        }
        loginScreen = null
    }

    fun attachView(loginScreen: LoginActivity) {
        this.loginScreen = loginScreen
    }

    /**
     * Forwards activity results so authHelper can finish a provider flow started in signIn.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        authHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On false it shows the agreements message instead of signing in; the click is logged in both
     * cases.
     */
    fun handleSignInResult(success: Boolean) {
        if (success) {
            signIn(AuthProvider.GOOGLE)
        } else {
            loginScreen?.showAgreementsRequiredMessage()
        }
        AppAnalytics.onLoginButtonClick()
    }

    fun onResumed() {
        installReferrerHelper.fetchReferrer()
        scope.launch {
            tryRequestOrResumeUpdateIfAvailable(
                updateManager,
                loginScreen!!,
                98
            )
        }
    }

    private fun signIn(authProvider: AuthProvider) {
        // The callback receives null on success and an exception on failure.
        authHelper.signInWithProvider(loginScreen!!, authProvider) { exception ->
            if (exception == null) {
                loginScreen?.supportFragmentManager?.let(::showLoadingAndSubscribe)
                AppAnalytics.setUserId(authHelper.getUserIdOrThrow())

                val previousId = preferences.previousUserUid2
                // Non-null only when a stored uid differs from the new one: stored "a" with new
                // "b" gives "a", and stored "b" with new "b" gives null.
                val prevIdentifier = previousId?.takeIf { it != authHelper.getUserIdOrThrow() }
                AppAnalytics.onLogin(prevIdentifier)
                preferences.pushwooshSignalUserIdSaved = true
            } else {
                loginScreen?.showErrorMessage()
            }
        }
    }

    private fun showLoadingAndSubscribe(fragmentManager: FragmentManager) {
        // Showing a fragment after state is saved would throw, so the dialog is skipped then while
        // the subscription still goes ahead.
        if (!fragmentManager.isStateSaved) {
            fragmentManager.let(ProgressDialogFragment.Companion::show)
        }
        // Every user emission overwrites both flags and calls navigateToMainActivity again.
        subscription = backend.observeUser {
            preferences.skinsButtonsSwapAb = it.isSkinsButtonsSwapAb
            preferences.redesignEnabled = it.isRedesignEnabled
            loginScreen?.navigateToMainActivity()
        }
    }


    companion object }
