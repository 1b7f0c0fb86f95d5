/*
 * Feeds coin rewards to a RouletteView as an endless strip. It reports Integer.MAX_VALUE items and
 * maps each position back into the list by modulo. Each cell's image width grows with the reward's
 * rarity level, from half to full image size, using the level bounds taken from the first and last
 * items. The selected position loses its rarity border. imageSize is read only in
 * onAttachedToRecyclerView, so widths computed before attachment are NaN.
 */
package app.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCaseItemBinding
import com.lorbevia.R
import com.lorbevia.components.RouletteView
import com.lorbevia.domain.data.steam.CoinCaseItem

class CoinCaseRouletteAdapter(initialItems: List<CoinCaseItem>) :
    RouletteView.RouletteAdapter<CoinCaseRouletteAdapter.CoinItemViewHolder, CoinCaseItem>() {

    /**
     * Mutable copy that positions index modulo its size, so it must not be empty.
     */
    override val items = initialItems.toMutableList()

    class CoinItemViewHolder(binding: ItemCaseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.ivItem
        val title: TextView = binding.tvItemTitle
        val layout: ConstraintLayout = binding.layoutItem
    }

    override fun getItemCount(): Int = Integer.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinItemViewHolder {
        val binding = ItemCaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Typeface, text size and coin icon are the same for every reward, so they are set once
        // per holder and not on each bind.
        return CoinItemViewHolder(binding).apply {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.context.resources.getDimension(R.dimen.textSmall))
            image.setImageResource(R.drawable.ic_coin)
        }
    }

    /**
     * Bounds come from the first and last items, so they are the real minimum and maximum only if
     * items are ordered by rarity level; an empty list throws here at construction.
     */
    private val minLevel = items.first().rarity.level
    private val valueRange = items.last().rarity.level - minLevel
    private var imageSize = Float.NaN

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        imageSize = recyclerView.context.resources.getDimension(R.dimen.caseItemImageViewSize)
    }

    // Scales the image width between half and full image size by the item's value
    fun widthFor(item: CoinCaseItem): Float {
        // Example: imageSize 100, levels 1 to 5 (range 4), item level 3 gives relative 0.5,
        // minWidth 50, width 0.5 × 50 + 50 = 75. With a range of 0, every item gets the full
        // width.
        val relativeValue = if (valueRange == 0) 1f else (item.rarity.level - minLevel).toFloat() / valueRange
        val minWidth = imageSize / 2

        return relativeValue * (imageSize - minWidth) + minWidth
    }

    override fun onBindViewHolder(holder: CoinItemViewHolder, position: Int) {
        // Wraps the endless position into the list, e.g. 4 items and position 10 gives index 2.
        val item = items[position % items.size]
        val itemWidth = widthFor(item)

        holder.image.requestLayout()
        holder.image.layoutParams.width = itemWidth.toInt()
        holder.title.text = holder.itemView.context.resources.getQuantityString(
            R.plurals.coins_amount, item.amount, item.amount
        )

        // The selected cell gets a transparent 4-pixel stroke; all others take the color of their
        // rarity.
        val borderColor = if (selectedIndex == position)
            Color.TRANSPARENT
        else
            ContextCompat.getColor(holder.itemView.context, item.rarity.colorRes)

        (holder.layout.background as GradientDrawable).setStroke(4, borderColor)
    }
}
