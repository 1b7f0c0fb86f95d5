/*
 * Exposes transactions as a paged Flow, ten per page and without placeholders; the factory builds
 * a new TransactionPagingSource from the shared backend whenever the pager asks for one.
 */
package app.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.backend.Backend
import app.domain.Transaction2
import app.domain.TransactionPagingSource
import kotlinx.coroutines.flow.Flow

class PagingRepository(private val backend: Backend) {

    fun pagingData(): Flow<PagingData<Transaction2>> {
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = { TransactionPagingSource(backend) }
        ).flow
    }

    companion object
}
