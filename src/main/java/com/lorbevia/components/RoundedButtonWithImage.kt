/*
 * Builds a rounded, clickable button with an image and a label, inflated from `button_with_image`.
 * Both the image and the label are read from styled attributes at construction. All the shorter
 * constructors delegate to the four-argument one, which passes 0 for any style they lack.
 */
package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorbevia.R.styleable as StyleableIds
import com.lorbevia.R

class RoundedButtonWithImage : FrameLayout {
    constructor(context : Context, attrs : AttributeSet?, defStyleAttr : Int, defStyleRes : Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        // The background is set first because setting a background can apply that drawable's own
        // padding. The fixed padding set later then overrides it.
        setBackgroundResource(R.drawable.no_borders_rounded_bg)
        isClickable = true
        isFocusable = true
        val view = FrameLayout.inflate(context, R.layout.button_with_image, this)
        context.theme.obtainStyledAttributes(attrs, StyleableIds.RoundedButtonWithImage, 0, 0).apply {
            try {
                // A missing drawable attribute yields null, which leaves the image empty instead
                // of throwing.
                view.findViewById<ImageView>(R.id.ivButtonImage).setImageDrawable(getDrawable(0))
                view.findViewById<TextView>(R.id.tvButtonText).text = getString(1)
            } finally {
                recycle()
            }
        }
        // Padding of 12dp is converted to whole pixels on all four sides, for example 36 at
        // density 3.
        val paddings = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setPadding(paddings, paddings, paddings, paddings)
    }
    constructor(context : Context, attrs : AttributeSet?, defStyleAttr : Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context : Context, attrs : AttributeSet?) : this(context, attrs, 0)
    constructor(context : Context) : this(context, null)
}
