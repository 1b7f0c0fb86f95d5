/*
 * These Robolectric tests cover the offer-wall list that the signed-in backend returns and what
 * opening one wall does. The first test expects the list to contain exactly five providers in a
 * fixed order, with the first wall carrying a bonus of 10. The second test opens the AD_GEM wall
 * on a real activity and expects an IllegalStateException with the coin balance left exactly as it
 * was.
 */
package ads

import android.app.Activity
import app.presentation.signedInBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferWallsTest {
    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * backend.
     */
    private val backend = signedInBackend()

    @Test
    fun listHoldsOnlyKnownProviders() {
        // The stand-in server also offers "adjoe", which this version's dispatcher does not know.
        val walls = runBlocking { backend.getAvailableOfferWalls() }
        assertEquals(
            listOf(OfferWallManager.OfferWallProvider.TAPJOY, OfferWallManager.OfferWallProvider.FYBER,
                OfferWallManager.OfferWallProvider.POLLFISH, OfferWallManager.OfferWallProvider.AD_GEM,
                OfferWallManager.OfferWallProvider.ADSCENDMEDIA),
            walls.map { it.provider })
        // first() is TAPJOY according to the order checked just above, so the bonus of 10 belongs
        // to that wall.
        assertEquals(10, walls.first().bonusPercent)
    }

    @Test
    fun standInWallGrantsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adGem = runBlocking { backend.getAvailableOfferWalls() }.single { it.provider == OfferWallManager.OfferWallProvider.AD_GEM }
        val balanceBefore = runBlocking { backend.getBalance() }
        // The user id is set on the activity before the wall is opened, so the failure does not
        // come from a missing user id.
        OfferWallManager.setUserId(activity, "local-user")

        assertThrows(IllegalStateException::class.java) { runBlocking { OfferWallManager.showOfferWall(adGem, activity) } }
        // A delta of 0.0 requires the balance to be exactly equal, so even a partial credit fails
        // the test.
        assertEquals(balanceBefore, runBlocking { backend.getBalance() }, 0.0)
    }
}
