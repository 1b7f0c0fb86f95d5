/*
 * Hosts the main screen: one fragment container, a bottom navigation bar, a toolbar with balance
 * and pass counts, and a tab layout that appears only on some screens. Tapping a bottom-nav item
 * only asks the presenter, which then calls back into the Navigator methods here. Those methods
 * set the title, mark a nav item and route every screen change through replaceFragment. Dialogs go
 * through showDialog, which allows one dialog per class at a time. The binding must exist before
 * the presenter is attached, because the presenter's callbacks write to binding views.
 */
package com.lorbevia.features.main_activity

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lorvidor.ui2.LorviDorFragment
import androidx.core.content.ContextCompat
import com.lorbevia.R
import com.lorbevia.domain.data.OpenableCase
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.lorbevia.view.LoginActivity
import com.google.android.material.snackbar.Snackbar
import app.dialog2.TransparentDialogFragment
import app.giveaway.GiveawayFragment
import javax.inject.Inject
import launchers.GiveawayPagerLauncher
import launchers.ProfileLauncher
import launchers.SkinsLauncher
import launchers.TransactionsLauncher
import app.binding.MainActivityBinding
import onboarding.OnBoardingHost
import app.bridge.UserPreferences
import app.presentation.MainScreenPresenter
import quiz.ui.BackPressListener
import quiz.ui.QuizExitListener
import quiz.ui.QuizFragment
import app.dialogs.EldaLinDialog
import app.ui2.BottomNavTab
import app.ui2.CasesFragment
import app.ui2.CasesView
import app.ui2.InventoryFragment
import app.ui2.NavigationHost
import app.ui2.Navigator
import app.ui2.OpenCaseFragment
import app.ui2.PartnersFragment
import app.ui2.PrimeFragment
import app.ui2.ProfileView2
import app.ui2.ProgressDialogFragment
import app.ui2.TransactionsFragment2
import app.ui.ClipboardToast
import app.ui.hide
import app.ui.show
import app.ui.showSnackbar
import unnamed.GuideMenuFragment

class MainActivity : Hilt_MainActivity(R.layout.activity_main),
    Navigator,
    OnBoardingHost,
    BackPressListener,
    QuizExitListener {

    @Inject lateinit var mainScreenPresenter: MainScreenPresenter

    @Inject lateinit var stateHolder: UserPreferences

    @Inject lateinit var quizAnalytics: QuizAnalytics
    @Inject lateinit var profileLauncher: ProfileLauncher
    @Inject lateinit var transactionsLauncher: TransactionsLauncher
    @Inject lateinit var skinsLauncher: SkinsLauncher
    @Inject lateinit var giveawayPagerLauncher: GiveawayPagerLauncher

    /**
     * Mirrors the showTabLayout argument of the last replaceFragment call. It is saved and
     * restored under KEY_TAB_LAYOUT_VISIBLE and applied in initBinding, so the tab layout keeps
     * its state across recreation.
     */
    private var tabLayoutVisible = false

    private lateinit var binding: MainActivityBinding

    /**
     * Must run before mainScreenPresenter.attach: the presenter's callbacks touch binding, and a
     * lateinit binding that is not yet set throws.
     */
    private fun initBinding() {
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tabLayout.apply {
            visibility = if (tabLayoutVisible) View.VISIBLE else View.GONE
        }

        binding.ivToolbarBg.apply {
            outlineProvider = roundOutlineProvider
            clipToOutline = true
        }

        // The listener returns true for every known id, so the tapped item becomes checked. The
        // bottom_navigation_none item has no handler. Screens outside the tabs select it so that
        // no visible tab stays checked. Any unknown id throws.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bottom_navigation_skins -> mainScreenPresenter.openCasesAndExit()
                R.id.bottom_navigation_inventory -> mainScreenPresenter.openInventory()
                R.id.bottom_navigation_giveaway -> mainScreenPresenter.openGiveaways()
                R.id.bottom_navigation_profile -> mainScreenPresenter.openProfile()
                R.id.bottom_navigation_none -> Unit

                else -> throw IllegalArgumentException("unknown navigation menu item")
            }
            return@setOnNavigationItemSelectedListener true
        }

        binding.btnToolbarGetCoins.setOnClickListener { mainScreenPresenter.openShop() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read before initBinding so the inflated tab layout starts with the saved
        // visibility. On a first launch there is no bundle and the value is false.
        tabLayoutVisible = savedInstanceState?.getBoolean(KEY_TAB_LAYOUT_VISIBLE) ?: false
        initBinding()
        mainScreenPresenter.attach(this)
        mainScreenPresenter.onCreated()
        // Only on first creation. Setting selectedItemId goes through the listener above, so the
        // presenter opens the profile. After recreation the FragmentManager restores the container
        // fragment, and that fragment is left as it is.
        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_profile
        }

        handleIntent(intent)
    }

    override fun onDestroy() {
        // If the quiz dialog is still attached when the activity is destroyed, its closing is
        // tracked here.
        if (supportFragmentManager.findFragmentByTag(QuizFragment::class.java.name) != null) {
            quizAnalytics.trackQuizClosed()
        }
        super.onDestroy()
        mainScreenPresenter.detach()
        mainScreenPresenter.cancelScope()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        intent.data?.let { uri ->
            mainScreenPresenter.handleDeepLink(uri)
            // The data is cleared and the intent set back, so later reads of getIntent no longer
            // carry the link and the presenter does not get it twice.
            intent.data = null
            setIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        mainScreenPresenter.openSettings()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        mainScreenPresenter.onResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_TAB_LAYOUT_VISIBLE, tabLayoutVisible)
    }

    override fun onStart() {
        super.onStart()
        mainScreenPresenter.openNotifications()
    }

    override fun onStop() {
        super.onStop()
        mainScreenPresenter.openSupport()
    }

    override fun showText(@StringRes messageRes: Int) {
        showSnackbarText(getString(messageRes))
    }

    override fun showDialog(dialog: DialogFragment) {
        // Dialogs are tagged by class name, so a second dialog of the same class is skipped while
        // one is attached. Showing is also skipped once state is saved, because show commits a
        // transaction, and a commit after onSaveInstanceState throws IllegalStateException.
        val tag = dialog::class.java.name
        val existedFragment = supportFragmentManager.findFragmentByTag(tag)
        if (!supportFragmentManager.isStateSaved && existedFragment == null) {
            dialog.show(supportFragmentManager, tag)
        }
    }

    override fun selectTab(tab: BottomNavTab) {
        // Setting selectedItemId goes through the navigation listener, so the presenter opens the
        // screen for that tab.
        binding.bottomNavigation.selectedItemId = tab.navigationId
    }

    fun selectSkinsTab() {
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_skins
    }

    override fun showSkins(applyPromocode: Boolean) {
        selectExploreSkinsTab()
        replaceFragment(skinsLauncher.createFragment(applyPromocode))
    }

    override fun showInventory() {
        binding.screenTitle.setText(R.string.inventory)
        replaceFragment(InventoryFragment())
        // Setting isChecked directly marks the tab without firing the listener, which would call
        // the presenter's openInventory again.
        binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_inventory).isChecked = true
    }

    override fun showTransactions() {
        binding.screenTitle.setText(R.string.transactions)
        // Selecting the none item goes through the listener as a no-op and unchecks the visible
        // tabs. The screen is pushed on the back stack, so back returns to the screen below.
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_none
        replaceFragment(transactionsLauncher.createFragment(), addToBackStack = true)
    }

    override fun showAffiliate() {
        binding.screenTitle.setText(R.string.profile_affiliate_btn_title)
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_none
        replaceFragment(PartnersFragment(), addToBackStack = true)
    }

    override fun showExploreSkins(action: CasesView.CasesAction) {
        selectExploreSkinsTab()
        // force makes a new CasesFragment replace one that is already visible, so the new action
        // still reaches the screen.
        replaceFragment(CasesFragment.newInstance(action), force = true)
    }

    override fun showProgressDialog() {
        ProgressDialogFragment.show(supportFragmentManager)
    }

    override fun onProfileRefresh() {
        mainScreenPresenter.showOnBoardingIfNeeded()
    }

    override fun showOpenableCase(case: OpenableCase<*>, autoOpen: Boolean) {
        binding.screenTitle.setText(case.name)
        replaceFragment(OpenCaseFragment.newInstance(case, autoOpen), addToBackStack = true)
    }

    override fun showSnackbar(
        @StringRes textResId: Int,
        @StringRes actionTextResId: Int,
        @StringRes urlResId: Int,
        parentView: View?
    ) {
        // With a null parentView the snackbar attaches to the root view. Its action opens the URL
        // string resolved from urlResId.
        val parent = parentView ?: binding.root
        Snackbar.make(parent, textResId, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(this, R.color.greenBright))
            .setAction(actionTextResId) {
                openUrl(getString(urlResId))
            }
            .show()
    }

    override fun openUrl(url: String) {
        ClipboardToast.open(this, url)
    }

    override fun hideProgressDialog() {
        ProgressDialogFragment.dismissProgress(supportFragmentManager)
    }

    override fun onBackPressed() {
        // The quiz, shown over the screen, tells its host that it closes: only the quiz closes, and
        // the screen under it is refreshed.
        if (supportFragmentManager.findFragmentByTag(QuizFragment::class.java.name) != null) {
            notifyFragmentBack()
            return
        }
        // A container fragment that is a NavigationHost gets the first chance at back; returning
        // true consumes it.
        val curFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (curFragment is NavigationHost) {
            val onBackPressed = curFragment.onBackPressed()
            if (onBackPressed) {
                return
            }
        }

        // Before the pop, the title and checked tab are set for the screen that will show. For
        // example, a PrimeFragment opened from a case restores "explore skins", while one opened
        // from the profile or a deep link restores the profile. Fragments not listed keep the
        // current title.
        when (curFragment) {
            is OpenCaseFragment -> selectExploreSkinsTab()

            is PrimeFragment -> when (curFragment.source) {
                PrimeFragment.EntrySource.CASE -> selectExploreSkinsTab()
                PrimeFragment.EntrySource.PROFILE, PrimeFragment.EntrySource.DEEP_LINK -> selectProfileTab()
            }

            is PartnersFragment,
            is TransactionsFragment2,
            is LorviDorFragment,
            is GuideMenuFragment -> selectProfileTab()
        }

        // This pops the top back-stack entry, or leaves the activity when the stack is empty.
        super.onBackPressed()
    }

    override fun showPrimeState(source: PrimeFragment.EntrySource) {
        binding.screenTitle.setText(R.string.prime)
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_none
        replaceFragment(PrimeFragment.create(source), addToBackStack = true)
    }

    override fun setFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            selectExploreSkinsTab()
            // Only true has an effect: it shows the cases screen with an empty-content action.
            // False does nothing.
            replaceFragment(CasesFragment.newInstance(CasesView.CasesAction.ContentEmpty))
        }
    }

    override fun showProfile() {
        selectProfileTab()
        replaceFragment(profileLauncher.createFragment())
    }

    override fun showProfileAction(action: ProfileView2.ProfileAction) {
        selectProfileTab()
        // force lets a new action reach a profile fragment that is already visible. showProfile,
        // without force, does nothing while the profile is visible.
        replaceFragment(profileLauncher.createFragment(action), force = true)
    }

    /**
     * Only checks the item and sets the title, with no listener call. It is used when the content
     * is being set directly by the caller.
     */
    private fun selectExploreSkinsTab() {
        binding.screenTitle.setText(R.string.explore_skins)
        binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_skins).isChecked = true
    }

    private fun selectProfileTab() {
        binding.screenTitle.setText(R.string.profile)
        binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_profile).isChecked = true
    }

    /**
     * The quiz is a dialog, not the container fragment, so this forwards to the screen under it
     * when that screen is a BackPressListener. Otherwise nothing happens.
     */
    override fun notifyFragmentBack() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is BackPressListener) {
            currentFragment.notifyFragmentBack()
        }
    }

    override fun openStore() {
        mainScreenPresenter.showAchievements()
    }

    override fun onMainScreenRefresh() {
        mainScreenPresenter.openCasesScreen()
    }

    override fun openLogin() {
        // The activity finishes so it does not stay in the task behind the login screen.
        startActivity(LoginActivity.createIntent(this))
        finish()
    }

    override fun setBalanceText(formattedBalance: String) {
        binding.tvBalance.text = formattedBalance
    }

    override fun setPassesText(formattedPasses: String) {
        binding.tvTicketPasses.text = formattedPasses
    }

    override fun showLorviDor() {
        // The screen is pushed with no tab checked. On back, onBackPressed restores the profile
        // title and tab.
        showTabFragment(LorviDorFragment(), R.string.profile_battle_pass_title)
    }

    override fun showGuide() {
        showTabFragment(GuideMenuFragment(), R.string.profile_guide_btn_title)
    }

    override fun showLorviDorRewards() {
        showDialog(TransparentDialogFragment())
    }

    override fun showEldaLin(eldaLinDialogData: EldaLinDialogData) {
        showDialog(EldaLinDialog.newInstance(eldaLinDialogData))
    }

    override fun showGiveaway(isQuiz: Boolean, isLateSignUpAvailable: Boolean) {
        binding.screenTitle.setText(R.string.giveaway)
        replaceFragment(GiveawayFragment.newInstance(isQuiz, isLateSignUpAvailable))
    }

    override fun showQuiz() {
        showDialog(QuizFragment())
    }

    override fun showGiveawayScreen() {
        binding.screenTitle.setText(R.string.giveaway)
        replaceFragment(giveawayPagerLauncher.createFragment(), showTabLayout = true)
    }

    override fun contactSupport(banned: Boolean) {
        mainScreenPresenter.onBanStatusChanged(banned)
    }

    /**
     * The tag is the fragment's class name, so at most one container fragment per class can be
     * found by tag. Without force, a call for a class whose fragment is already visible returns
     * early. For example, showInventory while the inventory is shown changes nothing in the
     * container.
     */
    private fun replaceFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        showTabLayout: Boolean = false,
        force: Boolean = false,
    ) {
        val newFragmentTag = fragment::class.java.name
        val oldFragment = supportFragmentManager.findFragmentByTag(newFragmentTag)
        // Do not restore a new instance again if it's visible
        if (!force && oldFragment != null && oldFragment.isVisible) return

        // A replace without the back stack makes a new root, so every pushed entry is popped
        // first. The pop and the commit below are both queued and run in this order.
        if (!addToBackStack && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, newFragmentTag)
        if (addToBackStack) fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

        // Only showGiveawayScreen passes true. Every other replace hides the tab layout, and the
        // flag is stored for onSaveInstanceState.
        if (showTabLayout) show(binding.tabLayout) else hide(binding.tabLayout)
        tabLayoutVisible = showTabLayout
    }

    private fun showTabFragment(
        fragment: Fragment,
        @StringRes titleRes: Int,
    ) {
        binding.screenTitle.setText(titleRes)
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_none
        replaceFragment(fragment, addToBackStack = true)
    }

    companion object {
        /**
         * The bundle key under which tabLayoutVisible is saved.
         */
        private const val KEY_TAB_LAYOUT_VISIBLE = "MainActivity.KEY_TAB_LAYOUT_VISIBLE"

        /**
         * One instance is shared by all activities. It holds no state and reads the size from the
         * view on each call.
         */
        private val roundOutlineProvider = RoundOutlineProvider()

        /**
         * FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP clears activities above an
         * existing MainActivity and delivers this intent to it through onNewIntent. A null uri
         * leaves no data, so handleIntent does nothing.
         */
        fun createIntent(
            context: Context,
            uri: Uri?,
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                data = uri
            }
        }
    }

    private class RoundOutlineProvider : ViewOutlineProvider() {

        /**
         * The top edge sits at -64 with a 64-pixel radius, so both top corners fall above the view
         * and are clipped. Only the bottom corners show as rounded.
         */
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                /* left = */ 0,
                /* top = */ -64f.toInt(),
                /* right = */ view.width,
                /* bottom = */ view.height,
                /* radius = */ 64f,
            )
        }
    }

    private fun showSnackbarText(text: String) {
        binding.root.showSnackbar(text)
    }

    override fun showAvatar(photoUri: Uri?) {
    }

    fun onPrimeClosed() {
    }

    /**
     * The old design has no main tab; its home is the profile.
     */
    override fun showMainScreen() {
        showProfile()
    }

    override fun openHome() {
        // This goes through the navigation listener, so the presenter opens the profile, as in the
        // first onCreate.
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_profile
    }

    override fun openBack() {
        // Runs the full back handling above, including the quiz and NavigationHost checks.
        onBackPressed()
    }

    override fun setNavigationVisible(visible: Boolean, animated: Boolean) {
        // Shows or hides the bottom navigation bar directly.
        if (visible) show(binding.bottomNavigation) else hide(binding.bottomNavigation)
    }
}
