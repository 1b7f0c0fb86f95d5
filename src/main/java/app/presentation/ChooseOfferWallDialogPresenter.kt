/*
 * Drives an offer-wall picker dialog. attach and detach bind the view, onResumed loads the
 * available offer walls from the backend and shows them, and onPaused stops loading. A click on a
 * wall opens it through OfferWallManager, records an analytics event and dismisses the dialog.
 * Every view call goes through the nullable dialog field, so work that finishes after detach
 * leaves no view to update.
 */
package app.presentation

import android.app.Activity
import ads.OfferWallManager
import analytics.AppAnalytics
import analytics.EventThrottle
import app.backend.Backend
import app.bridge.CasesLogger
import app.ui.isConnected
import app.ui2.OfferWallFragment
import com.lorbevia.R
import com.lorbevia.domain.data.OfferWallInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChooseOfferWallDialogPresenter(
    scope: CoroutineScope,
    private val backend: Backend,
    private val analyticsLimitSaver: EventThrottle
): BasePresenter(scope) {
    private var dialog: OfferWallFragment? = null

    fun detach() {
        dialog = null
    }

    fun attach(dialog: OfferWallFragment) {
        this.dialog = dialog
    }

    fun onPaused() {
        dialog?.stopLoading()
    }

    fun onResumed() {
        scope.launch {
            try {
                // Reads the dialog once at the start; if none is attached, nothing is fetched.
                val dialog = dialog ?: return@launch
                val offerWalls = backend.getAvailableOfferWalls()
                dialog.showOfferWalls(offerWalls)
            }
            catch (e: Throwable) {
                CasesLogger.logError("failed to get available offerwalls", e)
                // Reads the field again here, so a dialog that was detached during the fetch gets
                // no error call.
                dialog?.showError()
            }
        }
    }

    fun onOfferWallClicked(offerWall: OfferWallInfo, activity: Activity) {
        showOfferWall(offerWall, activity)
    }

    private fun showOfferWall(offerWall: OfferWallInfo, activity: Activity) {
        val context = activity.applicationContext

        // When isConnected reports true for the app context, the flow stops here: the VPN message
        // shows, the detection is recorded, and no offer wall opens.
        if(isConnected(context)) {
            dialog?.showErrorMessage(R.string.vpn_detected, R.string.url_vpn_detected)
            AppAnalytics.onVpnDetect()
            return
        }

        scope.launch {
            // Loading shows inside the coroutine, after the connection check has passed.
            dialog?.showLoading()
            try {
                OfferWallManager.showOfferWall(offerWall, activity)

                // The open event is throttled by provider key, so repeat opens of a provider may
                // send nothing.
                analyticsLimitSaver.runIfNotSent(offerWall.provider.key){
                    AppAnalytics.onOfferwallOpen(offerWall.provider, "main_page", offerWall.special)
                }
                // Dismisses only after showOfferWall returns without throwing.
                dialog?.dismiss()
            } catch (e: Exception) {
                CasesLogger.logError("failed to show offerwall ${offerWall.provider.name}", e)
                dialog?.showErrorMessage(R.string.offerwall_not_available, R.string.url_offerwall_not_available)
            }
            // Runs after success or a caught Exception; the dialog closes on success only, so its error message shows.
            dialog?.hideLoading()
        }
    }
}
