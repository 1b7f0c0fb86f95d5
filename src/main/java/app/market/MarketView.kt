package app.market

import app.catalog.MarketData
import app.view.BaseView
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.features.filter_cases.data.MarketFilter

/**
 * This is the contract the market presenter drives: full data, the active filter, single-item
 * updates and item details.
 */
interface MarketView : BaseView {
    fun setData(data: MarketData)

    fun setFilter(filter: MarketFilter)

    fun updateItem(item: MarketItem, position: Int)

    fun showItemDetails(item: MarketItem)
}
