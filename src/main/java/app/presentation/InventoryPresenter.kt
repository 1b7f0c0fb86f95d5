/*
 * Drives an inventory screen: it loads the user's items from the backend, newest first, and shows
 * either the list, an empty state or a trade URL prompt. It also saves a trade URL, and sends or
 * resells single items, turning backend function error codes into specific screen messages. attach
 * must run before the methods that use inventoryScreen with !!. detach and cancelScope remove the
 * Steam status listener. The flags tradeUrlEditing and tradeUrlSkipped track one trade URL editing
 * session, and are cleared when the URL is saved, confirmed unchanged, cancelled or refreshed.
 */
package app.presentation

import android.net.Uri
import analytics.AppAnalytics
import analytics.EventThrottle
import app.backend.Backend
import app.bridge.UserPreferences
import app.ui2.InventoryView
import com.lorbevia.domain.data.InventoryItem
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.FirebaseFunctionsException.Code.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InventoryPresenter(
    private val preferences: UserPreferences,
    scope: CoroutineScope,
    private val backend: Backend,
    private val analyticsLimitSaver: EventThrottle
) : BasePresenter(scope) {

    /**
     * Null before attach and after detach. Calls through ?. then do nothing, while the !! callers
     * throw.
     */
    private var inventoryScreen: InventoryView? = null
    /**
     * Handle of the Steam status listener. It is replaced on every attach and removed on detach or
     * cancelScope.
     */
    private var backendSubscription: Backend.ListenerHandle? = null
    /**
     * Set on the first onTradeUrlEditStarted of a session, so the click is reported only once per
     * session.
     */
    private var tradeUrlEditing = false
    /**
     * Set when editing stops during a session. A later edit start then passes null to showError
     * instead of the stored URL.
     */
    private var tradeUrlSkipped = false

    /**
     * Offer states in which an item can be acted on. sendItem and sellItem return at once for any
     * other state, for example an ACCEPTED item.
     */
    fun isInactiveItem(inventoryItem: InventoryItem) =
        inventoryItem.offerState in arrayOf(
            InventoryItem.OfferState.NOT_SENT,
            InventoryItem.OfferState.DECLINED,
            InventoryItem.OfferState.CANCELED,
            InventoryItem.OfferState.EXPIRED,
            InventoryItem.OfferState.INVALID_ITEMS
        )


    fun attach(inventoryScreen: InventoryView) {
        this.inventoryScreen = inventoryScreen
        // Drops the previous listener so that repeated attach calls do not stack callbacks.
        backendSubscription?.remove()
        backendSubscription = backend.observeSteamStatus { steamUnavailable ->
            this.inventoryScreen?.setSteamUnavailableVisible(steamUnavailable)
        }
    }

    fun onBackClick() {
        inventoryScreen?.navigateToHome()
    }

    fun reloadInventory() {
        // Needs an attached view; otherwise the !! throws. Loads with the cache allowed.
        inventoryScreen!!.onCancel()
        loadInventory(true)
    }

    override fun cancelScope() {
        super.cancelScope()
        // The scope is cancelled first, so running loads stop before the listener is removed.
        backendSubscription?.remove()
    }

    /**
     * allowCache is passed to backend.getInventory. The trade URL section is updated from
     * preferences before the fetch starts.
     */
    private fun loadInventory(allowCache: Boolean = true, showEvenIfTradeUrlEditing: Boolean = false) {
        if (preferences.tradeUrl != null) {
            inventoryScreen?.showTradeUrlAccepted()
        } else {
            inventoryScreen?.clearTradeUrl()
        }

        scope.launch {
            try {
                val inventory = backend.getInventory(allowCache)
                    .sortedWith(compareByDescending { it.wonDate })
                // The preference is only written once an ACCEPTED item is seen and the flag is
                // still unset, so it is marked once.
                launch(Dispatchers.Main) {
                    if (!preferences.isAnyItemWithdrawn &&
                        inventory.any { it.offerState==InventoryItem.OfferState.ACCEPTED }) {
                        preferences.markAnyItemWithdrawn()
                    }
                }
                // Leaves the screen alone while the trade URL field is visible, unless the caller
                // forces rendering.
                if (showEvenIfTradeUrlEditing || inventoryScreen?.isTradeUrlVisible() != true) {
                    // An empty inventory with a stored URL shows the open case state. Without a
                    // stored URL it shows the URL prompt.
                    if (inventory.isEmpty()) {
                        if (preferences.tradeUrl != null)
                            inventoryScreen?.showOpenCaseState()
                        else
                            inventoryScreen?.showNoTradeUrlPrompt()
                    } else {
                        inventoryScreen?.showInventory(inventory)
                    }
                }
            } catch (t: Exception) {
                // Any failure while fetching or rendering ends in onConfirm.
                inventoryScreen?.onConfirm()
            }
        }
    }

    fun reloadInventoryFromCache() {
        inventoryScreen!!.onCancel()
        loadInventory()
    }

    fun refreshInventory() {
        // Skips the cache and, unlike the reload methods, does not call onCancel first.
        loadInventory(false)
    }

    fun onTradeUrlEditStopped() {
        inventoryScreen!!.clearTradeUrlError()
        if (tradeUrlEditing) {
            tradeUrlSkipped = true
        }
    }

    fun onTradeUrlEditStarted() {
        if (!tradeUrlEditing) {
            AppAnalytics.onTradeUrlClick()
        }
        tradeUrlEditing = true
        inventoryScreen!!.showError(
            if (tradeUrlSkipped) null else preferences.tradeUrl
        )
    }

    /**
     * Returns true and restarts the session only when the trade URL field is visible. Otherwise
     * nothing changes and it returns false.
     */
    fun refreshIfChanged(): Boolean {
        if (inventoryScreen!!.isTradeUrlVisible()) {
            reloadInventory()
            tradeUrlEditing = false
            tradeUrlSkipped = false
            return true
        }
        return false
    }

    fun openSteamSettings() {
        inventoryScreen?.openTradeUrlHelp()
    }

    fun cancelTradeUrlEditing() {
        tradeUrlEditing = false
        tradeUrlSkipped = false
        inventoryScreen?.showLoading()
        reloadInventory()
    }

    fun saveTradeUrl(tradeUrl: String) {
        inventoryScreen?.showLoading()
        // An unchanged URL skips the backend call and ends the session with a reload.
        if (tradeUrl == preferences.tradeUrl) {
            reloadInventory()
            tradeUrlEditing = false
            tradeUrlSkipped = false
            return
        }

        inventoryScreen?.showTradeUrlSaveButton()
        scope.launch {
            try {
                backend.saveTradeUrl(tradeUrl)
                // The preference changes only after the backend accepts the URL. On failure the
                // stored URL and the session flags stay as they were.
                preferences.tradeUrl = tradeUrl
                inventoryScreen?.showTradeUrlAccepted()
                reloadInventory()
                AppAnalytics.onTradeUrlEntered(tradeUrl, getPartnerParam(tradeUrl))
                tradeUrlEditing = false
                tradeUrlSkipped = false
            } catch (e: FirebaseFunctionsException) { when (e.code) {
                    INVALID_ARGUMENT -> inventoryScreen?.showInvalidTradeUrl()
                    ALREADY_EXISTS -> inventoryScreen?.showTradeUrlAlreadyExists()
                    UNAVAILABLE ->
                        inventoryScreen?.showSteamUnavailable()
                    else -> inventoryScreen?.showInvalidTradeUrlError()
                }
            } catch (t: Exception) {
                inventoryScreen?.showInvalidTradeUrlError()
            }
            // Runs after success and after every caught failure.
            inventoryScreen?.showTradeUrlProgress()
        }
    }

    /**
     * Example: a URL with "?partner=42&token=x" gives "42". A URL without that parameter gives "".
     */
    private fun getPartnerParam(tradeUrl: String): String {
        val parsedUrl = Uri.parse(tradeUrl)
        return parsedUrl.getQueryParameter("partner") ?: ""
    }

    fun sendItem(inventoryItem: InventoryItem) {
        if (!isInactiveItem(inventoryItem)) return
        if (!preferences.hasTradeUrl()) {
            inventoryScreen?.showNoTradeUrlError()
            inventoryScreen?.showError(null)
            return
        }
        scope.launch {
            // Starts as "unknown" and is cleared only on success. A generic exception therefore
            // keeps "unknown" and is still reported.
            var errorMetrics = "unknown"
            inventoryScreen?.setItemSelection(inventoryItem, true)
            try {
                backend.sendTradeOffer(inventoryItem)
                inventoryScreen?.updateOfferState(inventoryItem, InventoryItem.OfferState.SENT)
                inventoryScreen?.showOfferSent()
                // Clears the cache so the next load fetches the new offer state.
                backend.clearCache()
                errorMetrics = ""
            } catch (e: FirebaseFunctionsException) { when (e.code) {
                DATA_LOSS -> inventoryScreen?.showInvalidUrlSnackbar()
                    .also { errorMetrics ="invalid trade url" }
                UNAVAILABLE ->  inventoryScreen?.showSteamUnavailableError()
                    .also { errorMetrics ="steam not responding" }
                NOT_FOUND -> inventoryScreen?.showItemInTradeHold()
                    .also { errorMetrics ="item not found" }
                PERMISSION_DENIED -> {
                    inventoryScreen?.openItemDetails(preferences.userId)
                    AppAnalytics.setTag("item_withdraw_failed" to listOf("user_verification"))
                    errorMetrics ="user verification"
                }
                // details is compared with the Int 1. Any other value, including null, falls back
                // to the unknown error.
                FAILED_PRECONDITION -> if (e.details == 1) {
                    inventoryScreen?.showLinkedAccountError()
                        .also { errorMetrics ="trade url linked" }
                } else inventoryScreen?.showUnknownError().also { errorMetrics="unknown" }
                else -> inventoryScreen?.showUnknownError().also { errorMetrics ="unknown" }
            }
            } catch (t: Exception) {
                // Other failures are only reported to analytics as "unknown"
            }
            // One throttle key per inventory id, so failures for different items are limited
            // separately.
            val fullKey = "${inventoryItem.inventoryId}item"
            // A blank value means the send succeeded, and nothing is reported.
            if (!errorMetrics.isBlank()) analyticsLimitSaver.runIfNotSent(fullKey) {
                AppAnalytics.onItemWithdrawFailed(errorMetrics, inventoryItem)
            }

            // Clears the selection after every outcome, success or failure.
            inventoryScreen?.setItemSelection(inventoryItem, false)
        }
    }

    fun sellItem(inventoryItem: InventoryItem) {
        if (!isInactiveItem(inventoryItem)) return
        // Restricted items never reach the backend.
        if (inventoryItem.resellRestricted) {
            inventoryScreen?.showResellRestricted()
        } else {
            scope.launch {
                inventoryScreen?.setItemSelection(inventoryItem, true)
                try {
                    backend.resellItem(inventoryItem.inventoryId)
                    // The removed item needs no selection reset. Only the failure path clears the
                    // selection.
                    inventoryScreen?.removeItem(inventoryItem)
                    backend.clearCache()
                    AppAnalytics.onSellItem(
                        inventoryItem.caseName, inventoryItem.item.name, inventoryItem.item.priceCents,
                        false
                    )
                } catch (t: Exception) {
                    inventoryScreen?.setItemSelection(inventoryItem, false)
                    inventoryScreen?.showSellFailed()
                }
            }
        }
    }
    
    /**
     * Calls onCancel, then loads while skipping the cache.
     */
    fun reloadInventoryWithProgress() {
        inventoryScreen!!.onCancel()
        loadInventory(false)
    }

    fun detach() {
        backendSubscription?.remove()
        // Nulling the handle keeps a later detach or cancelScope from removing it again.
        backendSubscription = null
        inventoryScreen = null
    }
}
