/*
 * Immutable snapshot passed to showFilters: rows, scroll flag and sort highlight.
 */
package market.ui

import app.market.MarketUiItem

class MarketState(
    val items: List<MarketUiItem>,
    val scrollToTop: Boolean,
    val priceSortActive: Boolean,
)
