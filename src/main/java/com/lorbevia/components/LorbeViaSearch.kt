/*
 * Builds a rounded, vertically centred search bar from a layout with an input field and a clear
 * icon. Text changes in the input go to a SearchTextWatcher built on this view, and tapping the
 * icon empties the input.
 */
package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorbevia.R
import id.SearchTextWatcher

class LorbeViaSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val searchInput: EditText
    val clearSearchIcon: ImageView

    init {
        setBackgroundResource(R.drawable.no_borders_rounded_bg)
        gravity = Gravity.CENTER_VERTICAL

        // Passing this as the root attaches the inflated views to this layout and returns it, so
        // the lookups below search this bar.
        val view = inflate(context, R.layout.search_layout, this)
        searchInput = view.findViewById(R.id.searchInput)
        clearSearchIcon = view.findViewById(R.id.clearSearchIcon)

        searchInput.addTextChangedListener(SearchTextWatcher(this))
        clearSearchIcon.setOnClickListener {
            // Clearing the Editable in place also notifies the text watcher added above.
            searchInput.text.clear()
        }
    }

}
