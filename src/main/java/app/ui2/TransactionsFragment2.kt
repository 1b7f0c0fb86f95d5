/*
 * Shows a paged list of transactions along with its loading, error and empty states, plus a
 * tappable support ID. On view creation, setupList builds the adapter and its load-state listener
 * before the presenter is attached and asked for data. The presenter then pushes PagingData
 * through showTransactions and the user ID through showSupportId. Which view is visible is decided
 * solely by the adapter's load states. Swipe-to-refresh and the error button both re-run the
 * adapter's refresh, and the binding is nulled and the presenter detached when the view goes away.
 */
package app.ui2

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorbevia.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import app.binding.TransactionsFragmentBinding
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.paging.PagingData
import org.ocpsoft.prettytime.PrettyTime
import app.presentation.TransactionsPresenter
import app.ui.copyToClipboard
import app.ui.hide
import app.ui.show
import app.ui.showSnackbar
import app.domain.Transaction2
import app.adapters.TransactionAdapter
import app.adapters.LoadStateAdapter

@AndroidEntryPoint
class TransactionsFragment2 : BaseFragment(), TransactionsView {
    /**
     * Recreated on every view creation, so it never outlives a view.
     */
    private lateinit var transactionsAdapter: TransactionAdapter

    @Inject
    lateinit var transactionsPresenter: TransactionsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TransactionsFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        transactionsPresenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Scope cancellation waits for the fragment's own destruction, not just the view's.
        transactionsPresenter.cancelScope()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before attach, because a presenter call to showTransactions would hit an
        // uninitialised lateinit adapter.
        setupList()
        transactionsPresenter.attach(this)

        // The presenter is new after recreation, so the data is requested every time the view is
        // made.
        transactionsPresenter.loadData()
    }

    private fun setupList() {
        // PrettyTime takes the setup time as its reference, so relative times are measured from
        // when the list was built.
        transactionsAdapter = TransactionAdapter(
            PrettyTime(Date(), requireContext().resources.configuration.locale)
        )
        getBinding().run {
            rvTransactions.adapter =
                transactionsAdapter.withLoadStateFooter(LoadStateAdapter { transactionsAdapter.retry() })
            // The empty state applies only when the adapter holds no items. The when below runs
            // after it and shows the list only when it holds items.
            transactionsAdapter.addLoadStateListener { state ->
                if (state.refresh is LoadState.NotLoading) {
                    // A finished refresh with zero items shows the empty state. If items exist,
                    // the when below shows the list instead.
                    if (transactionsAdapter.itemCount == 0) {
                        showEmptyState()
                    }
                }
                // Loading states
                when (state.source.refresh) {
                    is LoadState.NotLoading -> if (transactionsAdapter.itemCount != 0) showTransactions()
                    // Loading is matched by equality, while the other branches are matched by type.
                    LoadState.Loading -> showLoading()
                    is LoadState.Error -> showError()
                }
            }
            // Every show method resets isRefreshing, so the swipe indicator clears on the next
            // state change.
            layout.setOnRefreshListener { transactionsAdapter.refresh() }
            btnErrorRefresh.setOnClickListener { transactionsAdapter.refresh() }
        }
    }

    fun showEmptyState() {
        getBinding().run {
            layout.isRefreshing = false
            hide(progress, groupError, rvTransactions)
            show(tvEmptyTransactionsDescription)
        }
    }

    private fun showTransactions() {
        getBinding().run {
            layout.isRefreshing = false
            hide(progress, groupError, tvEmptyTransactionsDescription)
            show(rvTransactions)
        }
    }

    override fun showTransactions(transactions: PagingData<Transaction2>) {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        transactionsAdapter.submitData(viewLifecycleOwner.lifecycle, transactions)
    }

    override fun showLoading() {
        getBinding().run {
            // The swipe indicator is turned off because the separate progress view takes over.
            layout.isRefreshing = false
            hide(rvTransactions, groupError, tvEmptyTransactionsDescription)
            show(progress)
        }
    }

    override fun showError() {
        getBinding().run {
            layout.isRefreshing = false
            hide(rvTransactions, progress, tvEmptyTransactionsDescription)
            show(groupError)
        }
    }

    override fun showSupportId(userId: Long) {
        getBinding().run {
            // highlight with bright green color
            val supportDescriptionText = getString(R.string.support_desc, userId.toString())
            val spannedSupportDescription = SpannableString(supportDescriptionText)
            // Colours from the first digit to the end, so for text ending in "ID 12345" the span
            // starts at "1".
            spannedSupportDescription.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.greenBright)),
                spannedSupportDescription.indexOfFirst(Char::isDigit),
                spannedSupportDescription.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSupportDesc.text = spannedSupportDescription

            tvSupportDesc.setOnClickListener {
                // The raw ID is copied, without the surrounding description.
                requireActivity().copyToClipboard("user id", userId.toString())
                layout.showSnackbar(getString(R.string.copied_to_clipboard))
            }
        }
    }

    private var binding: TransactionsFragmentBinding? = null

    private fun getBinding(): TransactionsFragmentBinding {
        // Throws IllegalStateException outside the window from onCreateView to onDestroyView.
        return checkNotNull(binding)
    }
}
