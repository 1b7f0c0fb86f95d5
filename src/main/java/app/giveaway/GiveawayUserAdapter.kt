/*
 * Supplies Player rows to the roulette. updateItems compares the stored list with the new one
 * through a shared GiveawayDiffCallback, stores a copy of the new list, then sends the changes to
 * the RecyclerView. Each row shows the avatar and either "You" or the player id, with a blue
 * stroke only for the current user.
 */
package app.giveaway

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserAvatarCardBinding
import app.presentation.Player
import app.ui.inflate2
import com.lorbevia.R
import com.lorbevia.components.RouletteView

class GiveawayUserAdapter : RouletteView.RouletteAdapter<GiveawayUserAdapter.UserViewHolder, Player>() {
    /**
     * One callback is reused for every update, and its old and new lists are overwritten on each
     * call.
     */
    private val differ = GiveawayDiffCallback()

    override var items: MutableList<Player> = mutableListOf()
        private set

    // Reports an effectively endless list so the roulette can keep scrolling
    override fun getItemCount(): Int = Int.MAX_VALUE.takeIf { items.isNotEmpty() } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(parent.inflate2(R.layout.item_giveaway_user))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun updateItems(playerIds: List<Player>) {
        differ.setOldItems(items)
        differ.setNewItems(playerIds)
        // The diff runs before items is replaced, so the old side is still the list on screen, and
        // toMutableList keeps a separate copy from the caller's list.
        val result = DiffUtil.calculateDiff(differ)
        items = playerIds.toMutableList()
        result.dispatchUpdatesTo(this)
    }

    class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = UserAvatarCardBinding.bind(view)

        fun bind(item: Player) = with(binding) {
            avatar.setImageResource(R.drawable.ic_avatar)
            userName.text = if (item.isCurrentUser) "You" else item.id.toString()

            // Other players get a transparent stroke, so a recycled row does not keep the blue
            // border from an earlier bind.
            val strokeColor = if (item.isCurrentUser) R.color.item_blue else android.R.color.transparent
            val drawable = layoutItem.background as GradientDrawable
            // The stroke width is 4 pixels; the background must be a GradientDrawable or the cast
            // throws.
            drawable.setStroke(4, ContextCompat.getColor(itemView.context, strokeColor))
        }
    }
}
