/*
 * Drives the buy action of a market item dialog. The dialog and item are set through attach and
 * cleared through detach. The purchase runs as a coroutine on the presenter's scope and reports
 * back through the dialog's loading, error and dismiss calls.
 */
package features.buymarket

import analytics.AppAnalytics
import app.backend.Backend
import app.marketitem.MarketItemFragment
import app.presentation.BasePresenter
import app.skins.ui.SkinsFragment
import app.skins.ui.SkinsSwitcherFragment
import com.lorbevia.domain.data.MarketItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BuyMarketItemPresenter(
    scope: CoroutineScope,
    private val backend: Backend
) : BasePresenter(scope) {
    private lateinit var marketItem: MarketItem
    private var dialog: MarketItemFragment? = null

    /**
     * Calls made through the dialog after this become no-ops, including ones from a purchase that
     * is still running.
     */
    fun detach() {
        dialog = null
    }

    /**
     * This must run before onBuyClick, because marketItem is lateinit and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    fun attach(dialog: MarketItemFragment, marketItem: MarketItem) {
        this.dialog = dialog
        this.marketItem = marketItem
    }

    /**
     * The target fragment is read twice and checked against two types, so it is notified as
     * whichever of the two it is.
     */
    private fun notifyTargetFragments() {
        val skinsFragment = dialog?.targetFragment
        if (skinsFragment is SkinsFragment) {
            skinsFragment.notifyMarketFragment()
        }
        val switcherFragment = dialog?.targetFragment
        if (switcherFragment is SkinsSwitcherFragment) {
            switcherFragment.notifyMarketFragment()
        }
    }

    /**
     * One catch covers the whole sequence. If any step after buySkin fails, such as notifying,
     * clearing the cache or analytics, the dialog still shows an error.
     */
    fun onBuyClick() {
        dialog?.showLoading()
        scope.launch {
            try {
                backend.buySkin(marketItem)
                notifyTargetFragments()
                backend.clearCache()
                dialog?.dismiss()
                AppAnalytics.onSkinBuy(marketItem)
            } catch (e: Exception) {
                dialog?.showError()
                dialog?.hideLoading()
            }
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }
}
