/*
 * Shows coin text built by `coinTextWithColor`: the raw text with `spacing` spaces added, the
 * current text size and an optional colour. The raw text is kept in `text`, and changing `color`
 * or `spacing` rebuilds the display through the observer delegates. While `reassignText` is false,
 * `setText` only records the text. This means the delegate callbacks fired during `init` do not
 * render anything, and the view draws once, after both attributes are read.
 */
package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.lorbevia.R.styleable as StyleableIds
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.coinTextWithColor

class CoinsTextView
@JvmOverloads
constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    // Holds the unstyled text, so the styled text can be rebuilt whenever color or spacing
    // changes.
    private var text : String? = null
    private var reassignText = false

    private var color by ColorChangeObserver(Color.DEFAULT, this)
    private var spacing by SpacingChangeObserver(0, this)

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableIds.CoinsTextView, 0, 0)
        // The attribute is an index into `Color`: 0 is `DEFAULT` (no colour), 1 is `WHITE` and 2
        // is `BLACK`. Any other value would throw.
        color = Color.values()[ta.getInt(0, 0)]
        // Spacing is 1 when the attribute is absent, so "100" is shown as "100 ".
        spacing = ta.getInt(1, 1)
        ta.recycle()
        reassignText = true
        updateText()
    }

    override fun setText(text : CharSequence?, type : TextView.BufferType?) {
        this.text = text?.toString()
        if (!reassignText) return
        // Every call rebuilds the styled text from the raw text plus the spacing spaces, at the
        // current `textSize` truncated to an int.
        super.setText(coinTextWithColor(context, (text?.toString() ?: "") + " ".repeat(spacing), textSize.toInt(), color.colorValue), type)
    }

    private fun updateText() {
        setText(text)
    }

    private enum class Color(@ColorInt val colorValue : Int?) {
        DEFAULT(null), WHITE(android.graphics.Color.WHITE), BLACK(android.graphics.Color.BLACK)
    }

    companion object {
        /**
         * An extension inside the companion lets the delegate classes reach the private
         * `updateText`.
         */
        private fun CoinsTextView.refresh() {
            updateText()
        }

        private class ColorChangeObserver(initialValue : Color, val view : CoinsTextView) : ObservableProperty<Color>(initialValue) {
            override fun afterChange(property : KProperty<*>, oldValue : Color, newValue : Color) = view.refresh()
        }

        private class SpacingChangeObserver(initialValue : Int, val view : CoinsTextView) : ObservableProperty<Int>(initialValue) {
            override fun afterChange(property : KProperty<*>, oldValue : Int, newValue : Int) = view.refresh()
        }
    }
}
