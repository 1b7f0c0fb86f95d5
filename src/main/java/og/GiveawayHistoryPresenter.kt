/*
 * Fetches the giveaway history from the backend and passes it to an attached fragment. attach
 * stores the view and calls refresh, which calls the view's onCancel and then loadHistory. The
 * request runs on the IO dispatcher within the presenter's scope. Its result goes to whichever
 * view is attached when it returns, so detaching during the request drops the result.
 */
package og

import app.backend.Backend
import app.giveaway.history.GiveawayHistoryFragment
import app.presentation.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiveawayHistoryPresenter(
    scope: CoroutineScope,
    private val backend: Backend
) : BasePresenter(scope) {

    private var view: GiveawayHistoryFragment? = null

    fun detach() {
        this.view = null
    }

    fun attach(view: GiveawayHistoryFragment) {
        this.view = view
        refresh()
    }

    fun refresh() {
        view!!.onCancel()
        loadHistory()
    }

    fun loadHistory() {
        scope.launch {
            try {
                val historyResponse = withContext(Dispatchers.IO) {
                    backend.getGiveawayHistory()
                }
                // An empty list goes to showEmpty, not showHistory, and any throwable from the
                // request ends in onConfirm.
                if (historyResponse.isNotEmpty()) {
                    view?.showHistory(historyResponse)
                } else {
                    view?.showEmpty()
                }
            } catch (t: Throwable) {
                view?.onConfirm()
            }
        }
    }
}
