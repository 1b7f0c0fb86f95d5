/*
 * Checks case opening through the presenter, an InAppsManager and the signed-in backend. A case
 * priced one coin above the balance is refused on attach. Opening an affordable starter case takes
 * its price and adds the won item to the inventory. Each screen is a recording view that answers
 * with the case under test.
 */
package app.presentation

import android.app.Activity
import android.app.Application
import app.ui2.CaseOpenView
import com.android.billingclient.api.BillingClient
import com.lorbevia.domain.auth.AuthHelper
import com.lorbevia.domain.data.CsCase
import com.lorbevia.domain.data.steam.CsItem
import com.google.firebase.auth.FirebaseAuth
import inapp.InAppsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenCsCasePresenterTest {
    private val backend = signedInBackend()
    private val inAppsManager = InAppsManager(
        presenterScope(),
        backend,
        AuthHelper(emptyList(), FirebaseAuth.getInstance()),
        BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener { _, _ -> }.enablePendingPurchases().build(),
    )
    private val presenter = OpenCsCasePresenter(presenterScope(), backend, inAppsManager)

    /**
     * getOpenableCase returns the given case, and showCaseChooser calls its second argument, the
     * landing callback, with 0 at once, so the opening goes on to its end without a wait.
     */
    private fun screenFor(case: CsCase) = RecordingView(CaseOpenView::class.java, mapOf(
        "getOpenableCase" to { _ -> case },
        // The roulette lands at once on the won item.
        "showCaseChooser" to { args -> @Suppress("UNCHECKED_CAST") (args[1] as (Int) -> Unit)(0) },
    ))

    private fun starterCase() = runBlocking { backend.getCases(false, false) }.first { it.name == "starter" }

    @Test
    fun caseDearerThanTheBalanceIsRefused() {
        val balance = runBlocking { backend.getBalance() }
        // toInt drops the fraction, so the price is always above the balance: a balance of 120.5
        // gives a price of 121.
        val case = starterCase().copy(priceCoins = balance.toInt() + 1)
        val screen = screenFor(case)

        presenter.attach(screen.view)
        // No open is requested; the refusal shows on attach, with the case price reported, loading
        // turned off and no open started.
        waitUntil { "showCaseProgress" in screen.names() }

        assertEquals(listOf(case.coinPrice), screen.argumentsOf("showCaseProgress"))
        assertEquals(listOf(false), screen.argumentsOf("setCaseLoading"))
        assertFalse("onOpenCaseStarted" in screen.names())
    }

    @Test
    fun openingTakesThePriceAndAddsTheWonItemToTheInventory() {
        val case = starterCase()
        val balanceBefore = runBlocking { backend.getBalance() }
        val inventoryBefore = runBlocking { backend.getInventory(false) }.size
        val screen = screenFor(case)

        presenter.attach(screen.view)
        presenter.onOpenCaseClick(Robolectric.buildActivity(Activity::class.java).get())
        waitUntil { "showCaseChooser" in screen.names() }

        // The chooser's first argument is the won item, checked by name in the new inventory.
        val won = screen.argumentsOf("showCaseChooser")[0] as CsItem
        val inventory = runBlocking { backend.getInventory(false) }
        assertEquals(balanceBefore - case.coinPrice, runBlocking { backend.getBalance() }, 0.001)
        assertEquals(inventoryBefore + 1, inventory.size)
        assertTrue(inventory.any { it.item.name == won.name })
    }
}
