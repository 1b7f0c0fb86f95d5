// Stand-in for the IronSource SDK's offer-wall configuration (not served by any registry): keeps the custom parameters.
package com.ironsource.adapters.supersonicads

class SupersonicConfig private constructor() {
    private var offerwallCustomParams: Map<String, String> = emptyMap()
    private var rewardedVideoCustomParams: Map<String, String> = emptyMap()

    fun setOfferwallCustomParams(params: Map<String, String>) { offerwallCustomParams = params }
    fun setRewardedVideoCustomParams(params: Map<String, String>) { rewardedVideoCustomParams = params }

    companion object {
        private val config = SupersonicConfig()

        @JvmStatic
        fun getConfigObj(): SupersonicConfig = config
    }
}
