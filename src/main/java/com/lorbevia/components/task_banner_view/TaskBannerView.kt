/*
 * Builds a banner with a title, a description, a background image and a close button, all set once
 * from XML attributes while the view is constructed. After that, the only runtime hook is the
 * close-click listener.
 */
package com.lorbevia.components.task_banner_view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorbevia.R
import com.lorbevia.R.styleable as Styleables

class TaskBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    private val titleView: TextView
    private val descriptionView: TextView
    private val bgView: ImageView
    private val closeView: ImageView

    init {
        // Clipping to the outline keeps children such as the background image inside the shape of
        // the rounded background drawable.
        clipToOutline = true
        setBackgroundResource(R.drawable.rounded_not_filled_bg)
        val view = inflate(context, R.layout.task_banner_layout, this)
        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.description)
        closeView = view.findViewById(R.id.close)
        bgView = view.findViewById(R.id.bg)
        // The numeric indices below are positions in the TaskBannerView styleable array, so
        // reordering its declared attributes changes which value each read returns.
        val attributes = context.theme.obtainStyledAttributes(attrs, Styleables.TaskBannerView, 0, 0)
        try {
            val title = attributes.getString(3)
            titleView.text = title
            val description = attributes.getString(2)
            descriptionView.text = description
            val bgDrawable = attributes.getDrawable(0)
            bgView.setImageDrawable(bgDrawable)
            descriptionView.text = description
            val backgroundTint = attributes.getColorStateList(1)
            backgroundTintList = backgroundTint
        } finally {
            // Recycling in finally returns the TypedArray even when one of the reads throws.
            attributes.recycle()
        }
    }

    /**
     * Each call replaces any listener previously set on the close view.
     */
    fun setOnCloseClickListener(onCLick: () -> Unit) = closeView.setOnClickListener {
        onCLick.invoke()
    }
}
