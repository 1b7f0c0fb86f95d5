/*
 * A ConstraintLayout whose children are clipped to its outline, for example the rounded corners of
 * a background.
 */
package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class OutlineClippedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        clipToOutline = true
    }
}
