package app.ui2

import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import app.rewards.EldaLinListener
import com.lorbevia.domain.data.OpenableCase

/**
 * Implemented by the host activity. ProfileFragment2 casts its context to it, and
 * OfferWallFragment casts its activity.
 */
interface Navigator : EldaLinListener, BannedUserActions {

    fun openFriends(showTabs: Boolean) = showAffiliate()

    fun openInventory() = showInventory()

    fun openCaseDetails(
        openableCase: OpenableCase<*>,
        fromComing: Boolean
    ) = showOpenableCase(openableCase, fromComing)

    fun openScreen(screen: BottomNavTab) = selectTab(screen)

    /** The get-coins offer-wall chooser. */
    fun openStore()

    /** Back, as the Back key does it. */
    fun openBack()

    fun openUrl(url: String)

    fun setNavigationVisible(
        visible: Boolean,
        animated: Boolean = false
    )

    /** The transactions history. */
    fun openWallet() = showTransactions()

    /** The design's default tab. */
    fun openHome()

    fun openPurchase() = showPrimeState(PrimeFragment.EntrySource.PROFILE)

    /** The profile's battle-pass button. */
    fun openProfileSection() = showLorviDor()

    override fun onClose() = openBack()

    // The screens each main activity shows for its own design.

    fun showMainScreen()

    fun showSkins(swapAb: Boolean)

    fun showExploreSkins(action: CasesView.CasesAction)

    fun showInventory()

    fun showGiveawayScreen()

    fun showGiveaway(isQuiz: Boolean, isLateSignUpAvailable: Boolean)

    fun showProfile()

    fun showTransactions()

    fun showAffiliate()

    fun showOpenableCase(case: OpenableCase<*>, autoOpen: Boolean)

    fun showPrimeState(source: PrimeFragment.EntrySource)

    fun showLorviDor()

    fun showGuide()

    fun showQuiz()

    fun showLorviDorRewards()

    fun showDialog(dialog: DialogFragment)

    fun showText(@StringRes messageRes: Int)

    fun showSnackbar(
        @StringRes textResId: Int,
        @StringRes actionTextResId: Int,
        @StringRes urlResId: Int,
        parentView: View?
    )

    fun showProgressDialog()

    fun hideProgressDialog()

    fun setBalanceText(formattedBalance: String)

    fun setPassesText(formattedPasses: String)

    fun showAvatar(photoUri: Uri?)

    fun selectTab(tab: BottomNavTab)

    /** A profile screen with an action to run on it; a design without one shows the profile. */
    fun showProfileAction(action: ProfileView2.ProfileAction) = showProfile()

    /** The profile was refreshed: the onboarding shows if it is still due. */
    fun onProfileRefresh()

    /** The main screen asks for the skins screen. */
    fun onMainScreenRefresh()

    /** Opens the support messenger; banned tells why. */
    fun contactSupport(banned: Boolean)

    fun openLogin()

    /** The terms dialog was closed: the onboarding shows if it is still due. */
    fun onDialogDismissed() = onProfileRefresh()

    // What each BannedUserActions call of MainScreenPresenter means.

    override fun setEnabled(enabled: Boolean) = showSkins(enabled)

    override fun showMessage(stringRes: String) = setPassesText(stringRes)

    override fun showTitle(stringRes: String) = setBalanceText(stringRes)

    override fun showDetails(entrySource: PrimeFragment.EntrySource) = showPrimeState(entrySource)

    override fun showStatus(stringRes: Int) = showText(stringRes)

    override fun showOptions(casesAction: CasesView.CasesAction) = showExploreSkins(casesAction)

    override fun showFragment(dialogFragment: DialogFragment) = showDialog(dialogFragment)

    override fun clearDialog() = openLogin()

    override fun showSnackbarWithOpenUrlAction(messageId: Int, actionId: Int, urlId: Int, view: View?) =
        showSnackbar(messageId, actionId, urlId, view)

    override fun showRetry() = showMainScreen()

    override fun showProgress() = showProfile()

    /** The promo-code entry and the daily bonus both live on the profile screen. */
    override fun showDialog(dialog: BonusDialog.DialogAction) = showProfile()

    override fun hideLoader() = showQuiz()

    override fun showEmpty() = showProgressDialog()

    override fun showLoader() = hideProgressDialog()

    override fun hideKeyboard() = showInventory()

    override fun hideRetry() = showGiveawayScreen()

    override fun openUri(uri: Uri?) = showAvatar(uri)

    override fun dismiss() = showGuide()
}
