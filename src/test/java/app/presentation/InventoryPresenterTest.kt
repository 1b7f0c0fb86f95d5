/*
 * Checks the inventory presenter with the signed-in backend. Selling an item won from the starter
 * case adds its resell price to the balance and removes it from the inventory. Sending an item the
 * server does not hold shows the trade hold message rather than the generic error. Preferences and
 * the event throttle each use their own preferences file.
 */
package app.presentation

import android.app.Application
import android.content.Context
import analytics.EventThrottle
import app.bridge.UserPreferences
import app.cooldown.CooldownStore
import app.rarity.HasRarity
import app.ui2.InventoryView
import com.lorbevia.domain.data.InventoryItem
import com.lorbevia.domain.data.steam.CsItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InventoryPresenterTest {
    private val backend = signedInBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = UserPreferences(context.getSharedPreferences("user", Context.MODE_PRIVATE))
    private val presenter = InventoryPresenter(
        preferences,
        presenterScope(),
        backend,
        EventThrottle(CooldownStore(context.getSharedPreferences("throttle", Context.MODE_PRIVATE))),
    )
    private val screen = RecordingView(InventoryView::class.java).also { presenter.attach(it.view) }

    @Test
    fun sellingCreditsTheResellPrice() {
        // Sets up a real owned item by opening the starter case and finding the won item in the
        // inventory by its id.
        val case = runBlocking { backend.getCases(false, false) }.first { it.name == "starter" }
        val won = runBlocking { backend.openCase(case) }
        val item = runBlocking { backend.getInventory(false) }.first { it.inventoryId == won.inventoryItemId }
        val balanceBefore = runBlocking { backend.getBalance() }

        presenter.sellItem(item)
        waitUntil { "removeItem" in screen.names() }

        // Balances are doubles, so they are compared within 0.001.
        assertEquals(balanceBefore + item.resellPrice, runBlocking { backend.getBalance() }, 0.001)
        assertFalse(runBlocking { backend.getInventory(false) }.any { it.inventoryId == item.inventoryId })
    }

    @Test
    fun withdrawOfAnItemTheServerDoesNotHoldShowsItsOwnMessage() {
        // The same trade URL is stored on the server and in local preferences, so both sides hold
        // it before the send.
        val tradeUrl = "https://steamcommunity.com/tradeoffer/new/?partner=12345&token=abcDEF12"
        runBlocking { backend.saveTradeUrl(tradeUrl) }
        preferences.tradeUrl = tradeUrl
        // An item built in the test, with an inventory id that the server's inventory does not
        // contain.
        val missing = InventoryItem(
            inventoryId = 987_654L,
            item = CsItem("gone", "Gone", HasRarity.Rarity.MI_SPEC, "https://localhost/img/gone.png", 1.0, null, null),
            offerState = InventoryItem.OfferState.NOT_SENT,
            wonDate = Date(),
            resellPrice = 10.0,
            caseName = null,
            appliedResellBonusPercent = 0,
            resellRestricted = false,
        )

        presenter.sendItem(missing)
        // Waits for a second setItemSelection call, which this test takes as the end of the send.
        waitUntil { screen.names().count { it == "setItemSelection" } == 2 }

        assertFalse("showUnknownError" in screen.names())
        assertEquals(1, screen.names().count { it == "showItemInTradeHold" })
    }
}
