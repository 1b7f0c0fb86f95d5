/*
 * Shows the market list screen as a passive view: user actions (buy, favourite, search, sort,
 * filter, swipe, error retry) go to the presenter, and the presenter calls back through the
 * MarketView methods to render a MarketState, an error screen, a loading screen, a filter sheet or
 * a detail screen. The presenter is attached once the views are wired in onViewCreated, detached
 * in onDestroyView and has its scope cancelled in onDestroy, while every onStart triggers a
 * reload. Filter choices come back through a fragment result listener registered in onCreate.
 */
package market.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import app.adapter.MarketAdapter
import app.filter.ui.FilterBottomSheet
import app.market.presentation.MarketPresenter
import app.marketitem.MarketItemFragment
import app.market.MarketView
import app.ui.hide
import app.ui.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import app.binding.ItemsListBinding
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.features.filter_cases.data.MarketFilter
import app.market.MarketUiItem
import app.ui2.Navigator

class MarketFragment : BaseFragment(R.layout.fragment_market), MarketView {

    private val binding by viewBinding(ItemsListBinding::bind)

    /**
     * Must be set before onViewCreated, since setupViews binds method references on it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MarketPresenter

    private lateinit var adapter: MarketAdapter

    /**
     * Requires the host activity to implement Navigator; the cast is evaluated again on each
     * access.
     */
    private val navigator: Navigator
        get() = activity as Navigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Attached after setupViews so the adapter and listeners exist before the presenter can
        // push any state.
        presenter.attach(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelScope()
    }

    fun refresh() {
        presenter.reload()
    }

    private fun setupViews() {
        adapter = MarketAdapter(
            onBuyClick = presenter::onItemBuyClick,
            onFavoriteClick = presenter::onFavouriteOnItemClick
        )
        with(binding) {
            rvItems.adapter = adapter

            btnErrorRefresh.setOnClickListener { presenter.onRefresh() }
            layoutSwipe.setOnRefreshListener { presenter.loadItems() }
            filter.setOnClickListener { presenter.showFilter() }
            priceSort.setOnClickListener { presenter.onPriceSortClick() }
            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView; the presenter is
                // instead told about every text change.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    presenter.onSearchTextChanged(newText)
                    return true
                }

            })
        }
    }

    override fun showFilters(state: MarketState) {
        showItems(state.items, state.scrollToTop)
        tintPriceSort(state.priceSortActive, binding.priceSort)
    }


    private fun showItems(items: List<MarketUiItem>, scrollToTop: Boolean) {
        with(binding) {
            layoutSwipe.isRefreshing = false
            hide(groupError, progress)
            show(appBar, rvItems)

            // Scrolling runs in the commit callback, after the new list is applied, so position 0
            // refers to the new first item.
            adapter.submitList(items) {
                scrollListToTop(scrollToTop, this)
            }

            // Overrides the show above: for an empty list the recycler is hidden and the
            // placeholder is shown instead.
            rvItems.isVisible = items.isNotEmpty()
            emptyPlaceHolder.isVisible = items.isEmpty()
        }
    }

    private fun scrollListToTop(scrollToTop: Boolean, binding: ItemsListBinding) {
        if (scrollToTop) {
            binding.rvItems.scrollToPosition(0)
        }
    }

    private fun tintPriceSort(active: Boolean, button: TextView) {
        val colorRes =
            if (active) R.color.greenBright else android.R.color.white
        val color = ContextCompat.getColor(requireContext(), colorRes)
        button.setTextColor(color)
        button.compoundDrawablesRelative.first().setTint(color)
    }


    override fun applyFilter(filterData: MarketFilter) {
        // Showing a dialog after state is saved throws IllegalStateException, so the sheet is
        // skipped in that case.
        if (parentFragmentManager.isStateSaved) {
            return
        }
        FilterBottomSheet.newInstance(filterData).show(parentFragmentManager, null)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if a result under this key lacks a MarketFilter at KEY_DATA.
        setFragmentResultListener("REQUEST_KEY") { _, result ->
            presenter.applyFilter(result.getParcelable<MarketFilter>("KEY_DATA")!!)
        }
    }

    override fun selectItem(marketItem: MarketItem, price: Int) {
        val item = market.MarketItemFragment.newInstance(marketItem, price)
        navigator.showFragment(item)
    }

    // Error state: only the error group stays visible.
    override fun onConfirm() {
        binding.apply {
            layoutSwipe.isRefreshing = false
            hide(appBar, rvItems, emptyPlaceHolder, progress)
            show(groupError)
        }
    }

    // Loading state: only the progress indicator stays visible.
    override fun onCancel() {
        binding.apply {
            hide(appBar, rvItems, emptyPlaceHolder, groupError)
            show(progress)
        }
    }

    override fun showItemDetails(item: MarketItem) {
        // Throws IllegalStateException when this fragment is not nested in a parent fragment.
        val parent = requireParentFragment()
        navigator.showFragment(MarketItemFragment.newInstance(item, parent))
    }

}
