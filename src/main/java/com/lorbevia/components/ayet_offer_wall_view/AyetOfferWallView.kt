/*
 * A card for an offer wall entry. It inflates its layout and exposes the icon, title, description,
 * coins and complexity views so callers can fill them in. The two shorter constructors chain into
 * the three-argument one, which sets the padding, background, outline clipping and view
 * references.
 */
package com.lorbevia.components.ayet_offer_wall_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorbevia.R
import com.lorbevia.components.coins_price_with_sale.CoinsPriceWithSale
import app.ui.dpToPx

/**
 * UI for an ayeT offer wall item
 */
class AyetOfferWallView : ConstraintLayout {
    var iconView: ImageView
    var titleView: TextView
    var descriptionView: TextView
    var coinsView: CoinsPriceWithSale
    var complexityView: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val bottomPaddingInPx = 8.dpToPx(context)
        val topPaddingInPx = 18.dpToPx(context)
        // Clipping keeps the inflated content inside the outline of the background.
        clipToOutline = true
        // Padding is vertical only: 18 dp on top and 8 dp below, converted to pixels, with none at
        // the sides.
        setPadding(0, topPaddingInPx, 0, bottomPaddingInPx)
        setBackgroundResource(R.drawable.bg_ayet_offer_wall)
        // With attachToRoot set to true, the layout's views become direct children of this
        // ConstraintLayout, so the findViewById calls below reach them.
        LayoutInflater.from(context).inflate(R.layout.ayet_offer_wall_layout, this, true)

        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        coinsView = findViewById(R.id.coins)
        complexityView = findViewById(R.id.complexity)
    }
}
