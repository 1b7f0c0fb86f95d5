/*
 * Shows the user's support id and then streams paged transactions into whichever view is attached.
 * loadData is the entry point, and load restarts the paging stream.
 */
package app.presentation

import androidx.paging.cachedIn
import app.bridge.UserPreferences
import app.paging.PagingRepository
import app.ui2.TransactionsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Loads the transactions page by page and hands each PagingData to the attached view.
 */
class TransactionsPresenter(
    private val preferences: UserPreferences,
    scope: CoroutineScope,
    private val pagingRepository: PagingRepository
) : BasePresenter(scope) {

    private var view: TransactionsView? = null
    private var loadJob: Job? = null

    fun attach(view: TransactionsView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun release() {
        cancelScope()
    }

    fun load() {
        // Cancelling the previous job keeps a second load from running two collectors that would
        // both push pages to the view.
        loadJob?.cancel()
        loadJob = scope.launch {
            // cachedIn ties cached pages to this job's scope; collectLatest drops work for an
            // older PagingData when a newer one arrives.
            pagingRepository.pagingData().cachedIn(this).collectLatest { view?.showTransactions(it) }
        }
    }

    fun loadData() {
        view?.showSupportId(preferences.userId)
        load()
    }
}
