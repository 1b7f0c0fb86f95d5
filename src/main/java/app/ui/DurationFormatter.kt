/*
 * Formats millisecond durations as zero-padded clock strings. Whole hours come from TimeUnit, and
 * the remaining minutes and seconds are taken modulo 60.
 */
package app.ui

import java.util.concurrent.TimeUnit

class DurationFormatter {

    fun formatHoursMinutes(timeInMillis: Long): String {
        // Hours are not wrapped at 24: 90,061,000 ms gives "25:01".
        val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis).rem(60)
        return "${hours.padTwoDigits()}:${minutes.padTwoDigits()}"
    }

    fun formatHoursMinutesSeconds(timeInMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis).padTwoDigits()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis).rem(60).padTwoDigits()
        // For 3,725,000 ms the parts are 01, 02 and 05, so the result is "01:02:05".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis).rem(60).padTwoDigits()
        return "$hours:$minutes:$seconds"
    }
}
