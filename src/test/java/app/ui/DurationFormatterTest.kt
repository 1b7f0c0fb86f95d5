/*
 * Checks that both DurationFormatter outputs keep counting hours past 24 instead of wrapping into
 * days.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class DurationFormatterTest {
    @Test
    fun hoursAreNotWrappedAtADay() {
        // 25 h 1 min 1 s
        assertEquals("25:01:01", DurationFormatter().formatHoursMinutesSeconds(90_061_000))
        assertEquals("25:01", DurationFormatter().formatHoursMinutes(90_061_000))
    }
}
