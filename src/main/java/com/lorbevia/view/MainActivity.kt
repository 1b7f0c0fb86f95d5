/*
 * Hosts the main screen: one fragment container, a bottom navigation bar, a title, balance and
 * passes text, and a tab layout that is only sometimes shown. Taps on the bottom bar go to the
 * injected presenter, which was attached with this activity as its view. The screen methods here
 * set the title and the checked tab, then swap the container fragment through showFragment.
 * Lifecycle callbacks are forwarded to the presenter in a fixed order: attach and loadData on
 * create, then start, resume, pause and stop, then detach and release on destroy. A deep-link URI
 * from the launch or a new intent is passed to the presenter once and then cleared.
 */
package com.lorbevia.view

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorbevia.R
import com.lorbevia.domain.data.OpenableCase
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kf.FragmentEventListener
import kf.QuizResultDialog
import of.MainScreenPresenter
import rf.UrlUtils
import rf.ViewUtils
import tf.ActionFragment
import tf.ActionNavigation
import tf.AffiliateFragment
import tf.BackPressListener
import tf.CaseFragment
import tf.ContactDialog
import tf.InventoryFragment
import tf.MainScreenView
import tf.ProfileFragment
import tf.ProfileNavigation
import tf.TransactionsFragment
import unnamed.QuizOnBoardingDialog
import wc.AppPreferences
import xc.ActivityMainBinding
import yf.GiveawayFragment
import vf.GiveawayListFragment
import vd.LorviDorFragment
import ne.GuideFragment
import ae.InfoDialog
import ag.SettingsFragment
import ee.EldaLinDialog
import zf.Navigator

class MainActivity : Hilt_MainActivity(), MainScreenView, Navigator, FragmentEventListener {

    @Inject
    lateinit var mainScreenPresenter: MainScreenPresenter
    @Inject
    lateinit var preferences: AppPreferences
    @Inject
    lateinit var quizAnalyticSender: QuizAnalytics

    private lateinit var binding: ActivityMainBinding
    /**
     * Tracks whether the tab layout is shown. showFragment updates it, onSaveInstanceState saves
     * it, and onCreate restores it before setupViews reads it.
     */
    private var tabLayoutVisible = false

    /**
     * Only changes the title and the checked mark. Setting isChecked on a menu item does not fire
     * the selection listener, so the presenter is not told about the change.
     */
    private fun selectSkinsTab() {
        binding.title.setText(R.string.explore_skins)
        binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_skins).isChecked = true
    }

    private fun selectProfileTab() {
        binding.title.setText(R.string.profile)
        binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_profile).isChecked = true
    }

    private fun setupViews() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // When preferences report ticket passes, the passes counter and its icon are hidden and
        // the giveaway item is removed from the bar.
        if (preferences.hasTicketPasses()) {
            ViewUtils.hide(binding.tvTicketPasses, binding.ivTicketPass)
            val menuItem =
                binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_giveaway)
            menuItem.isVisible = false
        }

        // A null tint list keeps each icon's own colours instead of tinting them.
        binding.bottomNavigation.itemIconTintList = null
        binding.tabLayout.visibility = if (tabLayoutVisible) View.VISIBLE else View.GONE
        binding.contentFrame.outlineProvider = roundedOutline
        binding.contentFrame.clipToOutline = true
        // Each known item id is routed to the presenter. Returning true lets the bar show the item
        // as selected, and any id outside this set throws.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bottom_navigation_skins -> mainScreenPresenter.onSkinsClicked()
                R.id.bottom_navigation_giveaway -> mainScreenPresenter.onGiveawayClicked()
                R.id.bottom_navigation_profile -> mainScreenPresenter.onProfileClicked()
                R.id.bottom_navigation_inventory -> mainScreenPresenter.onInventoryClicked()
                // The placeholder item is selected in code by non-tab screens so that no real tab
                // looks checked, and it triggers no navigation.
                R.id.bottom_navigation_none -> {
                    /* do nothing */
                }
                else -> throw IllegalArgumentException("unknown navigation menu item")
            }
            true
        }
        binding.actionButton.setOnClickListener { mainScreenPresenter.onActionClicked() }
    }

    /**
     * Fragments are tagged with their class name, so at most one tagged instance per class is
     * looked up. force makes the replace happen even when an instance of that class is already
     * visible, for example to pass a new action argument.
     */
    private fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        showTabs: Boolean = false,
        force: Boolean = false
    ) {
        val tag = fragment::class.java.name
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)
        // Re-showing a visible screen, such as tapping the current tab again, does nothing here,
        // and the tab layout is left as it was.
        if (!force && existingFragment?.isVisible == true) {
            return
        }

        // A root screen clears the whole back stack first. For example, going Profile to Case puts
        // one entry on the stack; then tapping Inventory pops that entry, and Inventory replaces
        // the container with an empty stack.
        if (!addToBackStack && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction =
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment, tag)

        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()

        // Of the callers shown, only the giveaway list asks for tabs; every other screen hides
        // them.
        if (showTabs) {
            ViewUtils.show(binding.tabLayout)
        } else {
            ViewUtils.hide(binding.tabLayout)
        }

        tabLayoutVisible = showTabs
    }

    /**
     * The URI is removed and the intent stored again, so later reads of getIntent carry no link
     * and the same link is not handled twice.
     */
    private fun handleIntent(intent: Intent) {
        val uri = intent.data
        if (uri != null) {
            mainScreenPresenter.handleDeepLink(uri)
            intent.data = null
            setIntent(intent)
        }
    }

    override fun showActionScreen(action: ActionNavigation.Action) {
        selectSkinsTab()
        showFragment(ActionFragment.newInstance(action), force = true)
    }

    /**
     * Selecting the placeholder item unchecks the real tabs. The screen goes on the back stack, so
     * back returns to the previous screen.
     */
    fun showTitledFragment(fragment: Fragment, titleRes: Int) {
        binding.title.setText(titleRes)
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_none
        showFragment(fragment, addToBackStack = true)
    }

    override fun showProfileScreen() {
        selectProfileTab()
        showFragment(ProfileFragment())
    }

    override fun showProfileAction(action: ProfileNavigation.Action) {
        selectProfileTab()
        showFragment(ProfileFragment.newInstance(action), force = true)
    }

    /**
     * commitAllowingStateLoss adds the dialog even after state is saved, where it may be lost. The
     * fixed tag lets showQuizResult find it later.
     */
    override fun showQuizOnBoarding() {
        supportFragmentManager.beginTransaction()
            .add(QuizOnBoardingDialog(), KEY_QUIZ_ON_BOARDING)
            .commitAllowingStateLoss()
    }

    override fun showSettingsScreen(showQaScreen: Boolean) {
        selectSkinsTab()
        showFragment(SettingsFragment.newInstance(showQaScreen))
    }

    override fun showMessage(text: String) {
        ViewUtils.showMessage(binding.rootLayout, text)
    }

    override fun showEldaLinDialog(eldaLinDialogData: EldaLinDialogData) {
        showDialog(EldaLinDialog.create(eldaLinDialogData))
    }

    fun setBalanceText(formattedBalance: String) {
        binding.balanceText.text = formattedBalance
    }

    /**
     * On login the home action screen becomes the root. On logout the presenter decides what
     * happens next.
     */
    override fun onAuthStateChanged(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            selectSkinsTab()
            showFragment(ActionFragment.newInstance(ActionNavigation.Action.Home))
        } else {
            mainScreenPresenter.onLoggedOut()
        }
    }

    fun setPassesText(formattedPasses: String) {
        binding.tvTicketPasses.text = formattedPasses
    }

    override fun showInfoDialog() {
        showDialog(InfoDialog())
    }

    override fun showLorviDorScreen() {
        showTitledFragment(LorviDorFragment(), R.string.profile_battle_pass_title)
    }

    override fun onRefreshRequested() {
        mainScreenPresenter.refresh()
    }

    /**
     * Showing is skipped when state is already saved, because a commit then throws, and when a
     * dialog of the same class is already tagged. This prevents a second dialog from stacking on
     * top of the first.
     */
    override fun showDialog(dialog: DialogFragment) {
        val dialogExists = supportFragmentManager.findFragmentByTag(dialog::class.java.name) != null
        if (!supportFragmentManager.isStateSaved && !dialogExists) {
            dialog.show(supportFragmentManager, dialog::class.java.name)
        }
    }

    override fun showInventoryScreen() {
        binding.title.setText(R.string.inventory)
        showFragment(InventoryFragment())
        // The tab is checked after the swap, through isChecked, so the listener does not call the
        // presenter again.
        binding.bottomNavigation.menu.findItem(R.id.bottom_navigation_inventory).isChecked = true
    }

    override fun showGuideScreen() {
        showTitledFragment(GuideFragment(), R.string.profile_guide_btn_title)
    }

    override fun showTransactionsScreen() {
        binding.title.setText(R.string.transactions)
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_none
        showFragment(TransactionsFragment(), addToBackStack = true)
    }

    override fun showAccountDialog() {
        ContactDialog.show(supportFragmentManager)
    }

    override fun setLoadingState(isLoading: Boolean) {
        mainScreenPresenter.setLoading(isLoading)
    }

    override fun openUrl(url: String) {
        UrlUtils.openUrl(this, url)
    }

    override fun navigateToLogin() {
        // Finishing means back from the login screen does not return here.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun showAffiliateScreen() {
        binding.title.setText(R.string.profile_affiliate_btn_title)
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_none
        showFragment(AffiliateFragment(), addToBackStack = true)
    }

    override fun showGiveawayScreen(prev: Boolean, next: Boolean) {
        binding.title.setText(R.string.giveaway)
        showFragment(GiveawayFragment.newInstance(prev, next))
    }

    /**
     * The current fragment first gets the chance to consume back. If it does not, the title and
     * tab of the screen that will appear are restored before super pops the back stack or, when
     * the stack is empty, finishes the activity. For example, a case opened from skins restores
     * the skins title.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is BackPressListener && fragment.onBackPressed()) {
            return
        } else {
            if (fragment is CaseFragment) {
                selectSkinsTab()
            } else if (fragment is SourceFragment) {
                // The source decides the restored tab: profile and deep link go to the profile
                // tab, case goes to skins, and other sources change nothing.
                when (fragment.source()) {
                    SourceFragment.Source.PROFILE,
                    SourceFragment.Source.DEEP_LINK -> selectProfileTab()
                    SourceFragment.Source.CASE -> selectSkinsTab()
                    else -> { /* nothing */
                    }
                }
            } else if (fragment is AffiliateFragment || fragment is TransactionsFragment ||
                fragment is LorviDorFragment || fragment is GuideFragment
            ) {
                selectProfileTab()
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start there is no bundle, so the tabs start hidden.
        tabLayoutVisible =
            savedInstanceState != null && savedInstanceState.getBoolean(KEY_TAB_LAYOUT_VISIBLE)
        setupViews()
        mainScreenPresenter.attach(this)
        mainScreenPresenter.loadData()
        // Only on a fresh start, setting selectedItemId fires the listener, which calls
        // onProfileClicked on the presenter. On recreation the fragment manager restores the
        // screen instead.
        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_profile
        }
        // This runs after attach, so the presenter already has its view when the deep link
        // arrives.
        handleIntent(intent)
    }

    override fun onDestroy() {
        // Analytics are cleared before super, and the presenter is detached and released after it.
        quizAnalyticSender.clear()
        super.onDestroy()
        mainScreenPresenter.detach()
        mainScreenPresenter.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        mainScreenPresenter.pause()
    }

    /**
     * resume is called after the fragments have resumed, not at activity onResume.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        mainScreenPresenter.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_TAB_LAYOUT_VISIBLE, tabLayoutVisible)
    }

    override fun onStart() {
        super.onStart()
        mainScreenPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        mainScreenPresenter.stop()
    }

    override fun showCaseScreen(case: OpenableCase<*>, showPrime: Boolean) {
        // The title comes from the case itself instead of from a string resource.
        binding.title.setText(case.title)
        val fragment = CaseFragment.newInstance(case, showPrime)
        showFragment(fragment, addToBackStack = true)
    }

    override fun showMessageRes(text: Int) {
        showMessage(getString(text))
    }

    override fun showPrimeScreen(source: SourceFragment.Source) {
        binding.title.setText(R.string.prime)
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_none
        showFragment(SourceFragment.newInstance(source), addToBackStack = true)
    }

    override fun onRetryRequested() {
        mainScreenPresenter.retry()
    }

    override fun showSupportDialog() {
        ContactDialog.showSupport(supportFragmentManager)
    }

    override fun onLoadMoreRequested() {
        mainScreenPresenter.loadMore()
    }

    override fun showQuizResult() {
        // The onboarding dialog, if still present, is found by its tag and dismissed before the
        // result dialog is shown.
        val dialog =
            supportFragmentManager.findFragmentByTag(KEY_QUIZ_ON_BOARDING) as? QuizOnBoardingDialog
        dialog?.dismiss()
        showDialog(QuizResultDialog())
    }

    override fun dispatchFragmentEvent() {
        (supportFragmentManager.findFragmentById(R.id.container) as? FragmentEventListener)
            ?.dispatchFragmentEvent()
    }

    override fun selectTab(tab: Tab) {
        // Unlike isChecked, setting selectedItemId fires the listener, so the presenter gets the
        // same call as for a user tap.
        binding.bottomNavigation.selectedItemId = tab.menuId
    }

    override fun showGiveawayListScreen() {
        binding.title.setText(R.string.giveaway)
        showFragment(GiveawayListFragment(), showTabs = true)
    }

    override fun selectSkinsNavItem() {
        binding.bottomNavigation.selectedItemId = R.id.bottom_navigation_skins
    }

    override fun showSnackbar(content: Int, action: Int, url: Int) {
        // All three arguments are resource ids. The URL string is resolved only when the action is
        // tapped.
        Snackbar.make(binding.root, content, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(this, R.color.greenBright))
            .setAction(action) { openUrlFromResource(url) }
            .show()
    }

    private fun openUrlFromResource(url: Int) {
        openUrl(getString(url))
    }

    companion object Launcher {

        private const val KEY_TAB_LAYOUT_VISIBLE = "MainActivity.KEY_TAB_LAYOUT_VISIBLE"
        private const val KEY_QUIZ_ON_BOARDING = "MainActivity.KEY_QUIZ_ON_BOARDING"

        // Top edge is moved above the view so only the bottom corners are rounded
        private val roundedOutline: ViewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // For a 300x500 view the rectangle is (0, -64, 300, 500). The offset equals the
                // radius, so both top arcs fall outside the view, and the clip rounds only the
                // bottom corners with a 64-pixel radius.
                outline.setRoundRect(0, -64, view.width, view.height, 64f)
            }
        }

        /**
         * A null URI yields an intent without data, which handleIntent then ignores.
         */
        fun createIntent(context: Context, data: Uri?): Intent =
            Intent(context, MainActivity::class.java).apply {
                this.data = data
            }
    }
}
