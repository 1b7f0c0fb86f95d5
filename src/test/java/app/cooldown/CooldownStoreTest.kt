/*
 * Checks a store that marks withdraw failures per id: a mark starts a window in which a second
 * mark of that id is refused, other ids are independent, and an entry over 25 hours old no longer
 * counts.
 */
package app.cooldown

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CooldownStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cooldown", Context.MODE_PRIVATE)

    @Test
    fun withdrawFailureIsMarkedOncePerEventWithinTheWindow() {
        val store = CooldownStore(prefs)
        assertFalse(store.isCoolingDown("a"))
        assertTrue(store.markWithdrawFailed("a"))
        assertFalse(store.markWithdrawFailed("a"))
        assertTrue(store.markWithdrawFailed("b"))
    }

    @Test
    fun windowEndsAfterTwentyFiveHours() {
        // Writes a failure time 25 hours plus one millisecond in the past straight under the key
        // for id a.
        prefs.edit().putLong("item_withdraw_faileda", System.currentTimeMillis() - 25L * 3_600_000L - 1).apply()
        val store = CooldownStore(prefs)
        assertFalse(store.isCoolingDown("a"))
        assertTrue(store.markWithdrawFailed("a"))
    }
}
