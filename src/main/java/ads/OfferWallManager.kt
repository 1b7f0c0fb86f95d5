/*
 * Routes offer wall requests to a per-provider helper and sends one user id to the helper of every
 * listed provider. Callers call setUserId first, then showOfferWall, which dispatches on
 * info.provider to the matching helper. The Tapjoy path throws if setUserId has not run, because
 * TapjoyHelper only stores the id and checks for it when showing. Activity start and stop events
 * go only to Tapjoy, while AdManager is paused for the time an offer wall is open.
 */
package ads

import android.app.Activity
import com.lorbevia.domain.data.OfferWallInfo

object OfferWallManager {

    enum class OfferWallProvider(val key: String) {
        FYBER("fyber"),
        IRON_SOURCE("ironsource"),
        AD_GEM("adgem"),
        POLLFISH("pollfish"),
        TAPJOY("tapjoy"),
        BIT_BURST("bitburst"),
        AYET("ayet"),
        AD_GATE("adgate"),
        OFFER_TORO("offertoro"),
        ADSCENDMEDIA("adscendmedia"),
        ;

        companion object {
            /**
             * Matches keys ignoring case, so "TapJoy" returns TAPJOY; a key matching no entry
             * yields null.
             */
            fun findByKey(offerwallId: String): OfferWallProvider? {
                return values().find { it.key.equals(offerwallId, ignoreCase = true) }
            }
        }
    }

    /**
     * startOfferWalls pauses AdManager and stopOfferWalls resumes it; without the matching stop,
     * AdManager stays paused.
     */
    fun startOfferWalls(activity: Activity) {
        AdManager.onPause(activity)
    }

    fun stopOfferWalls(activity: Activity) {
        AdManager.onResume(activity)
    }

    fun onActivityStart(activity: Activity) {
        TapjoyHelper.onActivityStart(activity)
    }

    fun onActivityStop(activity: Activity) {
        TapjoyHelper.onActivityStop(activity)
    }

    /**
     * Exceptions from the chosen helper propagate to the caller, such as Pollfish not being
     * present or Tapjoy having no user id.
     */
    suspend fun showOfferWall(info: OfferWallInfo, activity: Activity) {
        when (info.provider) {
            OfferWallProvider.FYBER -> {
                FyberHelper.showOfferWall(activity, info.placementName)
            }
            OfferWallProvider.IRON_SOURCE -> {
                AdManager.showOfferwall()
            }
            OfferWallProvider.AD_GEM -> {
                AdGemHelper.showOfferWall(activity)
            }
            OfferWallProvider.POLLFISH -> {
                PollfishHelper.show()
            }
            OfferWallProvider.TAPJOY -> {
                TapjoyHelper.showOfferWall(activity, info.placementName)
            }
            OfferWallProvider.BIT_BURST -> {
                BitBurstHelper.showOfferWall(activity)
            }
            OfferWallProvider.AYET -> {
                AyetHelper.showOfferwall(activity.application)
            }
            OfferWallProvider.AD_GATE -> {
                AdGateHelper.showOfferWall(activity)
            }
            OfferWallProvider.OFFER_TORO -> {
                OfferwallHelper.pauseOfferwall(activity)
            }
            OfferWallProvider.ADSCENDMEDIA -> {
                ObroRoHelper.showOffers(activity)
            }
            // A null provider is ignored silently rather than reported.
            null -> {
                // do nothing
            }
        }
    }

    /**
     * Must run before showOfferWall, since each helper is initialized or given the id here.
     * Calling it again repeats every call with the new id.
     */
    fun setUserId(activity: Activity, userId: String) {
        FyberHelper.init(activity, userId)
        AdManager.initSdk(activity, userId)
        AdGemHelper.setUserId(userId)
        PollfishHelper.initialize(activity, userId)
        TapjoyHelper.setUserId(userId)
        BitBurstHelper.init(activity, userId)
        AyetHelper.init(activity.application, userId)
        AdGateHelper.setUserId(userId)
        OfferwallHelper.initOfferwall(activity, userId)
        ObroRoHelper.setUserId(userId)
    }
}
