// Stand-in for the ayeT-Studios publisher SDK (not served by any registry): only the members the app calls.
// There is no offer server here: the wall is never available and no reward is granted.
package com.ayetstudios.publishersdk

import android.app.Application

object AyetSdk {
    private var userId: String? = null

    fun init(application: Application, userId: String) {
        this.userId = userId
    }

    fun showOfferwall(application: Application, adSlot: String) {
        throw IllegalStateException("ayet offerwall $adSlot is not available")
    }
}
