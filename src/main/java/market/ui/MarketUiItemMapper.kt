/*
 * Turns a domain MarketItem into a list row, passing the caller's selectable flag through as
 * isEnoughCoins and picking the filled favourite drawable only when the item is a favourite.
 */
package market.ui

import androidx.annotation.DrawableRes
import com.lorbevia.R
import com.lorbevia.domain.data.MarketItem
import app.market.MarketUiItem

class MarketUiItemMapper {

    fun map(marketItem: MarketItem, selectable: Boolean): MarketUiItem =
        MarketUiItem(
            marketItem = marketItem,
            isEnoughCoins = selectable,
            rarity = marketItem.rarity,
            favouriteIconRes = favouriteIcon(marketItem),
        )

    @DrawableRes
    private fun favouriteIcon(item: MarketItem): Int = if (item.favourite) {
        R.drawable.ic_favourites_filled
    } else {
        R.drawable.ic_favourites
    }
}
