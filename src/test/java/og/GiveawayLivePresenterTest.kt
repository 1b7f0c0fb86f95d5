package og

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import app.bridge.UserPreferences
import app.presentation.signedInBackend
import com.lorbevia.R
import giveawaylive.GiveawayLiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GiveawayLivePresenterTest {

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Bets the amount through the confirmation dialog and returns the dialog's title. */
    private fun bet(fragment: GiveawayLiveFragment, amount: Int): String {
        fragment.presenter.showCountdown(amount)
        val dialog = ShadowDialog.getLatestDialog()
        val title = dialog.findViewById<TextView>(R.id.tvTitle).text.toString()
        dialog.findViewById<Button>(R.id.btnOk).performClick()
        return title
    }

    @Test
    fun theGiveawayIsJoinedOnceAndALaterBetAddsToIt() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = UserPreferences(context.getSharedPreferences("giveaway-test", Context.MODE_PRIVATE))
        preferences.setKnownUserTicketPasses(2)
        val fragment = GiveawayLiveFragment.factory.newInstance(false).apply {
            injected = true
            presenter = GiveawayLivePresenter(preferences, CoroutineScope(Dispatchers.Main), signedInBackend())
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val betCoins = { fragment.requireView().findViewById<TextView>(R.id.tvBetCoins) }
        waitUntil { fragment.requireView().findViewById<View>(R.id.progress).visibility != View.VISIBLE }

        assertEquals(context.getString(R.string.giveaway_confirmation_join), bet(fragment, 1))
        waitUntil { betCoins().text.toString() == "1" }
        assertEquals("1", betCoins().text.toString())
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.tvYouAreInGame).visibility)

        // The second bet joins nothing new: it adds to the one participation.
        assertEquals(context.getString(R.string.giveaway_confirmation_add), bet(fragment, 1))
        waitUntil { betCoins().text.toString() == "2" }
        assertEquals("2", betCoins().text.toString())
    }
}
