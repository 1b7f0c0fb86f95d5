/*
 * Wraps a market item with coin, rarity and icon state for display, and shows its market hash name
 * as content.
 */
package app.market

import app.rarity.HasRarity
import app.ui.ContentItem
import com.lorbevia.R
import com.lorbevia.domain.data.MarketItem

data class MarketUiItem(
    val marketItem: MarketItem,
    val isEnoughCoins: Boolean,
    val rarity: HasRarity.Rarity,
    val favouriteIconRes: Int,
) : ContentItem {
    val itemName = marketItem.marketHashName
    /**
     * Favourite is true only when the icon is the filled one.
     */
    val favourite = favouriteIconRes == R.drawable.ic_favourites_filled

    override val content: String
        get() = itemName
}
