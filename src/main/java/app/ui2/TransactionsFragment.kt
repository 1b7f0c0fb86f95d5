/*
 * Shows a paged list of transactions in a full-screen dialog, with loading, error and empty
 * states. When the view is created, the adapter and its load-state listener are set up first, then
 * the presenter is attached and asked to load, and it pushes PagingData through showTransactions.
 * The presenter is detached when the view is destroyed and released when the fragment is
 * destroyed. Swipe-to-refresh, the error button and the footer retry all act on the adapter
 * directly.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.adapters.LoadStateAdapter
import app.adapters.TransactionAdapter
import app.domain.Transaction2
import app.presentation.TransactionsPresenter
import app.ui.hide
import app.ui.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import app.binding.TransactionsBinding
import java.util.Date
import org.ocpsoft.prettytime.PrettyTime

class TransactionsFragment : ViewBindingFragment(R.layout.fragment_transactions_2), TransactionsView {

    private val binding by viewBinding(TransactionsBinding::bind)

    private val navigator: Navigator get() = activity as Navigator

    private lateinit var transactionsAdapter: TransactionAdapter

    /**
     * Must be assigned from outside before onViewCreated; because it is lateinit, any earlier use
     * throws UninitializedPropertyAccessException.
     */
    lateinit var transactionsPresenter: TransactionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL, so only the theme changes, to AppTheme_FullScreenDialog.
        setStyle(0, R.style.AppTheme_FullScreenDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        transactionsPresenter.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here pairs with the attach in onViewCreated, so the presenter stops calling
        // into a view that no longer exists.
        transactionsPresenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        transactionsPresenter.attach(this)
        // The presenter is new after recreation, so the list is loaded every time the view is made.
        transactionsPresenter.load()
    }

    private fun setupList() {
        transactionsAdapter =
            TransactionAdapter(PrettyTime(Date(), requireContext().resources.configuration.locale))
        binding.rvTransactions.adapter =
            transactionsAdapter.withLoadStateFooter(
                LoadStateAdapter { transactionsAdapter.retry() }
            )
        transactionsAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                if (transactionsAdapter.itemCount == 0) {
                    showEmptyState()
                    return@addLoadStateListener
                }
            }
            // Otherwise the pane is chosen from the source refresh state: NotLoading shows the
            // list, Loading the spinner and Error the error group.
            when (loadState.source.refresh) {
                is LoadState.NotLoading -> {
                    showContent()
                }
                LoadState.Loading -> {
                    showLoading()
                }
                is LoadState.Error -> {
                    showError()
                }
            }
        }
        // Both refresh paths reload from the first page through the adapter, not through the
        // presenter.
        binding.swipeRefresh.setOnRefreshListener { transactionsAdapter.refresh() }
        binding.btnErrorRefresh.setOnClickListener { transactionsAdapter.refresh() }
        binding.hiddenInfo.setOnClickListener { navigator.contactSupport(false) }
        binding.toolbar.setOnBackArrowClickListener { dismiss() }
    }

    /**
     * Each show method stops the swipe spinner and hides the other three panes, so exactly one of
     * list, progress, error or empty text is visible.
     */
    fun showEmptyState() {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.progress, binding.groupError, binding.rvTransactions)
        show(binding.emptyDescription)
    }

    private fun showContent() {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.progress, binding.groupError, binding.emptyDescription)
        show(binding.rvTransactions)
    }

    override fun showLoading() {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.rvTransactions, binding.groupError, binding.emptyDescription)
        show(binding.progress)
    }

    override fun showError() {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.rvTransactions, binding.progress, binding.emptyDescription)
        show(binding.groupError)
    }

    override fun showTransactions(transactions: PagingData<Transaction2>) {
        // Submission is tied to the fragment lifecycle, so paging collection stops when the
        // fragment is destroyed.
        transactionsAdapter.submitData(lifecycle, transactions)
    }

    override fun onTransactionSelected(id: Long) {
    }
}
