/*
 * A padded, rounded row with a title and an icon. The title comes from the TaskView XML
 * attributes, and setCompleting switches the row between a pending look and a completed look.
 */
package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorbevia.R
import app.ui.dpToPx
import com.lorbevia.R.styleable as Styleables

class TaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val titleView: TextView
    val iconView: ImageView

    init {
        // 16 dp is converted to pixels for the screen density and used on all four sides.
        val padding = 16.dpToPx(context)
        setBackgroundResource(R.drawable.bg_rounded_grey_bright)
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER_VERTICAL

        val view = inflate(context, R.layout.task_view_layout, this)
        // The finally block recycles the TypedArray even when a lookup throws.
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, Styleables.TaskView, 0, 0)
        try {
            titleView = view.findViewById<TextView>(R.id.text).apply {
                // Index 0 is the first attribute of the TaskView styleable. When it is not set,
                // getString gives null and the title stays empty.
                text = styledAttrs.getString(0)
            }
            iconView = view.findViewById<ImageView>(R.id.icon)
        } finally {
            styledAttrs.recycle()
        }
    }

    fun setCompleting(isComplete: Boolean) {
        // A completed task is disabled, so it stops reacting to taps. Passing false enables it
        // again.
        isEnabled = isComplete.not()

        // Completed gives grey hint text and the completed icon. Not completed gives white text
        // and the not-completed icon.
        val textColorId = if (isComplete) R.color.grayBrightHint else android.R.color.white
        val textColor = ContextCompat.getColor(context, textColorId)
        val checkBoxDrawableId = if (isComplete) R.drawable.ic_task_completed else R.drawable.ic_task_not_completed
        titleView.setTextColor(textColor)

        val checkBoxDrawableColor = ContextCompat.getDrawable(context, checkBoxDrawableId)
        iconView.setImageDrawable(checkBoxDrawableColor)
    }
}
