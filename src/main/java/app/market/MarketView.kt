package app.market

import app.ui2.DialogCallbacks
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.features.filter_cases.data.MarketFilter
import market.ui.MarketState

/**
 * This is the contract the market presenter drives: the list state, the filter sheet, the
 * not-enough-coins item and item details. onConfirm shows the error state, onCancel loading.
 */
interface MarketView : DialogCallbacks {
    fun showFilters(state: MarketState)

    fun applyFilter(filterData: MarketFilter)

    fun selectItem(marketItem: MarketItem, price: Int)

    fun showItemDetails(item: MarketItem)
}
