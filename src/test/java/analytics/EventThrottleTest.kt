/*
 * This Robolectric test checks that EventThrottle, backed by a CooldownStore over the default
 * shared preferences, runs a block at most once per 25-hour window for each event name.
 */
package analytics

import androidx.preference.PreferenceManager
import app.cooldown.CooldownStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventThrottleTest {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun eventIsSentOncePerTwentyFiveHours() {
        val throttle = EventThrottle(CooldownStore(prefs))
        var sent = 0
        throttle.runIfNotSent("fyber") { sent++ }
        throttle.runIfNotSent("fyber") { sent++ }
        assertEquals(1, sent)

        // 25 hours and a moment later the same event goes out again.
        prefs.edit().putLong("item_withdraw_failedfyber", System.currentTimeMillis() - 25L * 3_600_000L - 1).apply()
        throttle.runIfNotSent("fyber") { sent++ }
        assertEquals(2, sent)
    }
}
