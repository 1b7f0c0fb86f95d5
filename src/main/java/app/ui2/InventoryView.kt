/*
 * Defines the commands a presenter issues to the inventory screen, on top of the dialog callbacks
 * it inherits. Almost every method is a one-way display or navigation order that returns nothing.
 * isTradeUrlVisible is the only query, letting the presenter ask whether the trade URL form is
 * showing before it decides how to react. The implementation decides which areas each command
 * hides or reveals.
 */
package app.ui2

import com.lorbevia.domain.data.InventoryItem

interface InventoryView : DialogCallbacks {
    fun showLoading()
    fun showError(trackingUrl: String?)
    fun showLinkedAccountError()
    fun updateOfferState(inventoryItem: InventoryItem, offerState: InventoryItem.OfferState)
    fun showSteamUnavailableError()
    fun showInventory(inventoryList: List<InventoryItem>)
    fun showTradeUrlProgress()
    fun showInvalidTradeUrlError()
    fun removeItem(item: InventoryItem)
    fun showNoTradeUrlPrompt()
    fun showInvalidTradeUrl()
    fun showOfferSent()
    fun showTradeUrlSaveButton()
    fun showSellFailed()
    fun showTradeUrlAlreadyExists()
    fun showItemInTradeHold()
    fun openItemDetails(itemId: Long)
    fun setItemSelection(item: InventoryItem, isSelected: Boolean)
    fun showNoTradeUrlError()
    fun navigateToHome()
    fun setSteamUnavailableVisible(visible: Boolean)
    fun showUnknownError()
    fun isTradeUrlVisible(): Boolean
    fun clearTradeUrlError()
    fun clearTradeUrl()
    fun showResellRestricted()
    fun showSteamUnavailable()
    fun showInvalidUrlSnackbar()
    fun showTradeUrlAccepted()
    fun openTradeUrlHelp()
    fun showOpenCaseState()
}
