/*
 * Binds market items to skin cards in a RecyclerView, with ListAdapter comparing old and new lists
 * through ItemDiffCallback. Each bind loads the item image with Glide, fills the name and price,
 * outlines the card in its rarity colour and sets the favourite icon. The click lambdas passed in
 * by the screen are held for the adapter's life and invoked with the bound item.
 */
package app.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemDiffCallback
import app.binding.SkinCardBinding
import app.market.MarketUiItem
import app.ui.coinAmountWithIcon
import com.bumptech.glide.Glide
import com.lorbevia.R

/**
 * The market rows: a tap on the card asks to buy, a tap on the star toggles the favourite.
 */
class MarketAdapter(
    private val onBuyClick: (MarketUiItem) -> Unit,
    private val onFavoriteClick: (MarketUiItem) -> Unit
) : ListAdapter<MarketUiItem, MarketAdapter.SkinViewHolder>(ItemDiffCallback<MarketUiItem>()) {

    class SkinViewHolder(val binding: SkinCardBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinViewHolder =
        SkinViewHolder(SkinCardBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_skin_card, parent, false)))

    override fun onBindViewHolder(holder: SkinViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        with(holder.binding) {
            Glide.with(context).load(item.marketItem.imageUrl).into(skinImage)
            skinName.text = item.itemName
            // A price the balance does not cover is shown with the grey coin.
            skinPrice.text = coinAmountWithIcon(
                context,
                item.marketItem.effectivePrice,
                skinPrice.textSize,
                if (item.isEnoughCoins) R.drawable.ic_coin else R.drawable.ic_coin_grey
            )
            (layoutItem.background as GradientDrawable).setStroke(4, ContextCompat.getColor(context, item.rarity.colorRes))
            favouriteButton.setImageResource(item.favouriteIconRes)
            // Listeners are set anew on every bind, so a recycled holder calls back with the item
            // now at its position, not the one it first showed.
            favouriteButton.setOnClickListener { onFavoriteClick(item) }
            rootView.setOnClickListener { onBuyClick(item) }
        }
    }
}
