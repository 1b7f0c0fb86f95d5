/*
 * Holds two Player lists, set from outside, for DiffUtil to compare. Rows count as the same player
 * when ids match, and as unchanged when the entries are equal. Both setters must run before
 * DiffUtil.calculateDiff reads the sizes.
 */
package app.giveaway

import androidx.recyclerview.widget.DiffUtil
import app.presentation.Player

class GiveawayDiffCallback : DiffUtil.Callback() {
    private var oldItems: List<Player> = emptyList()
    private var newItems: List<Player> = emptyList()

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    // Full equality of the entries
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    // Same player id
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    /**
     * Stores the list reference as given, so changing the passed list before the diff runs changes
     * what the callback compares.
     */
    fun setOldItems(oldItems: List<Player>) {
        this.oldItems = oldItems
    }

    fun setNewItems(newItems: List<Player>) {
        this.newItems = newItems
    }
}
