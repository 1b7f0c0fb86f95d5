// Stand-in for the BitBurst offer-wall SDK glue (the SDK is not served by any registry): the members the offer-wall
// dispatcher calls. There is no BitBurst server here: the wall is never available and no reward is granted.
package ads

import android.app.Activity

object BitBurstHelper {
    private var userId: String? = null

    fun init(activity: Activity, userId: String) {
        this.userId = userId
    }

    fun showOfferWall(activity: Activity) {
        throw IllegalStateException("bitburst offerwall is not available")
    }
}
