/*
 * DiffUtil callback for two ContentItem lists. Identity is decided by item equality, and changed
 * contents by comparing each item's content.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil

internal class ListDiffCallback<T : ContentItem>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Items match by their own equals, not by a separate key.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].content == newList[newItemPosition].content
    }
}
