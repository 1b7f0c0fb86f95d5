/*
 * A card view that inflates its own layout, looks up its child views, then fills title,
 * description, tint and background image from XML attributes. Callers push a WidgetUiState into
 * bindUiState, which maps each state to a fixed mix of overlay, icon visibility, enabled flag and
 * timer visibility and hands it to applyState. The lateinit fields are set by bindViews during
 * init, so bindUiState and applyState only work once init has finished.
 */
package com.lorbevia.components.widget_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.lorbevia.R
import state.WidgetUiState
import ui.text.UiText
import androidx.core.view.children

class WidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    lateinit var widgetViewIcon: ImageView
    lateinit var widgetTimeRemainingContainer: LinearLayout
    lateinit var widgetTimeRemaining: TextView
    lateinit var widgetNotAvailableOverlayGroup: Group

    init {
        // Widget view default settings
        isClickable = true
        isFocusable = true
        // Corner radius is 12dp converted to pixels, e.g. 24 px on a display with density 2.0.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
        setCardBackgroundColor(Color.TRANSPARENT)

        // Attaching to this card makes the layout its child, so the findViewById calls below can
        // see it and children.first() is the layout root.
        LayoutInflater.from(context).inflate(R.layout.widget_view_layout, this, true)
        bindViews()
        // Only views inflated from XML get attributes; built in code with null attrs, title,
        // description, tint and image keep the layout's defaults.
        attrs?.let { setupAttributes(it) }
    }

    fun bindViews() {
        widgetViewIcon = findViewById(R.id.widgetViewIcon)
        widgetTimeRemainingContainer = findViewById(R.id.widgetTimeRemainingContainer)
        widgetTimeRemaining = findViewById(R.id.widgetTimeRemaining)
        widgetNotAvailableOverlayGroup = findViewById(R.id.widgetNotAvailableOverlayGroup)
    }

    fun bindUiState(uiState: WidgetUiState) {
        when (uiState) {
            WidgetUiState.Loading -> {
                // Loading shows the overlay and hides the icon but keeps its space, with the card
                // disabled.
                applyState(showOverlay = true, iconVisibility = INVISIBLE, isEnabled = false, showTimer = false)
            }

            WidgetUiState.Ready -> {
                applyState(showOverlay = false, iconVisibility = VISIBLE, isEnabled = true, showTimer = false)
            }

            is WidgetUiState.NotAvailable -> {
                // NotAvailable is the only state with text; the icon is removed from layout so the
                // timer text takes its place.
                applyState(
                    showOverlay = false,
                    iconVisibility = GONE,
                    isEnabled = false,
                    showTimer = true,
                    text = uiState.text
                )
            }
        }
    }

    /**
     * The empty default text means Loading and Ready clear any timer text left behind by an
     * earlier NotAvailable.
     */
    fun applyState(showOverlay: Boolean, iconVisibility: Int, isEnabled: Boolean, showTimer: Boolean, text: UiText = UiText.PlainText("")) {
        widgetNotAvailableOverlayGroup.isVisible = showOverlay
        widgetViewIcon.visibility = iconVisibility
        // The qualifier is needed because the parameter shadows the view's own isEnabled property.
        this.isEnabled = isEnabled
        widgetTimeRemainingContainer.isVisible = showTimer
        widgetTimeRemaining.text = text.resolve(context)
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.WidgetView, 0, 0)

        isFocusable = true
        isClickable = true

        try {
            // The indices are positions in the R.styleable.WidgetView array and must match its
            // order; a missing string becomes empty text.
            findViewById<TextView>(R.id.widgetViewTitle).text = typedArray.getString(3).orEmpty()
            findViewById<TextView>(R.id.widgetViewDescription).text = typedArray.getString(1).orEmpty()
            // the tint goes to the first child of the card, the inflated layout root
            children.first().backgroundTintList = typedArray.getColorStateList(0)
            // A missing drawable attribute gives null, which clears the image.
            findViewById<ImageView>(R.id.widgetViewBgImage).setImageDrawable(typedArray.getDrawable(2))
        } finally {
            // Recycling in finally returns the TypedArray even if one of the lookups throws.
            typedArray.recycle()
        }
    }
}
