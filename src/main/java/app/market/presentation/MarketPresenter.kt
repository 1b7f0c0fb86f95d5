/*
 * Drives the market list screen: it loads items and the balance from Backend, keeps a
 * MarketFilter, and rebuilds the UI list on Dispatchers.Default whenever data or filter changes.
 * The rebuilt list is pushed to an attached MarketView. All work is launched in the presenter's
 * scope and reads shared state (items, filter, currentPrice). View calls are null-safe, so
 * anything that finishes after detach() is dropped. Favourite toggles update the local list before
 * the backend request is sent.
 */
package app.market.presentation

import analytics.AppAnalytics
import app.backend.Backend
import app.market.MarketUiItem
import app.market.MarketView
import app.presentation.BasePresenter
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.features.filter_cases.data.MarketFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import market.ui.MarketListBuilder
import market.ui.MarketState
import kotlin.math.ceil

/**
 * Presenter for market list screen
 */
class MarketPresenter(
    scope: CoroutineScope,
    private val backend: Backend,
    private val marketUiItemProvider: MarketListBuilder
) : BasePresenter(scope) {

    private var view: MarketView? = null

    /**
     * Holds the user's balance from getBalance(), not an item price. It is used for the coin
     * shortfall in onItemBuyClick and passed to the list builder.
     */
    @Volatile
    private var currentPrice = 0.0
    private var filter = MarketFilter()

    private var items: List<MarketItem> = emptyList()

    /**
     * Pending debounced search; it is kept so that the next keystroke can cancel it.
     */
    private var searchJob: Job? = null

    fun attach(screen: MarketView) {
        view = screen
    }

    fun detach() {
        view = null
    }

    private fun getItemsAndShow(forceRefresh: Boolean) {
        scope.launch {
            try {
                // The flag is inverted, so forceRefresh=true passes false to the backend.
                items = backend.getMarketItems(!forceRefresh)
                val priceRange = withContext(Dispatchers.Default) {
                    // An empty item list yields the range 0 to Float.MAX_VALUE.
                    val minPrice = items.minByOrNull { it.effectivePrice }?.effectivePrice?.toFloat() ?: 0f
                    val maxPrice =
                        items.maxByOrNull { it.effectivePrice }?.effectivePrice?.toFloat() ?: Float.MAX_VALUE
                    minPrice to maxPrice
                }
                filter = filter.withPriceRange(priceRange.first, priceRange.second)
                currentPrice = backend.getBalance().toDouble()
                updateMarketFragment()
            } catch (exc: Exception) {
                // Any failure while loading, including one from getBalance, is reported only
                // through onConfirm.
                view?.onConfirm()
            }
        }
    }

    fun onFavouriteOnItemClick(item: MarketUiItem) {
        // The list is toggled first so the UI reflects the change at once. item.favourite still
        // holds the pre-click state, which is why true leads to removal below.
        toggleFavouriteInList(item)
        scope.launch {
            try {
                updateMarketFragment(false)
                // the request is sent after the list has been updated
                if (item.favourite) {
                    backend.removeFromFavorites(item.marketItem.marketHashName)
                } else {
                    backend.addToFavorites(item.marketItem.marketHashName)
                    AppAnalytics.onAddFavorites(item.marketItem.marketHashName)
                }
            } catch (ex: Exception) {
                view?.onConfirm()
            }
        }
    }

    private fun toggleFavouriteInList(item: MarketUiItem) {
        val list = items.toMutableList()
        val index = list.indexOf(item.marketItem)
        val gameItem = list[index]
        list[index] = gameItem.copy(favourite = !gameItem.favourite)
        this.items = list
    }

    fun showFilter() {
        view?.applyFilter(filter)
    }

    fun onItemBuyClick(item: MarketUiItem) {
        if (!item.isEnoughCoins) {
            // Worked example: price 12.3 with a balance of 10 gives ceil(2.3) = 3 coins needed.
            val neededCount = ceil(item.marketItem.effectivePrice - currentPrice).toInt()
            view?.selectItem(item.marketItem, neededCount)
        } else {
            view?.showItemDetails(item.marketItem)
        }
    }

    fun onPriceSortClick() {
        // Switching the price sort always turns off best-items-on-top.
        filter = filter.copy(
            isNaturalOrdering = !filter.isNaturalOrdering,
            isNeedDisplayingBestItemsOnTop = false
        )
        AppAnalytics.onMarketFilterClick(filter.isNaturalOrdering)
        scope.launch {
            updateMarketFragment()
        }
    }

    fun onRefresh() {
        reload()
    }

    fun onSearchTextChanged(query: String?) {
        // Each keystroke cancels the previous job, so only text left unchanged for 400 ms is
        // applied. A null query becomes an empty one.
        searchJob?.cancel()
        searchJob = scope.launch {
            delay(400)
            filter = filter.withQuery(query ?: "")
            updateMarketFragment()
        }
    }

    fun loadItems() {
        getItemsAndShow(false)
    }

    private suspend fun updateMarketFragment(scrollToTop: Boolean = true) {
        // The list is built off the main thread from the current items, balance and filter.
        val uiItems = withContext(Dispatchers.Default) {
            marketUiItemProvider.build(items, currentPrice, filter)
        }
        view?.showFilters(
            MarketState(
                items = uiItems,
                scrollToTop = scrollToTop,
                priceSortActive = !filter.isNaturalOrdering
            )
        )
    }

    fun reload() {
        view?.onCancel()
        getItemsAndShow(true)
    }

    fun applyFilter(filter: MarketFilter) {
        AppAnalytics.logMarketFilter(filter)
        // Best items are shown on top only when the applied filter is the default one.
        this.filter = filter.copy(isNeedDisplayingBestItemsOnTop = filter.isDefault)
        scope.launch {
            updateMarketFragment()
        }
    }
}
