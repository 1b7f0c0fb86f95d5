/*
 * Shows a market item dialog whose relabelled buy button sends the user to the offer wall instead
 * of buying. The item and remaining coin count come from arguments that newInstance writes and
 * that are read lazily. Confirming logs an analytics event, dismisses, then asks the host activity
 * to show the offer wall.
 */
package market

import analytics.AppAnalytics
import android.view.View
import app.market.dialog.MarketItemDialog
import app.ui.putArguments
import app.ui2.Navigator
import app.ui2.OfferWallFragment
import com.lorbevia.R
import com.lorbevia.domain.data.MarketItem

class MarketItemFragment : MarketItemDialog() {
    override fun getItem(): MarketItem {
        return marketItem
    }

    /**
     * Throws if the fragment was created without the "skin" argument, so create it through
     * newInstance.
     */
    private val marketItem by lazy { requireArguments().getParcelable<MarketItem>("skin")!! }
    val remainingCoins by lazy { requireArguments().getInt("KEY_REMAINING_COINS") }

    override fun bindItem() {
        super.bindItem()
        with(binding) {
            btnBuy.setText(R.string.action_button_title)
            tvDescription.text = requireContext().getString(R.string.description, remainingCoins)
            btnCancel.setOnClickListener(::onCloseClicked)
            btnBuy.setOnClickListener(::onConfirmClicked)
        }
    }

    /**
     * The cast runs on each access, so the host activity must implement Navigator or confirming
     * throws ClassCastException.
     */
    val navigator: Navigator get() = (activity as Navigator)

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun onConfirmClicked(v: View) {
        AppAnalytics.onEarnSkinOfferwallClick()
        dismiss()
        navigator.showFragment(OfferWallFragment.create())
    }

    companion object Factory {

        fun newInstance(marketItem: MarketItem, remainingCoins: Int): MarketItemFragment {
            return MarketItemFragment().putArguments("skin" to marketItem, "KEY_REMAINING_COINS" to remainingCoins)
        }
    }
}
