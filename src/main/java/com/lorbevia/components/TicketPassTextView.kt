/*
 * Shows ticket text built by `ticketPassText` from the raw text plus `spacing` trailing spaces, at
 * the current text size. The raw text is kept in `text`, and a spacing change renders it again
 * through the observer delegate. `reassignText` stays false until `init` has read the attribute,
 * so `setText` calls before then only store the text, and the first render happens once the
 * attribute is read.
 */
package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lorbevia.R.styleable as StyleableIds
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.ticketPassText

class TicketPassTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var text: String? = null
    private var reassignText = false

    private var spacing by TicketSpacingObserver(0, this)

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableIds.TicketPassTextView, 0, 0)
        // Spacing defaults to 1 when the attribute is absent, so "5" is shown as "5 ".
        spacing = ta.getInt(0, 1)
        ta.recycle()
        reassignText = true
        updateText()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        this.text = text?.toString()
        if (!reassignText) return
        // Rebuilt on every call from the raw text, so earlier styling or spaces are never added
        // twice.
        super.setText(ticketPassText(context, (text?.toString() ?: "") + " ".repeat(spacing), textSize.toInt()), type)
    }

    private fun updateText() {
        setText(text)
    }

    companion object {
        private fun TicketPassTextView.refresh() {
            updateText()
        }

        /**
         * Any assignment to `spacing` re-renders through `refresh`, even if the value is the same.
         */
        private class TicketSpacingObserver(initialValue: Int, val model: TicketPassTextView) : ObservableProperty<Int>(initialValue) {
            override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) = model.refresh()
        }
    }
}
