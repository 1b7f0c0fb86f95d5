// Stand-in for the AdGate offer-wall SDK glue (the SDK is not served by any registry): the members the offer-wall
// dispatcher calls. There is no AdGate server here: the wall is never available and no reward is granted.
package ads

import android.app.Activity

object AdGateHelper {
    private var userId: String? = null

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun showOfferWall(activity: Activity) {
        throw IllegalStateException("adgate offerwall is not available")
    }
}
