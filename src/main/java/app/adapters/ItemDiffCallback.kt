/*
 * DiffUtil callback that treats equal items as the same item and compares their content property
 * to find changes.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import app.ui.ContentItem

class ItemDiffCallback<T : ContentItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T) =
        oldItem.content == newItem.content
}
