/*
 * Wraps Tapjoy's callback APIs as suspend functions and chains them in showOfferWall: connect,
 * register the stored user id, request a placement, then show it. Each step waits for its
 * listener. A listener failure is thrown and stops the chain before content is shown.
 */
package ads

import android.app.Activity
import android.content.Context
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import com.tapjoy.TapjoyConnectFlag
import kotlin.coroutines.suspendCoroutine

object TapjoyHelper {

    /**
     * Volatile so an id set on one thread is seen by showOfferWall on another; stays null until
     * setUserId runs.
     */
    @Volatile
    private var userId: String? = null

    suspend fun connect(context: Context): Unit = suspendCoroutine { c ->
        Tapjoy.connect(context, "YOUR_TAPJOY_SDK_KEY", TapjoyConnectFlag.CONNECT_FLAG_DEFAULTS, TapjoyConnectListener(c))
    }

    suspend fun getPlacement(placementName: String): TJPlacement = suspendCoroutine { c ->
        Tapjoy.getPlacement(placementName, TapjoyPlacementListener(c)).requestContent()
    }

    fun onActivityStart(activity: Activity) {
        Tapjoy.onActivityStart(activity)
    }

    fun onActivityStop(activity: Activity) {
        Tapjoy.onActivityStop(activity)
    }

    suspend fun registerUserId(userId: String) {
        suspendCoroutine<Unit> { c -> Tapjoy.setUserID(userId, TapjoyUserIdListener(c)) }
    }

    suspend fun showOfferWall(context: Context, placementName: String?) {
        connect(context.applicationContext)
        // Throws IllegalStateException if setUserId has not been called yet.
        registerUserId(checkNotNull(userId))
        val placement = getPlacement(placementName ?: "Placement1")
        placement.showContent()
    }

    fun setUserId(userId: String) {
        TapjoyHelper.userId = userId
    }

}
