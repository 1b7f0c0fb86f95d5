package ads

import android.app.Activity
import offertoro.OfferwallSettings

object OfferwallHelper {
    fun initOfferwall(activity: Activity, userId:String) {
        // Settings take the user id before the call on the activity that follows.
        OfferwallSettings.getInstance().configure("YOUR_OFFERTORO_APP_ID", "YOUR_OFFERTORO_SECRET_KEY", userId)
        com.offertoro.sdk.sdk.a_2.b().a(activity)
    }

    fun pauseOfferwall(activity: Activity) {
        com.offertoro.sdk.sdk.a_2.b().j(activity)
    }
}
