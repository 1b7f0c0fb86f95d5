/*
 * Shows a coin price and, optionally, the pre-sale price struck through. Both texts come from a
 * CoinsPriceWithSaleUiState and are resolved against the view's context each time setUiState is
 * called.
 */
package com.lorbevia.components.coins_price_with_sale

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import coinsprice.CoinsPriceWithSaleUiState
import com.lorbevia.R
import viewutils.setOptionalText

class CoinsPriceWithSale @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private val priceView: TextView
    private val priceBeforeSale: TextView

    init {
        inflate(context, R.layout.coins_price_with_sale, this)
        priceView = findViewById(R.id.price)
        priceBeforeSale = findViewById<TextView>(R.id.priceBeforeSale).apply {
            // OR-ing the flag keeps any paint flags the TextView already has and only adds
            // strike-through.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setUiState(uiState: CoinsPriceWithSaleUiState) {
        priceView.text = uiState.price.resolve(context)
        priceBeforeSale.setOptionalText(uiState.priceBeforeSale?.resolve(context))
    }
}
