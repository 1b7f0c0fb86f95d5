/*
 * Displays giveaway history entries as RecyclerView rows, one per GiveawayHistoryItem. ListAdapter
 * uses ItemDiffCallback to compute changes when a new list is submitted. onCreateViewHolder
 * inflates item_giveaway_history, and the holder binds it through WinnerItemBinding. Binding
 * colours the row border by win or loss, then fills in the winner id, the item title and name, the
 * chance as a percentage and the item image.
 */
package app.giveaway.history

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemDiffCallback
import app.binding.WinnerItemBinding
import app.domain.GiveawayHistoryItem
import androidx.core.content.ContextCompat
import app.ui.inflate2
import app.ui.parseItemPair
import app.ui.roundTo
import com.bumptech.glide.Glide
import com.lorbevia.R

class GiveawayHistoryAdapter : ListAdapter<GiveawayHistoryItem, GiveawayHistoryAdapter.GiveawayHistoryViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: GiveawayHistoryViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiveawayHistoryViewHolder =
        GiveawayHistoryViewHolder(parent.inflate2(R.layout.item_giveaway_history))

    class GiveawayHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = WinnerItemBinding.bind(view)

        fun bind(item: GiveawayHistoryItem) = with(binding) {
            val color = when {
                item.isWin -> R.color.greenBright
                else -> R.color.red
            }

            // The layout background must be a RippleDrawable with a GradientDrawable layer whose
            // id is shape, or these casts throw ClassCastException; the 4 is the stroke width in
            // pixels.
            val rippleBackground = layoutItem.background as RippleDrawable
            val backgroundGradient = rippleBackground.findDrawableByLayerId(R.id.shape) as GradientDrawable
            backgroundGradient.setStroke(4, ContextCompat.getColor(itemView.context, color))
            
            tvWinnerId.text = itemView.context
                .getString(R.string.giveaway_winner_id, item.giveaway.winnerId.toString())

            val title = parseItemPair(item.giveaway.item)
            tvItemTitle.text = title.first
            tvItemName.text = title.second

            // chance is a fraction, so it is scaled before rounding to two places, e.g. 0.125
            // becomes 12.5 and shows as "12.5 %".
            tvChance.text = "${roundTo(item.chance * 100.0, 2)} %"
            Glide.with(itemView.context)
                .load(item.giveaway.item.imageUrl)
                .into(binding.ivItemImage)
        }
    }
}
