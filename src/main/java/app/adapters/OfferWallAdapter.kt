/*
 * Lists offer-wall providers, each row showing the provider's logo plus optional sale,
 * special-offer and purchase-only labels. getItemViewType returns a layout resource id, which
 * onCreateViewHolder inflates directly, so a provider can get a differently padded layout without
 * a separate mapping. Each holder finds its views by id once, then bind fills them from an
 * OfferWallInfo and forwards clicks on the whole row to the listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorbevia.R
import com.lorbevia.domain.data.OfferWallInfo
import ads.OfferWallManager.OfferWallProvider

class OfferWallAdapter(
    private val offerWalls: List<OfferWallInfo>,
    private val offerWallClickListener: (OfferWallInfo) -> Unit
) : RecyclerView.Adapter<OfferWallAdapter.OfferWallViewHolder>() {

    // The view type is the layout resource to inflate.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferWallViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return OfferWallViewHolder(view, offerWallClickListener)
    }

    override fun onBindViewHolder(holder: OfferWallViewHolder, position: Int) {
        holder.bind(offerWalls[position])
    }

    override fun getItemCount() = offerWalls.size

    /**
     * For example, a TAPJOY entry yields item_offerwall_start_padding, an IRON_SOURCE entry yields
     * item_offerwall_small_padding, and every other provider uses item_offerwall. RecyclerView
     * pools holders by this id.
     */
    override fun getItemViewType(position: Int): Int {
        val item = offerWalls[position]
        return when (item.provider) {
            OfferWallProvider.TAPJOY -> R.layout.item_offerwall_start_padding
            OfferWallProvider.IRON_SOURCE -> R.layout.item_offerwall_small_padding
            else -> R.layout.item_offerwall
        }
    }

    class OfferWallViewHolder(
        view: View,
        private val offerWallClickListener: (OfferWallInfo) -> Unit
    ): RecyclerView.ViewHolder(view) {
        private val logoView = view.findViewById<ImageView>(R.id.btnOfferWall)
        private val saleLabel = view.findViewById<TextView>(R.id.tvSaleLabel)
        private val specialOfferLabel = view.findViewById<TextView>(R.id.tvSpecialOffer)
        /**
         * The nullable type allows layouts without this view, and the safe call in bind then skips
         * it.
         */
        private val purchaseOnlyLabel = view.findViewById<TextView?>(R.id.tvPurchaseOnlyPlacement)

        fun bind(offerWallInfo: OfferWallInfo) {
            val res = logoResource(offerWallInfo.provider)
            logoView.setImageResource(res)
            itemView.setOnClickListener { offerWallClickListener(offerWallInfo) }
            // The label is shown only when bonusPercent is non-null, and its text is set from
            // sale_bonus with that value only in that case.
            saleLabel.isVisible = offerWallInfo.bonusPercent != null
            if (offerWallInfo.bonusPercent != null) {
                saleLabel.text = itemView.context.getString(
                    R.string.sale_bonus,
                    offerWallInfo.bonusPercent
                )
            }
            specialOfferLabel.isVisible = offerWallInfo.special
            purchaseOnlyLabel?.isVisible = offerWallInfo.purchaseOnly
        }

        /**
         * This when has no else branch, so every OfferWallProvider must map to a logo here.
         */
        @DrawableRes
        fun logoResource(provider: OfferWallProvider): Int {
            return when (provider) {
                OfferWallProvider.TAPJOY -> R.drawable.logo_tapjoy
                OfferWallProvider.POLLFISH -> R.drawable.logo_pollfish
                OfferWallProvider.AD_GEM -> R.drawable.logo_adgem
                OfferWallProvider.FYBER -> R.drawable.logo_fyber
                OfferWallProvider.BIT_BURST -> R.drawable.logo_bitburst
                OfferWallProvider.IRON_SOURCE -> R.drawable.logo_ironsource
                OfferWallProvider.AYET -> R.drawable.logo_ayet
                OfferWallProvider.AD_GATE -> R.drawable.logo_adgate
                OfferWallProvider.OFFER_TORO -> R.drawable.logo_offertoro
                OfferWallProvider.ADSCENDMEDIA -> R.drawable.logo_adscendmedia
            }
        }
    }
}
