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
import kv.DatePlaceholderCreator
import l0.a_2
import m1.i0_2
import m1.n_2
import app.presentation.TransactionsPresenter
import app.ui.copyToClipboard
import app.ui.hide
import app.ui.show
import app.ui.showSnackbar
import app.domain.Transaction2
import app.adapters.TransactionAdapter
import app.adapters.TransactionsLoadStateAdapter

@AndroidEntryPoint
class TransactionsFragment2 : BaseFragment(), TransactionsView {
    private lateinit var transactionsAdapter: TransactionAdapter

    @Inject
    lateinit var transactionsPresenter: TransactionsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is held only until onDestroyView, and getBinding throws after that.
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
        transactionsPresenter.cancelScope()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is lateinit, so it must exist before the presenter attaches and calls
        // showTransactions.
        setupList()
        transactionsPresenter.attach(this)

        // Data is requested only on first creation. A restored instance does not ask for a reload
        // here.
        if (savedInstanceState == null) {
            transactionsPresenter.loadData()
        }
    }

    private fun setupList() {
        transactionsAdapter = TransactionAdapter(
            DatePlaceholderCreator(Date(), requireContext().resources.configuration.locale)
        )
        getBinding().run {
            rvTransactions.adapter =
                transactionsAdapter.i(TransactionsLoadStateAdapter { transactionsAdapter.g() })
            // The empty state applies only when the adapter holds no items. The when below runs
            // after it and sets the visibility again.
            transactionsAdapter.c { state ->
                if (state.e() is n_2.c_2) {
                    if (transactionsAdapter.itemCount == 0) {
                        showEmptyState()
                    }
                }
                // Loading states
                when (state.f().g()) {
                    is n_2.c_2 -> showTransactions()
                    // b_2 is matched by equality, while the other branches are matched by type.
                    n_2.b_2 -> showLoading()
                    is n_2.a_2 -> showError()
                }
            }
            // Pull-to-refresh and the error button trigger the same adapter call.
            swipeRefreshLayout.setOnRefreshListener { transactionsAdapter.e() }
            btnErrorRefresh.setOnClickListener { transactionsAdapter.e() }
        }
    }

    fun showEmptyState() {
        getBinding().run {
            // Each show* method clears the refresh spinner and hides the other views. Exactly one
            // of the list, progress, error group or empty text stays visible.
            swipeRefreshLayout.isRefreshing = false
            hide(progress, groupError, rvTransactions)
            show(tvEmptyTransactionsDescription)
        }
    }

    private fun showTransactions() {
        getBinding().run {
            swipeRefreshLayout.isRefreshing = false
            hide(progress, groupError, tvEmptyTransactionsDescription)
            show(rvTransactions)
        }
    }

    override fun showTransactions(transactions: i0_2<Transaction2>) {
        transactionsAdapter.h(lifecycle, transactions)
    }

    override fun showLoading() {
        getBinding().run {
            swipeRefreshLayout.isRefreshing = false
            hide(rvTransactions, groupError, tvEmptyTransactionsDescription)
            show(progress)
        }
    }

    override fun showError() {
        getBinding().run {
            swipeRefreshLayout.isRefreshing = false
            hide(rvTransactions, progress, tvEmptyTransactionsDescription)
            show(groupError)
        }
    }

    override fun showSupportId(userId: Long) {
        getBinding().run {
            // highlight with bright green color
            val supportDescriptionText = getString(R.string.support_desc, userId.toString())
            val spannedSupportDescription = SpannableString(supportDescriptionText)
            // The colour runs from the first digit to the end of the text. For example, "ID:
            // 12345" colours "12345". Any digit earlier in the template would move the start. A
            // text with no digit gives -1, and setSpan throws.
            spannedSupportDescription.setSpan(
                ForegroundColorSpan(a_2.d(requireContext(), R.color.greenBright)),
                spannedSupportDescription.indexOfFirst(Char::isDigit),
                spannedSupportDescription.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSupportDesc.text = spannedSupportDescription

            tvSupportDesc.setOnClickListener {
                // Only the bare id is copied, without the surrounding text.
                requireActivity().copyToClipboard("user id", userId.toString())
                swipeRefreshLayout.showSnackbar(getString(R.string.copied_to_clipboard))
            }
        }
    }

    private var binding: TransactionsFragmentBinding? = null

    private fun getBinding(): TransactionsFragmentBinding {
        return checkNotNull(binding)
    }
}
