/*
 * Shows market items in a two-column grid, with data taken from the parent fragment, which must
 * implement MarketItemsContainer. onViewCreated sets up the adapter, layout, spacing and a touch
 * listener. While the view lifecycle is at least started, it then collects the parent's item
 * states and renders each one. Rendering swaps an empty placeholder against the list and submits
 * the items.
 */
package com.lorbevia.features.market.market_items

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import com.lorbevia.databinding.FragmentMarketItemsBinding
import com.lorbevia.features.market.main.view.MarketItemsContainer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import marketitems.GridSpacingItemDecoration
import marketitems.MarketItemsAdapter
import markettouch.MarketItemsTouchListener

class MarketItemsFragment : Fragment(R.layout.fragment_market_items) {

    /**
     * Holds the list adapter, not a view model. It is built lazily once per fragment instance,
     * with click and long-click handlers that take this fragment.
     */
    private val viewModel by lazy {
        MarketItemsAdapter(ItemClickHandler(this), ItemLongClickHandler(this))
    }

    private val binding by viewBinding(FragmentMarketItemsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first argument, 2, matches the grid span count set below.
        val itemSpacingDecorator = GridSpacingItemDecoration(2, 12)

        with(binding.marketItems) {
            adapter = viewModel
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(itemSpacingDecorator)

            addOnItemTouchListener(MarketItemsTouchListener(this@MarketItemsFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The cast throws if there is no parent fragment or if the parent does not implement
            // MarketItemsContainer.
            val marketItemsContainer = parentFragment as MarketItemsContainer
            marketItemsContainer.marketItems().onEach(::renderState).collect()
        }
    }

    private fun renderState(marketItemsState: MarketItemsContainer.MarketItemsState) {
        val isPlaceholderVisible = marketItemsState.items.isEmpty()

        binding.emptyItemsPlaceholer.isVisible = isPlaceholderVisible
        binding.marketItems.isVisible = !isPlaceholderVisible

        // The callback runs after the new list is committed, so the scroll to position 0 applies
        // to the new items. An empty list skips the scroll.
        viewModel.submitList(marketItemsState.items) {
            if (marketItemsState.items.isNotEmpty()) {
                binding.marketItems.scrollToPosition(0)
            }
        }
    }
}
