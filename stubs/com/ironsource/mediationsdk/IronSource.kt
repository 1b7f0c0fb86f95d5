// Stand-in for the IronSource mediation SDK (not served by any registry): only the members the app calls.
// There is no ad server here, so nothing ever loads: loads and shows report failure, the offer wall and rewarded
// video are never available, and no reward is granted.
package com.ironsource.mediationsdk

import android.app.Activity
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

object IronSource {
    enum class AD_UNIT { OFFERWALL, INTERSTITIAL, REWARDED_VIDEO }

    private val noFill = IronSourceError("no ads available")
    private var interstitialListener: InterstitialListener? = null
    private var rewardedVideoListener: RewardedVideoListener? = null

    fun setUserId(userId: String) = Unit
    fun init(activity: Activity, appKey: String, vararg adUnits: AD_UNIT) = Unit
    fun setInterstitialListener(listener: InterstitialListener) { interstitialListener = listener }
    fun setRewardedVideoListener(listener: RewardedVideoListener) {
        rewardedVideoListener = listener
        listener.onRewardedVideoAvailabilityChanged(false)
    }
    fun loadInterstitial() { interstitialListener?.onInterstitialAdLoadFailed(noFill) }
    fun showInterstitial() { interstitialListener?.onInterstitialAdShowFailed(noFill) }
    fun showInterstitial(placement: String) { interstitialListener?.onInterstitialAdShowFailed(noFill) }
    fun isOfferwallAvailable(): Boolean = false
    fun showOfferwall() = Unit
    fun isRewardedVideoAvailable(): Boolean = false
    fun showRewardedVideo(placement: String) { rewardedVideoListener?.onRewardedVideoAdShowFailed(noFill) }
    fun onPause(activity: Activity) = Unit
    fun onResume(activity: Activity) = Unit
}
