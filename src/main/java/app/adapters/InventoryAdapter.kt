/*
 * Shows inventory entries in a RecyclerView. Each row has an image, name, rarity-coloured border
 * and button glow, resale price, and send and sell buttons that pass the row's item to the
 * caller's lambdas. The adapter keeps its current list in items. updateItems swaps in a whole new
 * list through a DiffUtil pass, while removeItem, updateOfferState and updateProgress change one
 * entry and notify only that row. The two update methods mutate the entry in place and notify with
 * an InventoryPayload, so the holder reruns only bindProgress or bindOfferState instead of a full
 * bind. The send and sell buttons end up enabled only when neither a send/sell operation nor an
 * in-progress offer is pending.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.InventoryItemBinding
import navigation.ItemBorderRenderer
import androidx.core.content.ContextCompat
import app.ui.ListDiffCallback
import app.ui.coinTextWithColor
import app.ui.createColoredSpan
import app.ui.createNumberFormat
import app.ui.highlightSubstring
import app.ui.hide
import app.ui.invisible
import app.ui.show
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.domain.data.InventoryItem
import com.lorbevia.domain.data.InventoryItem.OfferState

class InventoryAdapter(
    inventory: List<InventoryItem>,
    private val onSendItemClick: (InventoryItem) -> Unit,
    private val onSellItemClick: (InventoryItem) -> Unit,
) : RecyclerView.Adapter<InventoryAdapter.InventoryViewHolder>() {

    /**
     * Passed to notifyItemChanged; each value names the one part of a row that a partial rebind
     * must refresh.
     */
    enum class InventoryPayload {
        PROGRESS,
        OFFER_STATE
    }

    /**
     * Whole-list changes replace this reference, but updateOfferState and updateProgress write
     * into its entries directly.
     */
    var items: List<InventoryItem> = inventory

    override fun onBindViewHolder(holder: InventoryViewHolder, position: Int) {
        holder.bind(items[position], onSendItemClick, onSellItemClick)
    }

    // Partial rebinds carry InventoryPayload values describing what changed.
    override fun onBindViewHolder(
        holder: InventoryViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, which super routes to the two-argument
        // overload. Otherwise the cast requires every payload to be an InventoryPayload.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else holder.applyPayloads(items[position], payloads.map { it as InventoryPayload })
    }

    /**
     * Each holder gets its own ItemBorderRenderer instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InventoryViewHolder =
        InventoryViewHolder(
            InventoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            ItemBorderRenderer(),
        )

    override fun getItemCount(): Int = items.size

    fun removeItem(inventoryItem: InventoryItem) {
        // The index is taken from the old list before filtering, so it is the position
        // RecyclerView still knows. Rows are matched by inventoryId, and the item must be present
        // for the index to be valid.
        val indexToRemove = items.indexOfFirst { it.inventoryId == inventoryItem.inventoryId }
        items = items.filterNot { it.inventoryId == inventoryItem.inventoryId }
        notifyItemRemoved(indexToRemove)
    }

    fun updateItems(newItems: List<InventoryItem>) {
        // The diff is computed against the old list, and items is replaced before dispatch, so
        // rebinds triggered by the dispatch read the new list.
        val itemDiffCallback = ListDiffCallback(items, newItems)
        val diffItems = DiffUtil.calculateDiff(itemDiffCallback)
        items = newItems
        diffItems.dispatchUpdatesTo(this)
    }

    fun updateOfferState(inventoryItem: InventoryItem, offerState: OfferState) {
        val index = items.indexOfFirst { it.inventoryId == inventoryItem.inventoryId }
        // The stored entry is changed in place and the item must be present. The OFFER_STATE
        // payload limits the rebind to bindOfferState.
        items[index].offerState = offerState
        notifyItemChanged(index, InventoryPayload.OFFER_STATE)
    }

    fun updateProgress(inventoryItem: InventoryItem, isInProgress: Boolean) {
        val index = items.indexOfFirst { it.inventoryId == inventoryItem.inventoryId }
        // The in-place flag change is picked up by bindProgress through the PROGRESS payload.
        items[index].sendingOrSellingInProgress = isInProgress
        notifyItemChanged(index, InventoryPayload.PROGRESS)
    }

    class InventoryViewHolder(
        val binding: InventoryItemBinding,
        private val itemBorderRenderer: ItemBorderRenderer,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the layout's original sell label, captured once, so bindOfferState can restore
         * it after a recycled row showed bonus text.
         */
        private val defaultSellText: CharSequence = binding.sellButton.text

        fun bind(
            inventoryItem: InventoryItem,
            onSendItemClick: (InventoryItem) -> Unit,
            onSellItemClick: (InventoryItem) -> Unit,
        ) {
            Glide.with(itemView.context)
                .load(inventoryItem.item.imageUrl)
                .into(binding.itemImage)

            binding.title.text = inventoryItem.item.name

            // The rarity colour is resolved once and reused for the border and both button
            // shadows.
            val borderColor = ContextCompat.getColor(itemView.context, inventoryItem.item.rarity.colorRes)

            itemBorderRenderer.applyBorder(
                color = borderColor,
                backgroundOval = binding.layoutItem,
            )

            // A radius of 8 with zero offsets gives an even glow around the button text.
            binding.sellButton.setShadowLayer(
                8f,
                0f,
                0f,
                borderColor
            )

            binding.sendButton.setShadowLayer(
                8f,
                0f,
                0f,
                borderColor
            )

            // The formatted price is combined with coin styling sized to the price view's text
            // size in pixels.
            binding.price.text = coinTextWithColor(
                itemView.context,
                createNumberFormat().format(inventoryItem.resellPrice),
                binding.price.textSize.toInt(),
            )

            // Both branches are needed because holders are recycled: a restricted row hides the
            // sell button and price, and every other row must show them again.
            if (inventoryItem.resellRestricted) {
                hide(binding.sellButton, binding.price)
            } else show(binding.sellButton, binding.price)

            // Button state depends on both binders, each checking the other's flag. For example,
            // if sendingOrSellingInProgress is true, bindProgress disables the buttons whatever
            // the offer state is.
            bindOfferState(binding, inventoryItem)

            // Listeners are reassigned on every full bind, so a recycled row reports its current
            // item.
            binding.sendButton.setOnClickListener {
                onSendItemClick(inventoryItem)
            }

            binding.sellButton.setOnClickListener {
                onSellItemClick(inventoryItem)
            }

            bindProgress(binding, inventoryItem)
        }

        /**
         * Coalesced partial updates can carry both payloads at once, so each is checked
         * independently.
         */
        fun applyPayloads(
            inventoryItem: InventoryItem,
            payloads: List<InventoryPayload>
        ) {
            if (InventoryPayload.PROGRESS in payloads) bindProgress(binding, inventoryItem)
            if (InventoryPayload.OFFER_STATE in payloads) bindOfferState(binding, inventoryItem)
        }

        /**
         * While an operation runs, the row is dimmed to half alpha, the spinner is shown and the
         * buttons are disabled. On completion the buttons are re-enabled only if the offer itself
         * is not in progress.
         */
        private fun bindProgress(binding: InventoryItemBinding, item: InventoryItem) {
            if (item.sendingOrSellingInProgress) {
                binding.layoutItem.alpha = 0.5f
                show(binding.itemProgress)
                setButtonsEnabled(false)
            } else {
                binding.layoutItem.alpha = 1f
                if (item.offerState.isInProgress.not()) setButtonsEnabled(true)
                invisible(binding.itemProgress)
            }
        }

        /**
         * The status text is always refreshed. The sell label is recomputed only when no offer is
         * in progress.
         */
        private fun bindOfferState(binding: InventoryItemBinding, item: InventoryItem) {
            if (item.offerState.isInProgress) {
                setButtonsEnabled(false)
            } else {
                if (item.sendingOrSellingInProgress.not()) setButtonsEnabled(true)
                // For example, a bonus of 15 formats "+15%" into sell_with_bonus and colours that
                // substring red. A bonus of 0 restores the original label.
                binding.sellButton.text = if (item.appliedResellBonusPercent != 0)
                    highlightSubstring(
                        itemView.context.getString(
                            R.string.sell_with_bonus,
                            "+${item.appliedResellBonusPercent}%"
                        ),
                        "+${item.appliedResellBonusPercent}%",
                        ContextCompat.getColor(itemView.context, R.color.red)
                    )
                else defaultSellText
            }
            binding.tradeOfferState.text = offerStateText(itemView.context, item.offerState)
        }

        /**
         * Both buttons always toggle together, and disabled buttons are drawn at half alpha.
         */
        private fun setButtonsEnabled(enabled: Boolean) {
            if (enabled) {
                binding.sellButton.isEnabled = true
                binding.sellButton.alpha = 1f
                binding.sendButton.isEnabled = true
                binding.sendButton.alpha = 1f
            } else {
                binding.sellButton.isEnabled = false
                binding.sellButton.alpha = 0.5f
                binding.sendButton.isEnabled = false
                binding.sendButton.alpha = 0.5f
            }
        }

        /**
         * The when has no else, so each OfferState needs a branch here. States that leave the item
         * withdrawable share one plain string, while sent, active and accepted get green spans.
         */
        private fun offerStateText(context: Context, state: OfferState): CharSequence {
            return when (state) {
                OfferState.NOT_SENT,
                OfferState.DECLINED,
                OfferState.EXPIRED,
                OfferState.CANCELED,
                OfferState.COUNTERED,
                OfferState.CANCELED_BY_SECOND_FACTOR,
                OfferState.INVALID_ITEMS,
                OfferState.CREATED_NEEDS_CONFIRMATION -> {
                    context.getString(R.string.offer_withdrawable)
                }

                OfferState.SENT,
                OfferState.ACTIVE -> {
                    createColoredSpan(
                        context.getString(R.string.offer_state_item_sent),
                        ContextCompat.getColor(context, R.color.greenBright)
                    )
                }

                OfferState.ACCEPTED -> {
                    createColoredSpan(
                        context.getString(R.string.offer_state_accepted),
                        ContextCompat.getColor(context, R.color.greenBright)
                    )
                }
            }
        }
    }
}
