/*
 * Feeds CS items to a RouletteView as an endless strip. It reports Integer.MAX_VALUE items and
 * maps each position into the list by modulo. Items with a chance percent use an extra layout
 * (type 1) that also shows the formatted win chance and any ticket passes; other items use the
 * plain layout (type 0). Each bind loads the image with Glide, sets the name and draws a
 * rarity-colored border, except on the selected position.
 */
package app.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.createNumberFormat
import app.ui.ticketPassText
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.components.RouletteView
import com.lorbevia.domain.data.steam.CsItem

class CsItemRouletteAdapter(initialItems: List<CsItem>) :
    RouletteView.RouletteAdapter<CsItemRouletteAdapter.CsItemViewHolder, CsItem>() {

    /**
     * Mutable copy indexed modulo its size, so it must not be empty.
     */
    override val items = initialItems.toMutableList()

    open class CsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivItem)
        val title: TextView = view.findViewById(R.id.tvItemTitle)
        val layout: ConstraintLayout = view.findViewById(R.id.layoutItem)
    }

    class ExtraItemViewHolder(view: View) : CsItemViewHolder(view) {
        val chance: TextView = view.findViewById(R.id.tvChance)
        val ticketPasses: TextView = view.findViewById(R.id.tvTicketPasses)
    }

    override fun getItemCount(): Int = Integer.MAX_VALUE

    /**
     * The code depends only on the item at the wrapped position, so a given item always gets the
     * same layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position % items.size]
        return if (item.chancePercent == null) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CsItemViewHolder {
        return if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_case_item, parent, false)
            CsItemViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_extra_case_item, parent, false)
            ExtraItemViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: CsItemViewHolder, position: Int) {
        // Example: 3 items and position 7 bind item 1.
        val item = items[position % items.size]

        Glide.with(holder.itemView.context)
            .load(item.imageUrl)
            .into(holder.image)

        holder.title.text = item.name

        // The selected item is drawn without a rarity border
        val borderColor = if (selectedIndex == position)
            Color.TRANSPARENT
        else
            ContextCompat.getColor(holder.itemView.context, item.rarity.colorRes)

        (holder.layout.background as GradientDrawable).setStroke(4, borderColor)

        // Decided by the holder's own view type; only type 1 holders were created as
        // ExtraItemViewHolder.
        if (holder.itemViewType == 1) {
            holder as ExtraItemViewHolder

            holder.chance.text = holder.itemView.context.getString(
                R.string.win_chance,
                createNumberFormat(2).format(item.chancePercent)
            )

            // A null count is treated as zero. The text is shown only for a nonzero count.
            if ((item.ticketPasses ?: 0) != 0) {
                holder.ticketPasses.text = ticketPassText(
                    holder.itemView.context,
                    "+${item.ticketPasses}  ",
                    holder.ticketPasses.textSize.toInt()
                )
            } else {
                // Cleared so a recycled holder does not keep the pass text of an earlier item.
                holder.ticketPasses.text = ""
            }
        }
    }
}
