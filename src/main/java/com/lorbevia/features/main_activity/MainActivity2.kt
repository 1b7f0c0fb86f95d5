/*
 * Hosts the main screen: one fragment container under a title bar, a balance group, a settings
 * icon and a bottom navigation bar, all driven by MainScreenPresenter. Taps on the bottom bar, the
 * balance group and the settings icon are passed to the presenter. The presenter calls back
 * through the Navigator methods, which set the title, check a bottom-bar item and then swap the
 * screen with showFragment or open a dialog with showDialog. Each fragment is tagged with its
 * class name, which is how a visible duplicate, an open dialog or an open quiz is found. The
 * presenter is attached in onCreate, gets the lifecycle steps, and is detached and its scope
 * cancelled in onDestroy.
 */
package com.lorbevia.features.main_activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lorvidor.ui2.LorviDorFragment
import app.bridge.UserPreferences
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.databinding.ActivityMain2Binding
import com.lorbevia.domain.data.OpenableCase
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.lorbevia.view.LoginActivity
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs.EldaLinDialog
import app.giveaway.GiveawayFragment
import javax.inject.Inject
import launchers.GiveawayPagerLauncher
import launchers.ProfileLauncher
import launchers.SkinsLauncher
import launchers.TransactionsLauncher
import main.ui.MainFeatureFragment
import onboarding.OnBoardingHost
import app.dialog2.TransparentDialogFragment
import app.presentation.MainScreenPresenter
import quiz.ui.BackPressListener
import quiz.ui.QuizExitListener
import quiz.ui.QuizFragment
import app.ui2.BottomNavTab
import app.ui2.CasesFragment
import app.ui2.CasesView
import app.ui2.InventoryFragment
import app.ui2.NavigationHost
import app.ui2.Navigator
import app.ui2.OpenCaseFragment
import app.ui2.PartnersFragment
import app.ui2.PrimeFragment
import app.ui2.PrimeFragment.EntrySource
import app.ui2.ProgressDialogFragment
import app.ui2.TransactionsFragment
import app.settings.ui.SettingsFragment
import app.ui.ClipboardToast
import app.ui.hide
import app.ui.show
import app.ui.showSnackbar
import unnamed.GuideMenuFragment

@AndroidEntryPoint
class MainActivity2 : Hilt_MainActivity2(R.layout.activity_main_2), Navigator, OnBoardingHost,
    BackPressListener, QuizExitListener {

    /**
     * Binds to the view tree inflated from the layout passed to the constructor.
     */
    val binding: ActivityMain2Binding by viewBinding(ActivityMain2Binding::bind)

    @Inject
    lateinit var mainScreenPresenter: MainScreenPresenter

    @Inject
    lateinit var analyticsSender: UserPreferences

    @Inject
    lateinit var quizAnalyticSender: QuizAnalytics

    @Inject
    lateinit var profileLauncher: ProfileLauncher

    @Inject
    lateinit var transactionsLauncher: TransactionsLauncher

    @Inject
    lateinit var skinsLauncher: SkinsLauncher

    @Inject
    lateinit var giveawayPagerLauncher: GiveawayPagerLauncher

    companion object {
        /**
         * CLEAR_TOP together with SINGLE_TOP reuses a running instance: any activities above it
         * are cleared and the intent goes to onNewIntent instead of creating a new instance, so
         * the deep link still reaches handleIntentData. A null uri just brings the screen up.
         */
        fun newIntent(context: Context, deepLinkUri: Uri?): Intent {
            val activityIntent = Intent(context, MainActivity2::class.java)
            activityIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activityIntent.data = deepLinkUri
            return activityIntent
        }
    }

    /**
     * After the presenter gets the deep link, the data is cleared and the intent is stored back
     * with setIntent. onCreate always runs this on getIntent(), so without the clearing a
     * recreated activity would handle the same link again.
     */
    fun handleIntentData(intent: Intent) {
        val deepLinkUri = intent.data
        if (deepLinkUri != null) {
            mainScreenPresenter.handleDeepLink(deepLinkUri)
            intent.data = null
            setIntent(intent)
        }
    }

    fun setupListeners() {
        binding.settingsIcon.setOnClickListener(onSettingsIconClick)
        binding.bottomNavigation.setOnItemSelectedListener(::onBottomNavItemSelected)
        binding.balanceGroup.setOnClickListener(onMainButtonClick)
    }

    override fun setBalanceText(formattedBalance: String) {
        binding.coinsBalance.text = formattedBalance
    }

    /**
     * Passes only the ban flag on to the presenter.
     */
    override fun contactSupport(banned: Boolean) {
        mainScreenPresenter.onBanStatusChanged(banned)
    }

    override fun showSnackbar(
        @StringRes textId: Int,
        @StringRes actionTextId: Int,
        @StringRes url: Int,
        view: View?
    ) {
        // With no view given, the snackbar anchors to the root. Its action resolves the url string
        // resource on click and opens it through openUrl.
        val anchorView = view ?: binding.root
        Snackbar.make(anchorView, textId, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(this, R.color.greenBright))
            .setAction(actionTextId, onSnackbarActionClick(url))
            .show()
    }

    override fun showProgressDialog() {
        ProgressDialogFragment.show(supportFragmentManager)
    }

    override fun hideProgressDialog() {
        ProgressDialogFragment.dismissProgress(supportFragmentManager)
    }

    override fun openLogin() {
        // finish() takes this screen off the task, so Back from login does not return here.
        startActivity(LoginActivity.createIntent(this))
        finish()
    }

    override fun showMainScreen() {
        binding.screenTitle.setText(R.string.bottom_navigation_main)
        showFragment(MainFeatureFragment())
    }

    override fun showGiveawayScreen() {
        binding.screenTitle.setText(R.string.giveaway)
        showFragment(giveawayPagerLauncher.create())
    }

    override fun showSkins(isFullScreen: Boolean) {
        // Checks the skins item directly instead of setting selectedItemId, so the bottom-bar
        // listener does not fire and the presenter is not asked to navigate again.
        selectSkinsTab()
        showFragment(skinsLauncher.create(isFullScreen))
    }

    fun showSkinsTab() {
        // Setting selectedItemId does fire onBottomNavItemSelected, which calls
        // presenter.openCasesAndExit.
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_skins
    }

    fun selectSkinsTab() {
        binding.screenTitle.setText(R.string.explore_skins)
        binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_skins).isChecked = true
    }

    override fun setFullScreen(isFullScreen: Boolean) {
        // False changes nothing; true replaces the screen with an empty cases list under the skins
        // tab.
        if (isFullScreen) {
            selectSkinsTab()
            showFragment(CasesFragment.newInstance(CasesView.CasesAction.ContentEmpty))
        }
    }

    override fun showExploreSkins(casesAction: CasesView.CasesAction) {
        selectSkinsTab()
        // allowDuplicate lets a visible CasesFragment be replaced by a new one carrying a
        // different action.
        showFragment(CasesFragment.newInstance(casesAction), allowDuplicate = true)
    }

    override fun showGuide() {
        binding.screenTitle.setText(R.string.profile_guide_btn_title)
        // Stacked over the profile screen; on Back, onBackPressed checks the profile tab again.
        showFragment(GuideMenuFragment(), addToBackStack = true)
    }

    /**
     * A DialogFragment result is shown as a dialog; a screen is stacked like the other profile
     * screens.
     */
    override fun showTransactions() {
        binding.screenTitle.setText(R.string.transactions)
        val fragment = transactionsLauncher.create()
        if (fragment is DialogFragment) {
            showDialog(fragment)
        } else {
            showFragment(fragment, addToBackStack = true)
        }
    }

    override fun showAffiliate() {
        binding.screenTitle.setText(R.string.profile_affiliate_btn_title)
        showFragment(PartnersFragment(), addToBackStack = true)
    }

    override fun showInventory() {
        binding.screenTitle.setText(R.string.inventory)
        showFragment(InventoryFragment())
        // Here the tab is checked after the fragment is shown, and directly, so the listener does
        // not fire.
        binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_inventory).isChecked = true
    }

    override fun showGiveaway(
        openBattlesTab: Boolean,
        opennupoBattlesTab: Boolean
    ) {
        binding.screenTitle.setText(R.string.giveaway)
        // Not stacked, so showFragment first pops the whole back stack.
        showFragment(GiveawayFragment.newInstance(openBattlesTab, opennupoBattlesTab))
    }

    override fun showOpenableCase(case: OpenableCase<*>, canRefill: Boolean) {
        binding.screenTitle.text = case.name
        // The case name is the title; on Back, onBackPressed returns to the skins tab.
        showFragment(OpenCaseFragment.newInstance(case, canRefill), addToBackStack = true)
    }

    override fun setPassesText(formattedPasses: String) {
        binding.ticketsBalance.text = formattedPasses
    }

    override fun showPrimeState(source: EntrySource) {
        binding.screenTitle.setText(R.string.prime)
        // The positional true is addToBackStack; the source passed in later picks the tab that
        // Back restores.
        showFragment(PrimeFragment.create(source), true)
    }

    override fun showLorviDorRewards() {
        showDialog(TransparentDialogFragment())
    }

    override fun showLorviDor() {
        showFragment(LorviDorFragment(), addToBackStack = true)
        binding.screenTitle.setText(R.string.profile_battle_pass_title)
    }

    override fun openStore() {
        mainScreenPresenter.showAchievements()
    }

    fun selectProfileTab() {
        binding.screenTitle.setText(R.string.profile)
        // Uses the tab enum's id instead of a fixed menu id. The settings icon is shown again
        // because showFragment hides it for stacked screens.
        binding.bottomNavigation.menu.findItem(BottomNavTab.PROFILE.navigationId)
            .isChecked = true
        binding.settingsIcon.visibility = View.VISIBLE
    }

    override fun showText(text: Int) {
        val message = getString(text)
        showSnackbarText(message)
    }

    override fun openUrl(url: String) {
        ClipboardToast.open(this, url)
    }

    override fun showProfile() {
        selectProfileTab()
        // showSettingsIcon keeps the icon that showFragment would otherwise hide.
        showFragment(profileLauncher.create(), showSettingsIcon = true)
    }

    override fun showEldaLin(eldaLinDialogData: EldaLinDialogData) {
        showDialog(EldaLinDialog.newInstance(eldaLinDialogData))
    }

    override fun showQuiz() {
        showDialog(QuizFragment())
    }

    /**
     * Only a container fragment that implements BackPressListener is told; for any other fragment,
     * or none, nothing happens.
     */
    override fun notifyFragmentBack() {
        supportFragmentManager.findFragmentById(R.id.container)
            ?.let { it as? BackPressListener }
            ?.notifyFragmentBack()
    }

    override fun showAvatar(photoUri: Uri?) {
        Glide.with(binding.avatar)
            .load(photoUri)
            .into(binding.avatar)
    }

    override fun onProfileRefresh() {
        mainScreenPresenter.showOnBoardingIfNeeded()
    }

    override fun onMainScreenRefresh() {
        mainScreenPresenter.openCasesScreen()
    }

    override fun selectTab(tab: BottomNavTab) {
        // Goes through selectedItemId, so the listener fires and the presenter opens the screen
        // for that tab.
        binding.bottomNavigation.selectedItemId = tab.navigationId
    }

    fun onTabAction(action: BottomNavTab) {
        // Nothing to do here
    }

    override fun openHome() {
        selectTab(BottomNavTab.MAIN)
    }

    override fun openBack() {
        onBackPressed()
    }

    override fun setNavigationVisible(visible: Boolean, animated: Boolean) {
        // The animated flag plays no part; visibility is switched with the show/hide helpers.
        if (visible) show(binding.bottomNavigation) else hide(binding.bottomNavigation)
    }

    override fun onBackPressed() {
        // The quiz, shown over the screen, tells its host that it closes: only the quiz closes, and
        // the screen under it is refreshed.
        if (supportFragmentManager.findFragmentByTag(QuizFragment::class.java.name) != null) {
            notifyFragmentBack()
            return
        }
        // A NavigationHost fragment gets the first chance; if it consumes Back, the tab, title and
        // back stack stay as they are.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is NavigationHost && currentFragment.onBackPressed()) {
            return
        }
        // The title and checked tab are set for the screen underneath before super pops the stack.
        // For example, a PrimeFragment opened with EntrySource.CASE returns to the skins tab,
        // while PROFILE or DEEP_LINK returns to profile.
        when (currentFragment) {
            is OpenCaseFragment -> selectSkinsTab()
            is PrimeFragment -> when (currentFragment.source) {
                EntrySource.PROFILE, EntrySource.DEEP_LINK -> selectProfileTab()
                EntrySource.CASE -> selectSkinsTab()
            }

            is PartnersFragment,
            is TransactionsFragment,
            is LorviDorFragment,
            is GuideMenuFragment -> selectProfileTab()
        }
        // Pops the top back-stack entry, or finishes the activity when the stack is empty.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        // The presenter is attached before any tab is selected or deep link handled, since both
        // call back into it.
        mainScreenPresenter.attach(this)
        mainScreenPresenter.onCreated()
        // On recreation the FragmentManager restores the shown fragments. Selecting MAIN then
        // would fire the listener and replace them.
        if (savedInstanceState == null) {
            selectTab(BottomNavTab.MAIN)
        }
        // Runs on every creation, but a link already handled was cleared from the stored intent.
        handleIntentData(intent)
    }

    /**
     * Closing an open quiz is tracked before teardown. The presenter is detached and its scope
     * cancelled after super.onDestroy().
     */
    override fun onDestroy() {
        if (supportFragmentManager.findFragmentByTag(QuizFragment::class.java.name) != null) {
            quizAnalyticSender.trackQuizClosed()
        }
        super.onDestroy()
        mainScreenPresenter.detach()
        mainScreenPresenter.cancelScope()
    }

    /**
     * With SINGLE_TOP, new deep links arrive here while the activity is running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentData(intent)
    }

    override fun onPause() {
        super.onPause()
        // Each lifecycle step below is passed to a presenter call: pause, fragments resumed, start
        // and stop.
        mainScreenPresenter.openSettings()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // onResumeFragments runs after the hosted fragments have resumed, so the presenter is told
        // once they are live.
        mainScreenPresenter.onResumed()
    }

    override fun onStart() {
        super.onStart()
        mainScreenPresenter.openNotifications()
    }

    override fun onStop() {
        super.onStop()
        mainScreenPresenter.openSupport()
    }

    fun showFragment(
        fragment: Fragment, addToBackStack: Boolean = false,
        allowDuplicate: Boolean = false, showSettingsIcon: Boolean = false
    ) {
        // The class name is the tag, so at most one instance per class is found by tag.
        val fragmentName = fragment.javaClass.name
        val fragmentByTag = supportFragmentManager.findFragmentByTag(fragmentName)
        // Example: calling showMainScreen while MainFeatureFragment is visible returns here and
        // keeps the current instance.
        if (!allowDuplicate && fragmentByTag != null && fragmentByTag.isVisible) {
            // skipping the same fragment showing except the actions screen
            return
        }
        // A screen not stacked is a root screen, so all stacked screens are popped first. The pop
        // is queued before the replace below, so it runs first.
        if (!addToBackStack && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, fragmentName)
        if (addToBackStack) {
            // A null entry name; onBackPressed pops these one at a time.
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()
        // Every call resets the icon, so it is hidden unless the caller asks for it;
        // selectProfileTab shows it again on Back.
        binding.settingsIcon.visibility = if (showSettingsIcon) View.VISIBLE else View.GONE
    }

    fun showSnackbarText(text: String) {
        binding.root.showSnackbar(text)
    }

    override fun showDialog(dialog: DialogFragment) {
        val tag = dialog.javaClass.name
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        // Skips a dialog of the same class that is already shown. It also skips once the state is
        // saved, because showing a DialogFragment after onSaveInstanceState throws
        // IllegalStateException.
        if (!supportFragmentManager.isStateSaved && existingFragment == null) {
            dialog.show(supportFragmentManager, tag)
        }
    }

    private val onSettingsIconClick = View.OnClickListener {
        showDialog(SettingsFragment())
    }

    /**
     * Each tab only informs the presenter, which decides what to show. Returning true marks the
     * item as selected; an unknown id throws.
     */
    private fun onBottomNavItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.bottom_navigation_main -> mainScreenPresenter.openCaseList()
            R.id.bottom_navigation_skins -> mainScreenPresenter.openCasesAndExit()
            R.id.bottom_navigation_giveaways -> mainScreenPresenter.openGiveaways()
            R.id.bottom_navigation_inventory -> mainScreenPresenter.openInventory()
            R.id.bottom_navigation_profile -> mainScreenPresenter.openProfile()
            else -> throw IllegalArgumentException("unknown navigation menu item")
        }
        return true
    }

    /**
     * Taps on the balance group open the shop through the presenter.
     */
    private val onMainButtonClick =
        View.OnClickListener { mainScreenPresenter.openShop() }

    /**
     * The string resource is read at tap time, not when the snackbar is built.
     */
    private fun onSnackbarActionClick(@StringRes url: Int): View.OnClickListener {
        return View.OnClickListener {
            val link = getString(url)
            openUrl(link)
        }
    }
}
