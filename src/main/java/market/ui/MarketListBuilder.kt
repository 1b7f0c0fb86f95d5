package market.ui

import app.market.filter.MarketItemFilter
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.features.filter_cases.data.MarketFilter
import app.market.MarketUiItem

/**
 * The orderer runs before matches. An item counts as affordable when its price equals the
 * coins, e.g. price 100 with 100.0 coins.
 */
class MarketListBuilder(
    private val marketUiItemMapper: MarketUiItemMapper,
    private val marketItemsOrderer: MarketItemFilter,
) {

    // Orders the items, keeps those the filter shows and marks the ones affordable with the given coins.
    fun build(marketItems: List<MarketItem> ,coins: Double, filter: MarketFilter): List<MarketUiItem> =    marketItemsOrderer
        .filterItems(marketItems, filter)
        .filter { filter.matches(it) }
        .map { marketUiItemMapper.map(it, it.effectivePrice <= coins) }

}
