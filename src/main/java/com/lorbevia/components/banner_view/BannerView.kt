/*
 * A clipped, rounded banner card with a title, a description, an action button and a background
 * image. Its content is set either from the BannerView XML attributes during construction or later
 * by callers, and both paths go through bindContent. A click listener set on the banner is also
 * set on its button.
 */
package com.lorbevia.components.banner_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorbevia.R
import com.lorbevia.R.styleable as Styleables

class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are lateinit because they are assigned inside the run block in init. They are set
     * before setupAttributes or any caller reads them.
     */
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var actionButton: Button
    lateinit var iconBgView: ImageView

    init {
        clipToOutline = true
        setBackgroundResource(R.drawable.bg_banner_view)
        View.inflate(context, R.layout.banner_view_layout, this).run {
            titleView = findViewById(R.id.title)
            descriptionView = findViewById(R.id.description)
            actionButton = findViewById(R.id.actionButton)
            iconBgView = findViewById(R.id.iconBg)
        }
        // Without attributes, for example when built from code, the text and image stay as the
        // inflated layout defines them.
        attrs?.let { setupAttributes(it) }
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, Styleables.BannerView, 0, 0)
        try {
            // Attributes are read by styleable index. A missing string becomes empty, so
            // bindContent always receives text, while a missing drawable stays null and clears the
            // image.
            val title = styledAttrs.getString(4) ?: ""
            val description = styledAttrs.getString(2) ?: ""
            val actionText = styledAttrs.getString(0) ?: ""
            bindContent(title, description, actionText, styledAttrs.getDrawable(3))
        } finally {
            styledAttrs.recycle()
        }
    }

    fun bindContent(
        title: CharSequence,
        description: CharSequence,
        actionText: CharSequence,
        image: Drawable?
    ) {
        titleView.text = title
        descriptionView.text = description
        actionButton.text = actionText
        iconBgView.setImageDrawable(image)
    }

    /**
     * A Button handles its own taps, so the listener is set on both the card and the button.
     * Passing null clears both.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        actionButton.setOnClickListener(l)
    }
}
