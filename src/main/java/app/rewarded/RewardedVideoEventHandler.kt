/*
 * Gives two RewardedVideoListener callbacks empty defaults, so implementers can skip them.
 */
package app.rewarded

import com.ironsource.mediationsdk.sdk.RewardedVideoListener

interface RewardedVideoEventHandler : RewardedVideoListener {

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) = Unit

    override fun onRewardedVideoAdEnded() = Unit
}
