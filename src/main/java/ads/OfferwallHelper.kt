/*
 * Sets up the OfferToro offerwall with app credentials and a user id, and opens the offerwall for
 * an activity on request.
 */
package ads

import android.app.Activity
import com.offertoro.sdk.OfferToro
import offertoro.OfferwallSettings

object OfferwallHelper {
    fun initOfferwall(activity: Activity, userId:String) {
        OfferwallSettings.getInstance().configure("YOUR_OFFERTORO_APP_ID", "YOUR_OFFERTORO_SECRET_KEY", userId)
        OfferToro.getInstance().init(activity)
    }

    fun pauseOfferwall(activity: Activity) {
        OfferToro.getInstance().showOfferWall(activity)
    }
}
