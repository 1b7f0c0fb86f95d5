/*
 * Inflates `toolbar_layout` into itself, takes the title from a styled attribute and exposes a
 * click hook for the back arrow. `init` inflates the layout, then binds views, then applies
 * attributes, so that `findViewById` finds the inflated children.
 */
package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorbevia.R.styleable as StyleableIds
import com.lorbevia.R

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_layout, this, true)
        bindViews()
        // With no `AttributeSet`, which happens when the view is created in code, the title keeps
        // the layout's default.
        attrs?.let { setupAttributes(it) }
    }

    /**
     * Declared after `init`, but a `lateinit` has no initializer, so the value `bindViews` assigns
     * is not overwritten.
     */
    private lateinit var backArrow: ImageView

    private fun setupAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, StyleableIds.ToolbarView, 0, 0).apply {
            try {
                // A missing title attribute is shown as an empty string.
                findViewById<TextView>(R.id.tabTitle)?.text = getString(0) ?: ""
            } finally {
                recycle()
            }
        }
    }

    private fun bindViews() {
        backArrow = findViewById(R.id.tabBackButton)
    }

    fun setOnBackArrowClickListener(onClick: () -> Unit) = backArrow.setOnClickListener { onClick() }
}
