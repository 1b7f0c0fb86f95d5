/*
 * Configures Pollfish in reward and offerwall mode with the user id as request UUID, and shows it
 * only when the SDK reports it present.
 */
package ads

import android.app.Activity
import com.pollfish.Pollfish
import com.pollfish.builder.Params

object PollfishHelper {

    fun initialize(activity: Activity, userId: String) {
        val params = Params.Builder("YOUR_POLLFISH_API_KEY")
            .rewardMode(true)
            .offerwallMode(true)
            .requestUUID(userId)
            .releaseMode(true)
            .build()
        Pollfish.initWith(activity, params)
    }

    fun show() {
        // Throws IllegalStateException, which reaches the caller of showOfferWall.
        check(Pollfish.isPollfishPresent()) { "pollfish is not available" }
        Pollfish.show()
    }

}
