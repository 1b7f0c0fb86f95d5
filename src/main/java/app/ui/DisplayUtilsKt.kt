/*
 * Converts dp to pixels by screen density, and truncates doubles to fixed decimal places.
 */
package app.ui

import android.content.Context
import kotlin.math.pow

fun Int.dpToPx(ctx: Context): Int {
    return (this * ctx.resources.displayMetrics.density).toInt()
}

fun roundTo(num: Double, digits: Int): Double {
    val pow = 10.0.pow(digits)
    return ((num * pow).toInt() / pow)
}
