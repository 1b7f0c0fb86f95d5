/*
 * Sorts items by the filter's comparator and, when the filter asks for best items on top, moves
 * top-flagged items first; partition keeps each group's sorted order.
 */
package app.market.filter

import com.lorbevia.domain.data.MarketItem
import com.lorbevia.features.filter_cases.data.MarketFilter

class MarketItemFilter {
    fun filterItems(marketItems: List<MarketItem>, filter: MarketFilter): List<MarketItem> {
        val filteredSortedList = marketItems.sortedWith(filter.comparator)

        val (topItems, nonTopItems) = filteredSortedList.partition { it.top && filter.isNeedDisplayingBestItemsOnTop }
        return topItems + nonTopItems
    }
}
