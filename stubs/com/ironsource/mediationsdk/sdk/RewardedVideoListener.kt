// Stand-in for the IronSource SDK's rewarded-video callbacks (not served by any registry).
package com.ironsource.mediationsdk.sdk

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement

interface RewardedVideoListener {
    fun onRewardedVideoAdOpened()
    fun onRewardedVideoAdClosed()
    fun onRewardedVideoAvailabilityChanged(available: Boolean)
    fun onRewardedVideoAdEnded()
    fun onRewardedVideoAdRewarded(p0: Placement?)
    fun onRewardedVideoAdShowFailed(p0: IronSourceError?)
    fun onRewardedVideoAdClicked(p0: Placement?)
}
