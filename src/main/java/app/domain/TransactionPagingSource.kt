package app.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.backend.Backend

internal class TransactionPagingSource(
    private val backend: Backend
) : PagingSource<Long, Transaction2>() {
    /**
     * Pages only go forward, so prevKey is always null. A page keyed by time T asks the backend
     * for params.loadSize items at cursor T.
     */
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, Transaction2> {
        // Without a key, loading starts from the current time.
        val cursor = params.key ?: System.currentTimeMillis()
        return try {
            val items = backend.getTransactions(false, cursor, params.loadSize)

            LoadResult.Page(
                data = items,
                prevKey = null,
                // The next page is keyed by the date of the last loaded item.
                nextKey = if (items.isEmpty()) null else items.last().date.time
            )
        } catch (e: Exception) {
            // Any failure from the backend becomes an error page rather than propagating.
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh always starts again from the current time, not from the visible position.
     */
    override fun getRefreshKey(state: PagingState<Long, Transaction2>): Long? = null
}
