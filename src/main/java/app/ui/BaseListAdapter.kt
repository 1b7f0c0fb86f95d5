/*
 * Base RecyclerView adapter for ContentItem lists. ItemDiffCallback drives the diffing, and each
 * bind passes the item at its position to the holder's abstract bind.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemDiffCallback

abstract class BaseListAdapter<T : ContentItem, VH : BaseListAdapter.BaseViewHolder<T>> :
        ListAdapter<T, VH>(ItemDiffCallback<T>()) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(currentList[position])
    }

    abstract class BaseViewHolder<R>(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: R)
    }
}
