/*
 * Renders the load-state row of a paged list: a progress bar while loading, and an error message
 * with a retry button after a failure. The retry click is wired once when the holder is created,
 * and bind only switches the three views' visibility from the given LoadState.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoaderItemBinding
import androidx.paging.LoadState

class LoadStateAdapter(
    private val retryListener: () -> Unit,
) : androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(
            binding = LoaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            retryListener = retryListener,
        )
    }

    class LoadStateViewHolder(
        private val binding: LoaderItemBinding,
        retryListener: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The retry listener does not depend on the load state, so it is attached once rather than
         * on each bind.
         */
        init {
            binding.refreshButton.setOnClickListener {
                retryListener()
            }
        }

        fun bind(loadState: LoadState) {
            // Any state that is neither Error nor Loading, such as NotLoading, hides all three
            // views.
            val isError = loadState is LoadState.Error
            binding.refreshButton.visibility = if (isError) View.VISIBLE else View.GONE
            binding.errorMessage.visibility = if (isError) View.VISIBLE else View.GONE
            binding.progressBar.visibility = if (loadState is LoadState.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
