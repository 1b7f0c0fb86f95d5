/*
 * RecyclerView adapter that shows LorviDorLevel cards and reports taps through a callback.
 * setItems swaps the whole list and redraws every row. Each holder binds its level through the
 * shared LorviDorRewardRenderer, then sets the badge, lock overlay, claimed label and border.
 */
package lorvidor

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CaseItemBinding
import com.lorbevia.R
import app.lorvidor.model.LorviDorLevel

class RewardAdapter(
    private val onClickListener: (LorviDorLevel) -> Unit,
    private val mainContentRenderer: LorviDorRewardRenderer
) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {

    /**
     * Starts empty, so the list shows nothing until setItems is called.
     */
    private var items: List<LorviDorLevel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_battle_pass_reward,
            parent,
            false
        )
        // Every holder receives the same listener and renderer instances.
        return RewardViewHolder(view, onClickListener, mainContentRenderer)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(value: List<LorviDorLevel>) {
        items = value
        // Redraws all rows because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    class RewardViewHolder(
        view: View,
        private val onClickListener: (LorviDorLevel) -> Unit,
        private val mainContentRenderer: LorviDorRewardRenderer
    ) : RecyclerView.ViewHolder(view) {

        private val binding = CaseItemBinding.bind(view)

        fun bind(item: LorviDorLevel) {
            // footer supplies the resource ids for the badge's text color, tint and string.
            with(item.footer) { bindLevelBadge(textColor, backgroundColor, title) }
            binding.root.setOnClickListener { onClickListener(item) }

            mainContentRenderer.render(
                content = item.mainContent,
                level = item.level,
                headerTv = binding.levelLabel,
                titleTv = binding.title,
                descriptionTv = binding.description,
                iconIv = binding.icon,
            )

            // The overlay shows only while the level is locked, and the withdrawn label only once
            // it is claimed.
            item.isUnlocked.let { binding.availabilityGroup.isVisible = !it }
            item.isClaimed.let { binding.withdrawnLabel.isVisible = it }

            // Overwrites the header the renderer already set, using the same template but the item
            // view's context.
            binding.levelLabel.text = itemView.context.getString(
                R.string.battle_pass_current_level_template,
                item.level
            )

            (binding.root.background?.mutate() as? GradientDrawable)?.setStroke(
                6,
                ContextCompat.getColor(itemView.context, item.itemBackground)
            )
        }

        /**
         * Takes resource ids rather than resolved colors: both colors go through ContextCompat,
         * and text is a string resource.
         */
        private fun bindLevelBadge(
            textColor: Int,
            tintColor: Int,
            text: Int,
        ) {
            with(binding.footer) {
                // mutate gives this view its own drawable state, so tinting one badge does not
                // recolor other views sharing the background resource.
                background.mutate().setTint(ContextCompat.getColor(context, tintColor))
                setTextColor(ContextCompat.getColor(context, textColor))
                setText(text)
            }
        }
    }
}
