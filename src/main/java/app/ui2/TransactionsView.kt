package app.ui2

import androidx.paging.PagingData
import app.domain.Transaction2

interface TransactionsView {

    fun showTransactions(transactions: PagingData<Transaction2>)

    /**
     * Only the old-design screen shows the support id; the redesign has no place for it.
     */
    fun showSupportId(userId: Long) {}

    fun onTransactionSelected(id: Long) {}

    fun showLoading()

    fun showError()
}
