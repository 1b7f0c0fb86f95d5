// Stand-in for the Pollfish SDK (not served by any registry): only the members the app calls.
// There is no survey server here, so no survey is ever present and show opens nothing.
package com.pollfish

import android.app.Activity
import com.pollfish.builder.Params

object Pollfish {
    fun initWith(activity: Activity, params: Params) = Unit
    fun isPollfishPresent(): Boolean = false
    fun show() = Unit
}
