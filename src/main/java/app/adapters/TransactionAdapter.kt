/*
 * Shows a paged list of coin transactions. Each row shows the signed amount, coloured by
 * direction, the transaction type's title and a relative date formatted by the injected
 * PrettyTime. Items come from PagingDataAdapter, which diffs them with ItemDiffCallback.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTransactionBinding
import app.domain.Transaction2
import app.ui.createNumberFormat
import com.lorbevia.R
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import org.ocpsoft.prettytime.PrettyTime

class TransactionAdapter(
    private val prettyTime: PrettyTime,
) : PagingDataAdapter<Transaction2, TransactionAdapter.TransactionViewHolder>(
    ItemDiffCallback<Transaction2>()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
            binding = ItemTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            prettyTime = prettyTime,
        )
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can return null for a placeholder, and in that case the row is left as it was.
        if (item != null) {
            holder.bind(item)
        }
    }

    class TransactionViewHolder(
        binding: ItemTransactionBinding,
        private val prettyTime: PrettyTime,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val amountView = binding.tvCoinsDiff
        private val typeView = binding.tvTransactionType
        private val dateView = binding.tvDate

        fun bind(transaction: Transaction2) {
            // Zero counts as a debit. For example, 0 shows red as "0", 250 shows green as "+250",
            // and -250 shows red with no added prefix.
            if (transaction.coinsDiff <= 0) {
                amountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                amountView.text = createNumberFormat().format(transaction.coinsDiff)
            } else {
                amountView.setTextColor(ContextCompat.getColor(itemView.context, R.color.greenBright))
                amountView.text = "+" + createNumberFormat().format(transaction.coinsDiff)
            }
            typeView.setText(transaction.type.titleRes)
            // PrettyTime turns the date into relative text such as "3 hours ago".
            dateView.text = prettyTime.format(transaction.date)
        }
    }
}
