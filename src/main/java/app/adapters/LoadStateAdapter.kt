package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoaderItemBinding
import m1.n_2
import m1.o_2

/**
 * Footer row for the load state, whose retry button calls retryListener.
 */
class LoadStateAdapter(
    private val retryListener: () -> Unit,
) : o_2<LoadStateAdapter.LoadStateViewHolder>() {

    override fun d(holder: LoadStateViewHolder, loadState: n_2) {
        holder.bind(loadState)
    }

    override fun e(parent: ViewGroup, loadState: n_2): LoadStateViewHolder {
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
         * The listener is attached once per holder, since retryListener is fixed for its lifetime.
         */
        init {
            binding.refreshButton.setOnClickListener {
                retryListener()
            }
        }

        fun bind(loadState: n_2) {
            // n_2.a_2 is the error state, n_2.b_2 the loading state.
            val isError = loadState is n_2.a_2
            // The retry button and error message appear together, only in the error state. A state
            // that is neither error nor loading hides all three views.
            binding.refreshButton.visibility = if (isError) View.VISIBLE else View.GONE
            binding.errorMessage.visibility = if (isError) View.VISIBLE else View.GONE
            binding.progressBar.visibility = if (loadState is n_2.b_2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
