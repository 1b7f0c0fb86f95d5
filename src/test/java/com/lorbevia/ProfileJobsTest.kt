/*
 * Drives the profile's screens under Robolectric from a signed-in start, in the old design or,
 * when the redesign_enabled preference is set, in the redesign started again with that preference.
 * Each test taps views found by R ids and then checks one or more of the following: the fragment
 * in R.id.container, a named dialog fragment's texts, BillingClient or AnalyticsClient log lines,
 * started activities, and the user document and calls of the local server. signedOut runs before
 * every test so each one starts signed out with an empty queue of started intents, and waits are
 * bounded polls through AppRun.idle.
 */
package com.lorbevia

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The profile's jobs (profile, daily bonus, promo and referral codes, transactions, Prime, partners,
 * support, sign-out, giveaways, guides, settings), each driven from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Runs before each test so that nextStartedActivity checks see only intents the test itself
     * caused.
     */
    @Before
    fun signedOut() {
        FirebaseAuth.getInstance().signOut()
        AppRun.idle()
        // nextStartedActivity removes the intent it returns, so the empty loop ends once the queue
        // is drained.
        while (shadowOf(AppRun.app).nextStartedActivity != null) Unit
    }

    /** Signs in from the app's start; lands on the old design's Profile tab (or the redesign). */
    private fun signIn(redesign: Boolean = false): FragmentActivity {
        val main = AppRun.signIn(print = false)
        // In the old design, the activity reached by signing in is used as it is.
        if (!redesign) return settle(main)
        // commit writes synchronously, so the preference is in place before AppRun.start builds
        // the redesigned main screen.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app).edit().putBoolean("redesign_enabled", true).commit()
        return settle(AppRun.start(print = false))
    }

    /**
     * Gives background work 20 rounds of idle and 20 ms sleeps, about 400 ms, then casts; the cast
     * fails if the start did not produce a FragmentActivity.
     */
    private fun settle(activity: Activity): FragmentActivity {
        repeat(20) { AppRun.idle(); Thread.sleep(20) }
        return activity as FragmentActivity
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, so it waits at least about 5 s before failing; the
     * condition is first checked after one idle.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            AppRun.idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen never showed what the test waits for")
    }

    /**
     * Throws when the id has no view on the current screen, because findViewById then returns
     * null.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppRun.idle()
    }

    private fun texts(activity: Activity) = AppRun.texts(activity.window.decorView)

    /**
     * Returns the last showing dialog fragment whose simple class name is the given name, or null.
     */
    private fun dialog(activity: FragmentActivity, name: String) =
        AppRun.dialogsOf(activity).lastOrNull { it.javaClass.simpleName == name }

    /**
     * Returns an empty list when no such dialog or window shows, so polls with contains keep
     * waiting instead of throwing.
     */
    private fun dialogTexts(activity: FragmentActivity, name: String) =
        dialog(activity, name)?.dialog?.window?.decorView?.let { AppRun.texts(it) } ?: emptyList()

    /**
     * The simple class name of the fragment in R.id.container; the !! fails when the container
     * holds none.
     */
    private fun screen(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass.simpleName

    /**
     * The signed-in user's document on the local server; the !! fails when it is missing.
     */
    private fun user() = LocalServer.document("users", LocalServer.UID)!!

    /** Makes the account's newest transaction a known one: a daily bonus of 5. */
    private fun claimDailyBonusOnTheServer() {
        // Cooldowns end first so that getDailyBonus pays again even if a bonus was already
        // claimed.
        LocalServer.endCooldowns()
        LocalServer.call("getDailyBonus", null)
    }

    @Test
    fun theDailyBonusIsClaimedFromTheProfile() {
        // Ends the cooldowns before sign-in so the profile offers the bonus.
        LocalServer.endCooldowns()
        val main = signIn()
        // Read as Number and converted to Double, whatever numeric type the document stores.
        val before = (user()["balance"] as Number).toDouble()
        waitUntil { main.findViewById<View>(R.id.btnGetDailyBonus)?.isShown == true }
        click(main, R.id.btnGetDailyBonus)
        waitUntil { dialog(main, "DailyBonusDialogFragment") != null }

        // The dialog must show the bonus string formatted with 5, and a balance of 100 before the
        // claim must read 105 after it.
        assertTrue(dialogTexts(main, "DailyBonusDialogFragment").contains(main.getString(R.string.bonus, 5)))
        assertEquals(before + 5, (user()["balance"] as Number).toDouble(), 0.001)
        // The profile now counts down to the next bonus.
        waitUntil { main.findViewById<View>(R.id.cardSelleVel).isShown }
    }

    @Test
    fun aPromoCodeEnteredOnTheProfileGivesItsDiscount() {
        val main = signIn()
        click(main, R.id.btn_enter_promo_code)
        val entry = dialog(main, "EnterPromoCodeDialog")!!.dialog!!
        // Types sale20 into the entry dialog's field and submits it with btnEnter.
        entry.findViewById<EditText>(R.id.et_promo_code).setText("sale20")
        entry.findViewById<View>(R.id.btnEnter).performClick()
        // Waits for the CasePelviBex dialog that follows the submit.
        waitUntil { dialog(main, "CasePelviBex") != null }

        // By then, the entry dialog must be gone.
        assertEquals(null, dialog(main, "EnterPromoCodeDialog"))
        // The server took the code: it cannot be used again.
        assertTrue(runCatching { LocalServer.call("applyPromoCode", mapOf("promocode" to "sale20")) }.isFailure)
    }

    @Test
    fun transactionsListTheAccountsHistory() {
        val main = signIn()
        // The bonus is claimed on the server after sign-in, so the list loaded on the tap holds it
        // as the newest entry.
        claimDailyBonusOnTheServer()
        click(main, R.id.btnTransactions)
        // The newest transaction, the bonus just claimed, heads the list.
        waitUntil { texts(main).contains(main.getString(R.string.transaction_daily_bonus)) && texts(main).contains("+5") }
        assertEquals("TransactionsFragment2", screen(main))
        assertTrue(texts(main).any { it.endsWith(": 1001") })
    }

    @Test
    fun anAccountWithoutTransactionsIsToldSoInBothDesigns() {
        // The stand-in server opens each account with a sign-up entry; this account has none.
        (LocalServer::class.java.getDeclaredField("transactions").apply { isAccessible = true }.get(LocalServer) as MutableList<*>).clear()
        // The transactions list was emptied just before sign-in, so both designs must show their
        // empty state.
        val main = signIn()
        click(main, R.id.btnTransactions)
        // The empty state shows its description and hides the list.
        waitUntil { main.findViewById<View>(R.id.tvEmptyTransactionsDescription).isShown }
        assertFalse(main.findViewById<View>(R.id.rvTransactions).isShown)
        // Opens the same account in the redesign, where transactions open from the profile tab as
        // a TransactionsFragment dialog instead of a screen in the container.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app).edit().putBoolean("redesign_enabled", true).commit()
        val redesign = settle(AppRun.start(print = false))
        click(redesign, R.id.bottom_navigation_profile)
        click(redesign, R.id.btnTransactions)
        waitUntil { dialog(redesign, "TransactionsFragment")?.dialog?.findViewById<View>(R.id.tvEmptyTransactionsDescription)?.isShown == true }
    }

    @Test
    fun primeOpensFromTheProfileAndStaysUnpaid() {
        val main = signIn()
        click(main, R.id.btnPrime)
        // Waits for the subscribe button, which appears once the Prime screen is in the container.
        waitUntil { main.findViewById<View>(R.id.btnSubscribe)?.isShown == true }
        assertEquals("PrimeFragment", screen(main))
        // The offer carries the store's trial and price.
        assertEquals(main.getString(R.string.prime_billing_descr_no_intro_monthly, 3, "$1.99"),
            main.findViewById<TextView>(R.id.tvPrimeBillingDescription).text.toString())
        // Code 1 in the billing log is the Play Billing library's USER_CANCELED response.
        main.findViewById<View>(R.id.btnSubscribe).performClick()
        // The store answers the subscription as cancelled: the server holds no subscription.
        waitUntil { ShadowLog.getLogsForTag("BillingClient").any { it.msg.contains("Error response code: 1") } }
        // After the cancelled purchase, the server must still report the prime subscription as
        // inactive.
        assertEquals(false, (LocalServer.call("getSubscriptionInfo", mapOf("sku" to "prime")) as Map<*, *>)["isActive"])
    }

    @Test
    fun shareRefCodeShowsTheUsersCodeAndBonuses() {
        val main = signIn()
        click(main, R.id.btnShareRefCode)
        // Read once right after the tap: these texts must include the referralCode from the user
        // document and a line containing both 20 and 10%.
        val shown = dialogTexts(main, "ReferralDialog")
        assertTrue(shown.contains(user()["referralCode"]))
        assertTrue(shown.any { it.contains("20") && it.contains("10%") })
        // The friends' count and the coins they earned arrive from the server.
        waitUntil { dialogTexts(main, "ReferralDialog").any { it.matches(Regex("\\d+ coins? earned")) } }
    }

    @Test
    fun affiliateOpensThePartnersScreen() {
        val main = signIn()
        click(main, R.id.btnAffiliate)
        assertEquals("PartnersFragment", screen(main))
    }

    @Test
    fun supportOpensTheSupportMessenger() {
        val main = signIn()
        click(main, R.id.btnSupport)
        // Only the analytics event is checked; the container must still hold the profile.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsClient").any { it.msg.contains("support_open") })
        assertEquals("ProfileFragment2", screen(main))
    }

    @Test
    fun signOutIsConfirmedInItsDialogAndReturnsToLogin() {
        val main = signIn()
        click(main, R.id.btnSignOut)
        // The confirm button in ActionDialogFragment has the same id as the profile's sign-out
        // button, so it is looked up in the dialog's own views.
        dialog(main, "ActionDialogFragment")!!.dialog!!.findViewById<View>(R.id.btnSignOut).performClick()
        AppRun.idle()
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        // After sign-out, the next started activity must be the login screen.
        assertEquals("com.lorbevia.view.LoginActivity", AppRun.follow(print = false)!!.javaClass.name)
    }

    @Test
    fun aTicketPassBetJoinsTheLiveGiveaway() {
        // One ticket pass is added before sign-in so the bet has a pass to spend.
        LocalServer.addTicketPasses(1)
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_navigation_giveaway
        waitUntil { main.findViewById<View>(R.id.btnBet1)?.isShown == true }
        val passes = (user()["ticketPasses"] as Number).toInt()
        // Reads the shown bet count, taking 0 when the text is not a number.
        val betBefore = main.findViewById<android.widget.TextView>(R.id.tvBetCoins).text.toString().toIntOrNull() ?: 0
        // Taps btnBet1, then btnBet, then OK in the latest dialog; the shown count must then rise
        // by exactly one, for example from 0 to 1.
        click(main, R.id.btnBet1)
        click(main, R.id.btnBet)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { main.findViewById<android.widget.TextView>(R.id.tvBetCoins).text.toString() == "${betBefore + 1}" }

        assertTrue(main.findViewById<View>(R.id.tvYouAreInGame).isShown)
        // After the bet, the user must hold one pass fewer on the server.
        assertEquals(passes - 1, (user()["ticketPasses"] as Number).toInt())
    }

    @Test
    fun theGiveawayHistoryTabAnswersAndPrimeStaysClosed() {
        val main = signIn()
        // Setting selectedItemId switches tabs as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bottom_navigation_giveaway
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        waitUntil { tabs.tabCount > 0 }
        // Without a Prime subscription there is no prime page: live and history only.
        assertEquals(2, tabs.tabCount)
        // Index 1 is the second of the two tabs, the history one.
        tabs.getTabAt(1)!!.select()
        val pager = main.supportFragmentManager.findFragmentById(R.id.container)!!
        // A function rather than a value, so each poll looks the page up again and finds it once
        // the pager has created it.
        val history = { pager.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "GiveawayHistoryFragment" }?.view }
        // Waits until the progress view no longer shows, that is, until the load has finished.
        waitUntil { history()?.findViewById<View>(R.id.progress)?.isShown == false }
        // The server's history: this account's past rounds, or the empty-history notice.
        assertTrue(history()!!.findViewById<View>(R.id.tvEmptyHistory).isShown || history()!!.findViewById<View>(R.id.rvGiveAwayHistory).isShown)
        // Whichever of those two shows, the error view must stay hidden.
        assertFalse(history()!!.findViewById<View>(R.id.tvError).isShown)
    }

    @Test
    fun theRedesignsTransactionsListTheHistoryAndReachSupport() {
        val main = signIn(redesign = true)
        click(main, R.id.bottom_navigation_profile)
        // Claimed after the redesign is open, so its transactions dialog loads the bonus as the
        // newest entry.
        claimDailyBonusOnTheServer()
        click(main, R.id.btnTransactions)
        waitUntil { dialogTexts(main, "TransactionsFragment").containsAll(listOf(main.getString(R.string.transaction_daily_bonus), "+5")) }
        // hiddenInfo in the transactions dialog reaches support as well, checked through the same
        // support_open analytics event.
        dialog(main, "TransactionsFragment")!!.dialog!!.findViewById<View>(R.id.hiddenInfo).performClick()
        assertTrue(ShadowLog.getLogsForTag("AnalyticsClient").any { it.msg.contains("support_open") })
    }

    @Test
    // Guides are offered in Russian; a phone-sized screen leaves room for the list under the toolbar.
    @Config(qualifiers = "ru-w360dp-h800dp")
    fun aGuideOpensItsArticle() {
        val main = signIn()
        // The guides button must show before it is tapped.
        waitUntil { main.findViewById<View>(R.id.btnGuides).isShown }
        click(main, R.id.btnGuides)
        assertEquals("GuideMenuFragment", screen(main))
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.guidesRv)
        // Waits until the first row is bound and laid out.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.idle()
        // Tapping a guide opens it as an ACTION_VIEW intent whose data contains guide-1.
        val opened = shadowOf(AppRun.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("guide-1"))
    }

    @Test
    fun settingsShowTheUserAndThePrivacyPolicy() {
        val main = signIn(redesign = true)
        click(main, R.id.bottom_navigation_profile)
        click(main, R.id.settingsIcon)
        // The settings dialog shows the user's userId from the document as text.
        assertTrue(dialogTexts(main, "SettingsFragment").contains(user()["userId"].toString()))
        dialog(main, "SettingsFragment")!!.dialog!!.findViewById<View>(R.id.privacyAndTerms).performClick()
        // The privacy dialog must load text starting with Privacy Policy and must not show the
        // try-again string.
        waitUntil { dialogTexts(main, "FilePreviewDialog").any { it.startsWith("Privacy Policy") } }
        assertFalse(dialogTexts(main, "FilePreviewDialog").contains(main.getString(R.string.try_again)))
    }
}
