/*
 * Adds the Prime fragment to an activity with a presenter built over the signed-in backend, a
 * subscriptions manager, an in-memory billing database and a billing client. It then clicks
 * subscribe and checks that the screen shows its error and that the server still reports Prime as
 * inactive.
 */
package app.presentation

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.ui2.PrimeFragment
import com.android.billingclient.api.BillingClient
import com.lorbevia.R
import com.lorbevia.domain.data.subscription.BillingDb
import inapp.SubscriptionsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrimePresenterTest {

    @Test
    fun primeStaysUnpaidAfterASubscribeAttempt() {
        val context = RuntimeEnvironment.getApplication()
        val backend = signedInBackend()
        val scope = CoroutineScope(Dispatchers.Main)
        // The in-memory database is discarded with the test and accepts queries on the main
        // thread.
        val billingDb = Room.inMemoryDatabaseBuilder(context, BillingDb::class.java).allowMainThreadQueries().build()
        val billingClient = BillingClient.newBuilder(context).setListener { _, _ -> }.enablePendingPurchases().build()
        val fragment = PrimeFragment.create(PrimeFragment.EntrySource.PROFILE).apply {
            injected = true
            // The presenter is set before the fragment is added, so it is in place when commitNow
            // runs the fragment's lifecycle.
            presenter = PrimePresenter(scope, backend, SubscriptionsManager(scope, billingDb, backend, billingClient))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.presenter.onSubscribeClicked()
        // Polls the main looper for up to 5 seconds until the error view is visible; on a timeout
        // the loop ends and the assertion below fails.
        val end = System.currentTimeMillis() + 5000
        val error = { fragment.requireView().findViewById<View>(R.id.tvError) }
        while (error().visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // No store can take the payment: the screen ends in its error state, never the active one,
        // and the server still answers that Prime is not active.
        assertEquals(View.VISIBLE, error().visibility)
        assertFalse(fragment.requireView().findViewById<View>(R.id.includePrimeActiveState).isShown)
        assertFalse(runBlocking { backend.getSubscriptionInfo("prime") }.isActive)
    }
}
