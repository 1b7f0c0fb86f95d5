/*
 * Exercises the cases, market and inventory screens end to end against LocalServer, whose user
 * document and calls the tests read directly to check balances and items. Each test starts from
 * the signed-in main activity that signIn prepares, moves by bottom tabs and clicks, and waits
 * with waitUntil. waitUntil advances the fake main-looper clock and also sleeps in real time, so
 * work outside the looper can finish. rows lays a RecyclerView out at a fixed size so its view
 * holders exist; row, texts and dialogButton read or tap what is shown. Balances are Doubles
 * compared with a 0.001 tolerance.
 */
package com.lorbevia

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MarketAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The cases and skins jobs (cases, opening a case, market, inventory), each driven from the app's start:
 * sign in, the "Cases" bottom tab, its cases/market buttons, and the inventory tab.
 */
@RunWith(RobolectricTestRunner::class)
class CasesJobsTest {
    /**
     * Every helper reads this, and a test that restarts the app reassigns it.
     */
    private lateinit var main: Activity

    /**
     * Same reset as AppStartJobsTest, then a fresh sign-in. The top-up after it lifts, for
     * example, a balance of 120 to 200 by adding 80, and leaves 200 or more as it is.
     */
    @Before
    fun signIn() {
        FirebaseAuth.getInstance().signOut()
        AppRun.idle()
        while (shadowOf(AppRun.app).nextStartedActivity != null) Unit
        main = AppRun.signIn(print = false)
        // The account is shared by every test of this JVM: give it enough for a case and a skin.
        if (balance() < 200) LocalServer.addCoins(200 - balance())
        // Dismisses each showing dialog that has a btnUnderstand button; dialogs without one stay
        // open.
        AppRun.dialogsOf(main).forEach { it.dialog?.findViewById<View>(R.id.btnUnderstand)?.performClick() }
        AppRun.idle()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 400 rounds, each adding 200 ms of fake time and 20 ms of real sleep: at most 80 s
        // of fake time and about 8 s of sleep before it fails.
        repeat(400) {
            // The fake clock moves on too, so the roulette's scroll animation runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(20)
        }
        // Prints the screen before failing, so the log shows what was there instead.
        AppRun.show(main)
        throw AssertionError("the screen never showed what the test waits for")
    }

    private fun tab(id: Int) {
        // Setting selectedItemId switches screens as a tap would, and idle lets the fragment
        // change happen.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        AppRun.idle()
    }

    /**
     * Returns performClick's result after idling; it throws if the id is not in the current
     * layout.
     */
    private fun click(id: Int) = main.findViewById<View>(id).performClick().also { AppRun.idle() }

    /**
     * False when the view is absent; isShown also needs every ancestor visible and attached.
     */
    private fun shown(id: Int) = main.findViewById<View>(id)?.isShown == true

    /**
     * Adds the texts of showing dialog windows, so assertions see dialog text too.
     */
    private fun texts() = AppRun.texts(main.window.decorView) + AppRun.dialogsOf(main).flatMap { d -> d.dialog?.window?.decorView?.let(AppRun::texts).orEmpty() }

    /**
     * Taps in the topmost showing dialog, the last one dialogsOf finds; it fails when none is
     * showing.
     */
    private fun dialogButton(id: Int) = AppRun.dialogsOf(main).last().dialog!!.findViewById<View>(id).performClick().also { AppRun.idle() }

    /** Lays the list out as the screen would and returns the shown rows' texts by position. */
    private fun rows(listId: Int): List<Pair<View, List<String>>> {
        val list = main.findViewById<RecyclerView>(listId)
        // An exact 1080 by 6000 size makes the list bind the rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // Positions with no bound view holder give null and are dropped, so the result can be
        // shorter than itemCount.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.map { it to AppRun.texts(it) }
    }

    /**
     * Picks the first row with any text containing the given text; first throws when no row
     * matches.
     */
    private fun row(listId: Int, text: String) = rows(listId).first { (_, t) -> t.any { it.contains(text) } }.first

    /**
     * The cast assumes the server stores balance as a Double.
     */
    private fun balance() = LocalServer.document("users", LocalServer.UID)!!["balance"] as Double

    @Suppress("UNCHECKED_CAST")
    private fun inventory() = (LocalServer.call("getInventory", null) as Map<String, List<Map<String, Any?>>>)["inventory"]!!

    /** Opens the case while the server is slow to answer, as over a network: the roulette is laid out and spinning first. */
    private fun openCase() = synchronized(LocalServer) {
        // Holding LocalServer's monitor makes any server work that locks it wait until this block
        // ends, while 100 ms of fake time lets the roulette start.
        click(R.id.btnOpenCase)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun casesList() {
        tab(R.id.bottom_navigation_skins)
        click(R.id.casesButton)
        // Waits until the cases list has at least one item.
        waitUntil { (main.findViewById<RecyclerView>(R.id.rvCases).adapter?.itemCount ?: 0) > 0 }
    }

    private fun marketList() {
        tab(R.id.bottom_navigation_skins)
        click(R.id.marketButton)
        // rvItems may not exist yet, so the wait keeps polling until the market list appears and
        // has items.
        waitUntil { (main.findViewById<RecyclerView>(R.id.rvItems)?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun openingACaseFromTheCasesTabWinsAnItemThatSells() {
        casesList()
        // The starter row must not carry the limited label.
        assertTrue(rows(R.id.rvCases).any { "starter" in it.second && "limited" !in it.second })
        row(R.id.rvCases, "starter").performClick()
        AppRun.idle()
        // The price 50 on the button is the drop asserted on the balance after opening.
        assertTrue(texts().any { it.startsWith("OPEN CASE 50") })
        val before = balance()
        // Ids held before opening; the one new id afterwards is the win.
        val held = inventory().map { it["id"] }

        openCase()
        waitUntil { shown(R.id.btnSell) }
        // single fails if no item or more than one item is new.
        val won = inventory().single { it["id"] !in held }
        // For example, a balance of 200.0 must become 150.0.
        assertEquals(before - 50, balance(), 0.001)
        // With a battle pass started, an XP line comes first.
        assertTrue(texts().any { it.endsWith(main.getString(R.string.case_opened_desc)) })

        click(R.id.btnSell)
        // The sell dialog names the won item.
        assertTrue(texts().contains(won["name"]))
        dialogButton(R.id.btnOk)
        waitUntil { texts().contains(main.getString(R.string.resell_success)) }
        // Open and resell together: a balance of 200, a price of 50 and a resellPrice of 12.5 give
        // 162.5.
        assertEquals(before - 50 + won["resellPrice"] as Double, balance(), 0.001)
        assertFalse(inventory().any { it["id"] == won["id"] })
        // After the sale the case screen offers opening again.
        assertTrue(shown(R.id.btnOpenCase))
    }

    @Test
    fun aKeptWinStaysInTheInventoryAndTheCaseOpensAgain() {
        casesList()
        row(R.id.rvCases, "starter").performClick()
        AppRun.idle()
        val held = inventory().map { it["id"] }
        openCase()
        waitUntil { shown(R.id.btnOpenMore) }

        // Frames wait for the clock, so the server's answer reaches the roulette before its next layout does.
        ShadowChoreographer.setPaused(true)
        // With frames paused, Open more must at once bring back an enabled Open case button and
        // hide Sell, while the first win stays the only new item.
        click(R.id.btnOpenMore)
        assertTrue(shown(R.id.btnOpenCase) && main.findViewById<View>(R.id.btnOpenCase).isEnabled)
        assertFalse(shown(R.id.btnSell))
        assertEquals(1, inventory().count { it["id"] !in held })
        click(R.id.btnOpenCase)
        // The second open is waited on in real time, for up to 10 s, by polling for a second new
        // item; the looper does not run meanwhile.
        val end = System.currentTimeMillis() + 10_000
        while (inventory().count { it["id"] !in held } < 2) {
            assertTrue("the server never answered the second open", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        // The looper then delivers the answer, and the result screen shows Open more again.
        AppRun.idle()
        waitUntil { shown(R.id.btnOpenMore) }
    }

    @Test
    fun thePaidCaseShowsItsStorePriceAndBuyingItEndsUnpaid() {
        casesList()
        row(R.id.rvCases, "knife_case").performClick()
        AppRun.idle()
        // A paid case shows its store price in open_case_btn_title in place of a coin price.
        assertTrue(texts().contains(main.getString(R.string.open_case_btn_title, "$4.99")))
        val before = balance()
        val held = inventory().map { it["id"] }

        // The buy goes to the Play Store billing service that AppRun installs.
        click(R.id.btnOpenCase)
        // The Play Store answers the buy request as cancelled: the case does not open.
        waitUntil { ShadowLog.getLogsForTag("BillingClient").any { it.msg.contains("Error response code: 1") } }
        AppRun.idle()
        assertTrue(shown(R.id.btnOpenCase))
        assertFalse(shown(R.id.btnSell))
        assertEquals(before, balance(), 0.001)
        // held is compared as an ordered list, so even a reordered inventory fails.
        assertEquals(held, inventory().map { it["id"] })
    }

    @Test
    fun theCoinsCaseCreditsItsPrizeOnce() {
        // The server gives the coins case once per account, and the whole test JVM shares one.
        LocalServer.offerCoinsCase()
        casesList()
        // The row is found by its visible text, not by a case id.
        row(R.id.rvCases, "Coins case").performClick()
        AppRun.idle()
        val before = balance()
        openCase()
        // The coins case ends on a close button with the collect text and a higher balance, and
        // the server clears isCoinCaseAvailable.
        waitUntil { shown(R.id.btnClose) }
        assertTrue(texts().contains(main.getString(R.string.collect)))
        assertTrue(balance() > before)
        assertEquals(false, LocalServer.document("users", LocalServer.UID)!!["isCoinCaseAvailable"])
    }

    @Test
    fun buyingASkinInTheMarketChargesItsPriceAndAddsIt() {
        marketList()
        val name = "Nova | Predator"
        // The row is matched by containment, while the inventory entry checked below carries the
        // (Field-Tested) suffix.
        row(R.id.rvItems, name).performClick()
        AppRun.idle()
        assertTrue(texts().any { "Nova | Predator" in it })
        val before = balance()
        dialogButton(R.id.btnBuy)
        // The buy is done once all dialogs have closed; it charges 15 and makes this skin the
        // newest item by wonDateMillis.
        waitUntil { AppRun.dialogsOf(main).isEmpty() }
        assertEquals(before - 15, balance(), 0.001)
        assertEquals("Nova | Predator (Field-Tested)", inventory().maxByOrNull { it["wonDateMillis"] as Long }!!["name"])
    }

    @Test
    fun searchingTheMarketShowsOnlyMatchingSkins() {
        marketList()
        main.findViewById<SearchView>(R.id.search).setQuery("blaze", false)
        // The query is set without submitting; 500 ms of fake time lets work posted on the main
        // looper run before currentList is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitUntil { (main.findViewById<RecyclerView>(R.id.rvItems).adapter as MarketAdapter).currentList.size == 1 }
        assertTrue(rows(R.id.rvItems).single().second.any { "Desert Eagle | Blaze" in it })
    }

    @Test
    fun aFavouriteIsKeptOnTheServerAndTheFavouritesFilterShowsIt() {
        marketList()
        // Taps the heart on the row; the server's store items must then mark this one skin as
        // favourite.
        row(R.id.rvItems, "Nova | Predator").findViewById<View>(R.id.favouriteButton).performClick()
        @Suppress("UNCHECKED_CAST")
        fun favourites() = ((LocalServer.call("getSkinsStoreItems", null) as Map<String, List<Map<String, Any?>>>)["items"]!!)
            .filter { it["favorite"] == true }.map { it["marketHashName"] }
        // Matches the full market hash name, not the shorter row text.
        waitUntil { favourites() == listOf("Nova | Predator (Field-Tested)") }

        click(R.id.filter)
        // Ticks favourites in the filter dialog, and applyFilter closes it.
        AppRun.dialogsOf(main).last().dialog!!.findViewById<CheckBox>(R.id.favouritesCb).isChecked = true
        dialogButton(R.id.applyFilter)
        waitUntil { (main.findViewById<RecyclerView>(R.id.rvItems).adapter as MarketAdapter).currentList.size == 1 }
        assertTrue(rows(R.id.rvItems).single().second.any { "Nova | Predator" in it })
    }

    @Test
    fun savingATradeUrlAndWithdrawingAnItem() {
        // Buys through the server call directly, not the market screen, so the newest item is
        // known before the screen opens.
        LocalServer.call("buySkin", mapOf("marketHashName" to "Nova | Predator (Field-Tested)"))
        val item = inventory().maxByOrNull { it["wonDateMillis"] as Long }!!
        tab(R.id.bottom_navigation_inventory)
        // The tab shows either the list or the layout asking for a trade URL.
        waitUntil { shown(R.id.rvInventory) || shown(R.id.layoutNoTradeUrl) }

        val field = main.findViewById<EditText>(R.id.etTradeUrl)
        // A touch down at (1,1) focuses the field as a tap would, and that must reveal the save
        // button.
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        AppRun.idle()
        assertTrue(shown(R.id.btnSaveTradeUrl))
        field.setText("https://steamcommunity.com/tradeoffer/new/?partner=1001&token=cases-job")
        click(R.id.btnSaveTradeUrl)
        waitUntil { shown(R.id.rvInventory) }
        // After saving, the field shows trade_url_accepted while the server keeps the URL itself.
        assertEquals(main.getString(R.string.trade_url_accepted), field.text.toString())
        AppRun.idle()
        assertTrue(main.findViewById<View>(R.id.rvInventory).top >= field.bottom)  // the list stays below the field
        assertEquals("https://steamcommunity.com/tradeoffer/new/?partner=1001&token=cases-job", LocalServer.document("users", LocalServer.UID)!!["tradeUrl"])

        row(R.id.rvInventory, "Nova | Predator").findViewById<View>(R.id.btnSend).performClick()
        waitUntil { texts().contains(main.getString(R.string.offer_sent_successfully)) }
        // single also fails if the item left the inventory after sending.
        assertEquals(-1, inventory().single { it["id"] == item["id"] }["offerState"])
    }

    @Test
    fun sellingFromTheInventoryCreditsTheResellPrice() {
        LocalServer.call("buySkin", mapOf("marketHashName" to "Nova | Predator (Field-Tested)"))
        val item = inventory().maxByOrNull { it["wonDateMillis"] as Long }!!
        tab(R.id.bottom_navigation_inventory)
        waitUntil { shown(R.id.rvInventory) }
        val before = balance()
        // Taps Sell on the first shown row, then confirms with btnOk.
        rows(R.id.rvInventory).first().first.findViewById<View>(R.id.btnSell).performClick()
        AppRun.idle()
        dialogButton(R.id.btnOk)
        waitUntil { inventory().none { it["id"] == item["id"] } }
        // For example, a balance of 200.0 plus a resellPrice of 12.5 gives 212.5.
        assertEquals(before + item["resellPrice"] as Double, balance(), 0.001)
    }

    @Test
    fun theRedesignSkinsTabPagesBetweenCasesAndMarket() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(AppRun.app)
        // The finally block writes the flag back to false whatever the outcome.
        try {
            // Sign-in stores the server's design flag when its user fetch returns: set ours until the redesign starts.
            waitUntil {
                // Each poll rewrites the flag and restarts the app until the start lands on
                // MainActivity2.
                prefs.edit().putBoolean("redesign_enabled", true).commit()
                main = AppRun.start(print = false)
                main.javaClass.simpleName == "MainActivity2"
            }
            AppRun.dialogsOf(main).forEach { it.dialog?.findViewById<View>(R.id.btnUnderstand)?.performClick() }
            // The main screen may still go home once its daily-bonus dialog is done: tap the tab until it stays.
            waitUntil {
                // Reselects the skins tab only while tabLayout is missing.
                if (main.findViewById<TabLayout>(R.id.tabLayout) == null) tab(R.id.bottom_navigation_skins)
                (main.findViewById<TabLayout>(R.id.tabLayout)?.tabCount ?: 0) > 0
            }
            val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
            assertEquals(listOf("Cases", "Market"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            val pager = main.findViewById<View>(R.id.viewPager)
            // The pager is laid out by hand so its pages, and the cases list inside them, get
            // created.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            waitUntil { (main.findViewById<RecyclerView>(R.id.rvCases)?.adapter?.itemCount ?: 0) > 0 }
            // The starter case must appear inside the redesign's Cases page.
            assertTrue(rows(R.id.rvCases).any { "starter" in it.second })
        } finally {
            prefs.edit().putBoolean("redesign_enabled", false).commit()
        }
    }
}
