/*
 * Holds a list of market items and a query, and publishes as state only the items whose skin
 * category equals the query, ignoring case. The list and state are rebuilt each time either input
 * is assigned.
 */
package com.lorbevia.features.market.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import marketitems.MarketItem
import marketsearch.MarketSearchContract
import mvi.StateViewModel

class MarketSearchViewModel :
    ViewModel(),
    StateViewModel<MarketSearchContract.State> {
    /**
     * These are public and mutable, so callers set the items and the query by assigning to value.
     */
    val allItems = MutableStateFlow(emptyList<MarketItem>())
    val query = MutableStateFlow("")
    val mutableState = MutableStateFlow(MarketSearchContract.State(emptyList()))
    override val state = mutableState.asStateFlow()

    private fun filterItems(
        items: List<MarketItem>,
        query: String,
    ): ArrayList<MarketItem> {
        val filteredItems = ArrayList<MarketItem>()
        for (item in items) {
            // Only whole-category matches pass: the query "knife" keeps category "KNIFE" but drops
            // "Knives", because equals does not test for a substring.
            if (item.skin.category.equals(query, ignoreCase = true)) {
                filteredItems.add(item)
            }
        }
        return filteredItems
    }

    init {
        // Re-filters the items whenever the item list or the query changes.
        viewModelScope.launch {
            combine(allItems, query) { items, searchQuery -> filterItems(items, searchQuery) }
                .collect { items -> mutableState.value = MarketSearchContract.State(items) }
        }
    }
}
