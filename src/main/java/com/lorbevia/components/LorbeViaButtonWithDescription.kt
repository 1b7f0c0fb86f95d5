/*
 * Builds a card-style button from `button_with_description`: an image, a title, an optional
 * description and a badge. All of these come from styled attributes when the view is created. The
 * image and title are required, and if either is missing a `!!` throws. The badge can be hidden,
 * or shown with new text, at any time afterwards.
 */
package com.lorbevia.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lorbevia.R.styleable as StyleableIds
import com.lorbevia.R
import app.ui.hide
import app.ui.show

class LorbeViaButtonWithDescription : CardView {

    /**
     * This three-argument constructor does all the setup, and the shorter constructors delegate to
     * it.
     */
    constructor(context : Context, attrs : AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        isClickable = true
        isFocusable = true
        // The corner radius of 8dp is converted to pixels, for example 16px at density 2.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
        setCardBackgroundColor(Color.TRANSPARENT)

        val view = FrameLayout.inflate(context, R.layout.button_with_description, this)

        context.theme.obtainStyledAttributes(attrs, StyleableIds.LorbeViaButtonWithDescription, 0, 0).apply {
            try {
                // The attribute indices follow the generated styleable array: 2 is the image, 1 is
                // the title and 0 is the description.
                view.findViewById<ImageView>(R.id.ivBtnImage).setImageDrawable(getDrawable(2)!!)
                view.findViewById<TextView>(R.id.tvTitle).text = getString(1)!!
                view.findViewById<TextView>(R.id.tvButtonDesc).text = getString(0)
            } finally {
                // `recycle` runs in `finally`, so the `TypedArray` is returned even when a
                // required attribute is missing and `!!` throws.
                recycle()
            }
        }
    }
    constructor(context : Context, attrs : AttributeSet?) : this(context, attrs, 0)
    constructor(context : Context) : this(context, null)

    fun hideBadge() {
        hide(findViewById<View>(R.id.ivBadge))
    }

    fun setBadgeText(string : CharSequence) {
        // `show` is called before the text is set, so a badge hidden by `hideBadge` appears again
        // with the new text.
        with(findViewById<TextView>(R.id.ivBadge)) {
            show(this)
            setText(string)
        }
    }
}
