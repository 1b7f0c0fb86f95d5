// Stand-in for the Pollfish SDK's init parameters (not served by any registry).
package com.pollfish.builder

class Params private constructor(val apiKey: String, val requestUUID: String?) {
    class Builder(private val apiKey: String) {
        private var uuid: String? = null
        fun rewardMode(enabled: Boolean) = this
        fun offerwallMode(enabled: Boolean) = this
        fun requestUUID(uuid: String) = apply { this.uuid = uuid }
        fun releaseMode(enabled: Boolean) = this
        fun build() = Params(apiKey, uuid)
    }
}
