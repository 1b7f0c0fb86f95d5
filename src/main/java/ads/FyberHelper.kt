/*
 * Starts an offerwall SDK and shows its wall for an optional placement. init hands the listener to
 * the start call and then sets the user id on the shared OfferWall object, the same object
 * showOfferWall later shows from. Open and close events are ignored.
 */
package ads

import android.app.Activity
import app.bridge.CasesLogger
import com.fyber.fairbid.ads.OfferWall
import com.fyber.fairbid.ads.offerwall.OfferWallError
import com.fyber.fairbid.ads.offerwall.OfferWallListener
import com.fyber.fairbid.ads.offerwall.ShowOptions

object FyberHelper {

    private val listener = object : OfferWallListener {
        override fun onShow(placementId: String?) {
        }

        override fun onClose(placementId: String?) {
        }

        // Only failures to show reach the log; a null placement id is printed as "null" by the
        // string template.
        override fun onShowError(placementId: String?, error: OfferWallError) {
            CasesLogger.logError("failed to show fyber offerwall $placementId: $error", null)
        }
    }

    fun init(activity: Activity, userId: String) {
        OfferWall.start(activity, "YOUR_FYBER_APP_ID", listener)
        OfferWall.userId = userId
    }

    fun showOfferWall(activity: Activity, placement: String?) {
        // The placement also goes to the wall as its "pub1" parameter.
        val params = if (placement != null) mapOf("pub1" to placement) else emptyMap()
        OfferWall.show(ShowOptions(false, params), placement)
    }
}
