/*
 * Shows one market item in a dialog and hands its button clicks to a BuyMarketItemPresenter.
 * newInstance stores the item in the arguments and sets the target fragment, and the item is read
 * lazily from those arguments. The presenter must be set before onCreateDialog, which attaches it
 * with the item. onDestroyView detaches the presenter, and onDestroy cancels its scope.
 * showLoading and hideLoading swap the buy button with the progress view.
 */
package app.marketitem

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ui.invisible
import app.ui.show
import com.lorbevia.R
import com.lorbevia.domain.data.MarketItem
import features.buymarket.BuyMarketItemPresenter

class MarketItemFragment : BaseMarketFragment() {
	companion object {
		private const val KEY_MARKET_ITEM = "KEY_MARKET_ITEM"

		fun newInstance(marketItem: MarketItem, target: Fragment) : MarketItemFragment =
			MarketItemFragment().apply {
				arguments = Bundle().apply { putParcelable(KEY_MARKET_ITEM, marketItem) }
				setTargetFragment(target, 0)
			}
	}

	/**
	 * The !! throws if the fragment was created without the argument that newInstance puts in.
	 */
	private val marketItem by lazy { requireArguments().getParcelable<MarketItem>(KEY_MARKET_ITEM)!! }

	lateinit var presenter: BuyMarketItemPresenter

	override fun getItem() = marketItem

	fun showLoading() {
		invisible(binding.btnBuy)
		show(binding.progress)
	}

	fun hideLoading() {
		show(binding.btnBuy)
		invisible(binding.progress)
	}

	fun showError() {
		Toast.makeText(requireContext(), getString(R.string.failed), Toast.LENGTH_LONG).show()
	}

	private fun onCloseClick(v: View) = presenter.dismissDialog()
	private fun onBuyClick(v: View) = presenter.onBuyClick()

	override fun bindItem() {
		super.bindItem()
		binding.btnCancel.setOnClickListener(::onCloseClick)
		binding.btnBuy.setOnClickListener(::onBuyClick)
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.cancelScope()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		presenter.detach()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Attaching here means the presenter already holds the view and item before the dialog
		// exists.
		presenter.attach(this, marketItem)
		return super.onCreateDialog(savedInstanceState)
	}
}
