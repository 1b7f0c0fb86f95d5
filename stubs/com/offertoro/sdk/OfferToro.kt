// Stand-in for the OfferToro SDK entry point (not served by any registry): init and show, as the app calls them.
// There is no OfferToro server here: the wall is never available and no reward is granted.
package com.offertoro.sdk

import android.app.Activity
import offertoro.OfferwallSettings

class OfferToro private constructor() {
    private var initialised = false

    fun init(activity: Activity) {
        initialised = OfferwallSettings.getInstance().userId != null
    }

    fun showOfferWall(activity: Activity) {
        check(initialised) { "offertoro is not initialised" }
        throw IllegalStateException("offertoro offerwall is not available")
    }

    companion object {
        private val instance = OfferToro()

        @JvmStatic
        fun getInstance(): OfferToro = instance
    }
}
