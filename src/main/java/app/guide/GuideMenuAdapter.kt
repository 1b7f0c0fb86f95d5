/*
 * Shows a fixed list of guide menu items in a RecyclerView. Each row is inflated from
 * guide_menu_item and bound through TitleCardBinding. The holder sets the title and passes the
 * tapped item to the supplied callback.
 */
package app.guide

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleCardBinding
import unnamed.GuideMenuUiItem
import app.ui.inflate2
import com.lorbevia.R

internal class GuideMenuAdapter(
    private val items: List<GuideMenuUiItem>,
    private val onClickListener: (GuideMenuUiItem) -> Unit
) : RecyclerView.Adapter<GuideMenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate2(R.layout.guide_menu_item))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onClickListener)
    }

    override fun getItemCount() = items.size

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder and reused on every rebind.
         */
        private val binding = TitleCardBinding.bind(view)

        fun bind(item: GuideMenuUiItem, onClickListener: (GuideMenuUiItem) -> Unit) {
            with(binding) {
                tvTitle.text = item.title
                // The listener is replaced on each bind, so a recycled row always reports the item
                // that is bound to it now.
                root.setOnClickListener { onClickListener(item) }
            }
        }
    }
}
