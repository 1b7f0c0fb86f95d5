/*
 * Builds styled Spannable text for coin amounts, titles and underlines, putting icons inline. Each
 * icon is an ImageSpan laid over two appended spaces, so those characters are drawn as the
 * drawable. Text-size-based helpers route through scaledDrawable, whose square bounds are the text
 * size plus five pixels. strikethroughCoinText builds on coinAmountText, and coinTextWithColor and
 * ticketPassText build on textWithIcon.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.lorbevia.R

/**
 * Both spans cover the whole text and are EXCLUSIVE_EXCLUSIVE, so text inserted later at either
 * edge stays unstyled; empty text gets zero-length spans.
 */
fun createColoredBoldText(text: String, color: Int): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder(text)

    // Set the color span
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(color),
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Set the bold style span
    spannableStringBuilder.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableStringBuilder
}

fun coinAmountText(context: Context, coinAmount: Int, textSize: Float) =
    coinAmountWithIcon(context, coinAmount, textSize, R.drawable.ic_coin)

/**
 * For coinAmount 12 the result is "12 " plus two spaces that the icon replaces, so the icon sits
 * one space after the digits.
 */
fun coinAmountWithIcon(context: Context, coinAmount: Int, textSize: Float, resId: Int): SpannableStringBuilder {
    // Create a new SpannableStringBuilder
    val ssb = SpannableStringBuilder("$coinAmount ")

    // A textSize of 40.7 truncates to 40, giving 45x45 bounds.
    val coinIcon = scaledDrawable(context, textSize, resId)

    // Create a new ImageSpan
    val imageSpan = ImageSpan(coinIcon, ImageSpan.ALIGN_BOTTOM)

    // Append the icon after the coin amount
    ssb.append("  ", imageSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    // Return the SpannableStringBuilder
    return ssb
}

/**
 * Shows the current amount with its coin, then the struck amount and a grey coin in faded white.
 */
fun strikethroughCoinText(context: Context, strikeCoinAmount: Int, coinAmount: Int, textSize: Float): Spannable {
    // Create a new SpannableStringBuilder
    val spannable = coinAmountText(context, coinAmount, textSize)

    // Get the grey coin drawable
    val greyCoinIcon = ContextCompat.getDrawable(context, R.drawable.ic_coin_grey)!!.apply {
        // Same sizing rule as scaledDrawable, written inline for the grey coin.
        setBounds(0, 0, textSize.toInt() + 5, textSize.toInt() + 5)
    }

    // Remember the length of the original text
    val originalLength = spannable.length

    // Apply a custom color to the strike-through text
    spannable.append("  $strikeCoinAmount", ForegroundColorSpan(Color.argb(96, 255, 255, 255)), 0)

    // Append the grey coin icon
    spannable.append("  ", ImageSpan(greyCoinIcon, ImageSpan.ALIGN_BOTTOM), 0)

    // Apply the strikethrough span to the second part of the text
    spannable.setSpan(StrikethroughSpan(), originalLength + 2, spannable.length, 0)

    return spannable
}

/**
 * Only null, white and black choose a coin variant; any other color throws NotImplementedError.
 */
fun coinTextWithColor(context: Context, title: String, coinAmount: Int, color: Int? = null): SpannableStringBuilder {
    val drawable = when (color) {
        null -> ContextCompat.getDrawable(context, R.drawable.ic_coin)!!
        Color.WHITE -> ContextCompat.getDrawable(context, R.drawable.ic_coin_white)!!
        Color.BLACK -> ContextCompat.getDrawable(context, R.drawable.ic_coin_black)!!
        else -> throw NotImplementedError("unknown color")
    }
    return textWithIcon(title, coinAmount, drawable)
}

fun textWithIcon(title: String, coinAmount: Int, drawable: Drawable): SpannableStringBuilder {
    val ssb = SpannableStringBuilder(title)
    drawable.apply { setBounds(0, 0, coinAmount + 5, coinAmount + 5) }
    ssb.append("  ", ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return ssb
}

fun ticketPassText(context: Context, title: String, coinAmount: Int): SpannableStringBuilder {
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_ticket_pass_squared)!!
    return textWithIcon(title, coinAmount, drawable)
}

fun coinIcon(context: Context, textSize: Float): Drawable =
    scaledDrawable(context, textSize, R.drawable.ic_coin)

/**
 * The !! throws if the resource cannot be loaded.
 */
fun scaledDrawable(context: Context, textSize: Float, resId: Int): Drawable {
    val drawable = ContextCompat.getDrawable(context, resId)!!
    drawable.setBounds(0, 0, textSize.toInt() + 5, textSize.toInt() + 5)
    return drawable
}

/**
 * The span covers the whole text with no flags.
 */
fun underlinedText(text: String): Spannable {
    val spannable = SpannableString(text)
    spannable.setSpan(UnderlineSpan(), 0, text.length, 0)
    return spannable
}
