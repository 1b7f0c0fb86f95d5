/*
 * Shows a user's inventory screen and acts as the view that InventoryPresenter drives. The
 * presenter is attached once the view exists, and it is detached and the binding cleared when the
 * view is torn down. Its coroutine scope is cancelled only when the fragment itself is destroyed.
 * Each show method hides the other content areas and reveals one: list, progress, error group,
 * trade URL form, no-trade-URL prompt or empty inventory. User actions go back to the presenter.
 * Selling goes through a confirmation dialog whose fragment result, keyed by SELL_REQUEST_KEY,
 * triggers the sale for the remembered selectedItem.
 */
package app.ui2

import analytics.AppAnalytics
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LevelListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import app.adapters.InventoryAdapter
import app.binding.InventoryBinding
import app.binding.TradeUrlFormBinding
import app.bridge.UserPreferences
import app.presentation.InventoryPresenter
import app.selldialog.SellConfirmDialog
import app.ui.hide
import app.ui.hideKeyboard
import app.ui.show
import app.ui.showSnackbar
import com.lorbevia.R
import com.lorbevia.domain.data.InventoryItem
import com.lorbevia.features.sell_popup_dialog.SellItemConfirmationDialogData
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InventoryFragment : HiltFragmentA(), InventoryView, NavigationHost {

    @Inject
    lateinit var inventoryPresenter: InventoryPresenter

    private lateinit var navigator: Navigator

    /**
     * Bound in showError to the trade URL form. The progress and save-button methods dereference
     * it, so they need showError to have run first.
     */
    private var tradeUrlBinding: TradeUrlFormBinding? = null

    @Inject
    lateinit var sharedPreferences: UserPreferences
    private var binding: InventoryBinding? = null

    /**
     * The item whose sell confirmation is pending. It is saved in the instance state so that a
     * dialog result arriving after the fragment is recreated still knows which item to sell.
     */
    private var selectedItem: InventoryItem? = null

    /**
     * Before the stub is inflated this finds the ViewStub. Afterwards it finds the inflated layout
     * under its own id. Callers therefore get whichever of the two is in the hierarchy. This one
     * searches the binding root, while the two below search requireView().
     */
    private val enterTradeUrlView: View
        get() = binding!!.root.findViewById(R.id.stubEnterTradeUrl)
            ?: binding!!.root.findViewById(R.id.layoutEnterTradeUrl)

    private val noTradeUrlView: View
        get() = requireView().findViewById(R.id.stubNoTradeUrl)
            ?: requireView().findViewById(R.id.layoutNoTradeUrl)

    private val emptyInventoryView: View
        get() = requireView().findViewById(R.id.stubEmptyInventory)
            ?: requireView().findViewById(R.id.layoutEmptyInventory)

    private fun bindViews() {
        binding!!.run {
            swipeRefresh.setOnRefreshListener {
                inventoryPresenter.refreshInventory()
            }
            btnErrorRefresh.setOnClickListener { inventoryPresenter.reloadInventoryWithProgress() }
            // Returning false leaves the touch unconsumed, so the EditText still gets focus and
            // cursor handling.
            etTradeUrl.setOnTouchListener { _, _ ->
                inventoryPresenter.onTradeUrlEditStarted()
                false
            }
            // afterTextChanged also fires for programmatic setText calls, such as in showError,
            // showTradeUrlAccepted and clearTradeUrl. Those calls report an edit stop to the
            // presenter as well.
            etTradeUrl.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    inventoryPresenter.onTradeUrlEditStopped()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Navigator. Otherwise this cast throws on attach.
        navigator = context as Navigator
    }

    override fun onBackPressed() = inventoryPresenter.refreshIfChanged()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedItem = savedInstanceState?.getParcelable(SAVED_INVENTORY_ITEM)

        // A result is acted on only when an item is remembered and the bundle carries
        // IS_CONFIRM_RESULT as true. A missing flag counts as false, so nothing is sold.
        setFragmentResultListener(SELL_REQUEST_KEY) { _, bundle ->
            selectedItem?.let {
                if (bundle.getBoolean("IS_CONFIRM_RESULT", false)) {
                    inventoryPresenter.sellItem(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same InventoryBinding binds either layout, so code here works on both only where the
        // two layouts share the ids it uses.
        val layout = if (sharedPreferences.isRedesignEnabled2()) R.layout.fragment_inventory_2 else R.layout.fragment_inventory
        binding = InventoryBinding.bind(layoutInflater.inflate(layout, container, false))
        return binding!!.root
    }


    override fun onDestroy() {
        super.onDestroy()
        inventoryPresenter.cancelScope()
    }

    /**
     * Clearing the binding here means any later binding!! access before the next onCreateView
     * throws. The presenter is detached so it stops calling into the dead view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        inventoryPresenter.detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_INVENTORY_ITEM, selectedItem)
    }


    override fun onStart() {
        super.onStart()
        // A null adapter means no list has been shown in the current view, for example after the
        // view was recreated. In that case the cached inventory is loaded instead of keeping an
        // empty screen.
        if (binding!!.rvInventory.adapter == null) {
            inventoryPresenter.reloadInventoryFromCache()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        inventoryPresenter.attach(this)
    }

    override fun showLoading() {
        hideKeyboard()
    }

    /**
     * Shows the trade URL form in place of every other area. It rebinds tradeUrlBinding and resets
     * the form's click listeners on each call.
     */
    override fun showError(trackingUrl: String?) {
        binding!!.swipeRefresh.isRefreshing = false
        with(binding!!) {
            hide(progress, rvInventory, noTradeUrlView, emptyInventoryView, groupError)
            show(enterTradeUrlView)
            tradeUrlBinding = TradeUrlFormBinding.bind(enterTradeUrlView)
            // With a null trackingUrl the field keeps whatever text it has and its background
            // level is left unchanged.
            if (trackingUrl != null) {
                etTradeUrl.setText(trackingUrl)
                // level 0 marks an entered trade url that is not accepted
                (etTradeUrl.background as LevelListDrawable).apply {
                    level = 0
                }
            }
            tradeUrlBinding!!.run {
                btnCancelTradeUrl.setOnClickListener {
                    inventoryPresenter.cancelTradeUrlEditing()
                }
                btnSaveTradeUrl.setOnClickListener {
                    // Reads the field through the outer binding (this@with), not through the form
                    // binding, because etTradeUrl belongs to InventoryBinding.
                    inventoryPresenter.saveTradeUrl(this@with.etTradeUrl.text.toString())
                }
                btnHowToGetTradeUrl.setOnClickListener {
                    inventoryPresenter.openSteamSettings()
                }
            }
        }
    }

    override fun showLinkedAccountError() {
        val url = getString(R.string.url_faq_trade_linked_user)
        showSnackbar(R.string.failed_to_send_offer_linked_acc, url, faqSource = "trade_linked_user")
    }

    /**
     * This and the other adapter casts require showInventory to have created the adapter first. A
     * null adapter makes the cast throw.
     */
    override fun updateOfferState(inventoryItem: InventoryItem, offerState: InventoryItem.OfferState) {
        (binding!!.rvInventory.adapter as InventoryAdapter).updateOfferState(inventoryItem, offerState)
    }

    override fun showSteamUnavailableError() {
        showSnackbar(R.string.failed_to_send_offer_steam_unavailable, getString(R.string.url_faq_steam_unavailable), faqSource = "steam_unavailable")
    }

    override fun showInventory(inventoryList: List<InventoryItem>) {
        binding!!.swipeRefresh.isRefreshing = false
        binding!!.run {
            etTradeUrl.clearFocus()

            hide(groupError, progress, noTradeUrlView, emptyInventoryView, enterTradeUrlView)
            show(rvInventory)

            // The adapter is created once per view, wiring item taps to presenter.sendItem and
            // sell taps to showDialog. Later calls only swap in the new list.
            if (rvInventory.adapter == null) {
                rvInventory.adapter = InventoryAdapter(inventoryList, inventoryPresenter::sendItem, ::showDialog)
            } else {
                (rvInventory.adapter as InventoryAdapter).updateItems(inventoryList)
            }
        }
    }

    /**
     * Remembers the item before opening the dialog. The dialog's result carries no item, and the
     * listener in onCreate sells whatever is stored here.
     */
    private fun showDialog(item: InventoryItem) {
        selectedItem = item
        val data = SellItemConfirmationDialogData(
            name = item.item.name,
            urlImage = item.item.imageUrl,
            price = item.resellPrice,
            requestCode = SELL_REQUEST_KEY
        )
        with(navigator) {
            showFragment(SellConfirmDialog.newInstance(data))
        }
    }

    override fun showTradeUrlProgress() {
        tradeUrlBinding!!.run {
            hide(progressTradeUrlInProgress)
            show(btnSaveTradeUrl)
        }
    }

    override fun showInvalidTradeUrlError() {
        val url = getString(R.string.url_faq_trade_url_invalid)
        showSnackbar(R.string.trade_url_check_failed, url, faqSource = "trade_url_invalid")
    }

    override fun removeItem(item: InventoryItem) {
        (binding!!.rvInventory.adapter as InventoryAdapter).removeItem(item)
    }

    override fun showNoTradeUrlPrompt() {
        binding!!.run {
            etTradeUrl.clearFocus()

            swipeRefresh.isRefreshing = false
            hide(groupError, progress, rvInventory, emptyInventoryView, enterTradeUrlView)
            show(noTradeUrlView)
        }
    }

    override fun showInvalidTradeUrl() {
        binding!!.etTradeUrl.error = getString(R.string.invalid_trade_url)
        showSnackbar(R.string.invalid_trade_url, getString(R.string.url_faq_trade_url_invalid), faqSource = "trade_url_invalid")
    }

    override fun showOfferSent() {
        // The safe call makes this a no-op when the view is already gone. showResellRestricted
        // uses requireView() and throws in that case instead.
        view?.showSnackbar(getString(R.string.offer_sent_successfully))
    }

    override fun showTradeUrlSaveButton() {
        tradeUrlBinding!!.run {
            hide(btnSaveTradeUrl)
            show(progressTradeUrlInProgress)
        }
    }

    override fun showSellFailed() {
        view?.showSnackbar(getString(R.string.failed_to_sell_item))
    }

    override fun showTradeUrlAlreadyExists() {
        binding!!.etTradeUrl.error = getString(R.string.invalid_trade_url_already_exists)
    }

    override fun showItemInTradeHold() {
        showSnackbar(R.string.failed_to_send_offer_item_not_found, getString(R.string.url_item_in_trade_hold), faqSource = "item_not_available", faqButtonTextRes = R.string.snackbar_action_title_what_is)
    }

    override fun openItemDetails(itemId: Long) {
        navigator.showFragment(VerificationDialogFragment.newInstance(itemId))
    }

    override fun setItemSelection(item: InventoryItem, isSelected: Boolean) {
        (binding!!.rvInventory.adapter as InventoryAdapter).updateProgress(item, isSelected)
    }

    override fun onConfirm() {
        binding!!.run {
            swipeRefresh.isRefreshing = false
            etTradeUrl.clearFocus()
            hide(progress, rvInventory, noTradeUrlView, emptyInventoryView, enterTradeUrlView)
            show(groupError)
        }
    }

    override fun showNoTradeUrlError() {
        showSnackbar(R.string.no_trade_url, getString(R.string.url_faq_no_trade_url))
    }

    override fun navigateToHome() {
        navigator.openHome()
    }

    override fun setSteamUnavailableVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the banner gives up its space in the layout.
        binding!!.tvSteamUnavailable.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCancel() {
        binding!!.run {
            swipeRefresh.isRefreshing = false
            etTradeUrl.clearFocus()
            hide(groupError, rvInventory, noTradeUrlView, emptyInventoryView, enterTradeUrlView)
            show(progress)
        }
    }

    override fun showUnknownError() {
        showSnackbar(R.string.failed_to_send_offer, getString(R.string.url_faq_unknown_error), faqSource = "unknown")
    }

    /**
     * Reads the visibility of the stub or of the inflated form, whichever is currently in the
     * hierarchy.
     */
    override fun isTradeUrlVisible() = enterTradeUrlView.visibility == View.VISIBLE

    override fun clearTradeUrlError() {
        binding!!.etTradeUrl.error = null
    }

    override fun clearTradeUrl() {
        binding!!.etTradeUrl.setText(null)
    }

    override fun showResellRestricted() {
        requireView().showSnackbar(getString(R.string.inventory_resell_restricted))
    }

    override fun showSteamUnavailable() {
        binding!!.etTradeUrl.error = getString(R.string.steam_unavailable)
    }

    override fun showInvalidUrlSnackbar() {
        showSnackbar(R.string.failed_to_send_offer_invalid_trade_url, getString(R.string.url_invalid_url), faqSource = "trade_url_invalid", faqButtonTextRes = R.string.snackbar_action_title_what_is)
    }

    /**
     * Replaces the field's text with a fixed accepted message rather than the URL itself. Because
     * setText triggers the TextWatcher, the presenter also receives an edit stop.
     */
    override fun showTradeUrlAccepted() {
        binding!!.run {
            // level 1 marks the accepted trade url
            (etTradeUrl.background as LevelListDrawable).level = 1
            etTradeUrl.setText(
                SpannableString(getString(R.string.trade_url_accepted))
                    .apply {
                        // The colour span covers the whole string, from 0 to length.
                        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge uncoloured.
                        setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.greenBright)),
                            0,
                            this.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            )
        }
    }

    override fun openTradeUrlHelp() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_faq_how_to_find_trade_url))))
    }

    override fun showOpenCaseState() {
        binding!!.swipeRefresh.isRefreshing = false

        binding!!.run {
            etTradeUrl.clearFocus()
            hide(groupError, progress, rvInventory, noTradeUrlView, enterTradeUrlView)
            show(emptyInventoryView)
            // The button lives in the empty-inventory layout, which may come from an inflated
            // stub, so it is looked up from the root each time. Its listener is set again on every
            // call.
            root.findViewById<Button>(R.id.btnOpenCase).setOnClickListener { inventoryPresenter.onBackClick() }
        }
    }

    /**
     * Shows a long snackbar whose action opens urlOnFaqButton through the navigator and logs
     * faqSource to analytics. When a caller omits faqSource, as showNoTradeUrlError does, null is
     * logged.
     */
    private fun showSnackbar(messageId: Int, urlOnFaqButton: String, faqSource: String? = null, faqButtonTextRes: Int = R.string.go_to_faq) {
        Snackbar.make(requireView(), getString(messageId), Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.greenBright))
            .setAction(faqButtonTextRes) {
                navigator.openUrl(urlOnFaqButton)
                AppAnalytics.onFaqOpen(faqSource)
            }.show()
    }

    /**
     * Bundle and fragment-result keys. SAVED_INVENTORY_ITEM must match between onSaveInstanceState
     * and onCreate, and SELL_REQUEST_KEY between showDialog and the result listener.
     */
    private companion object {
        const val SAVED_INVENTORY_ITEM = "KEY_INVENTORY_ITEM"
        const val SELL_REQUEST_KEY = "REQUEST_KEY_SELL"
    }
}
