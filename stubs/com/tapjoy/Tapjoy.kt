// Stand-in for the Tapjoy SDK (not served by any registry): only the members the app calls, in one file.
// There is no Tapjoy server here: connecting reports failure, a placement request reports "no content",
// showContent opens nothing, and no reward is granted.
package com.tapjoy

import android.app.Activity
import android.content.Context
import java.util.Hashtable

object Tapjoy {
    fun connect(context: Context, sdkKey: String, flags: Hashtable<String, Any>, listener: TJConnectListener) {
        listener.onConnectFailure()
    }
    fun setUserID(userId: String, listener: TJSetUserIDListener) { listener.onSetUserIDFailure("not connected") }
    fun getPlacement(name: String, listener: TJPlacementListener): TJPlacement = TJPlacement(listener)
    fun onActivityStart(activity: Activity) = Unit
    fun onActivityStop(activity: Activity) = Unit
}

object TapjoyConnectFlag {
    val CONNECT_FLAG_DEFAULTS = Hashtable<String, Any>()
}

class TJPlacement(private val listener: TJPlacementListener) {
    fun requestContent() { listener.onRequestFailure(this, TJError(-1, "no content")) }
    fun showContent() = Unit
    val isContentAvailable = false
}

class TJError(val code: Int, val message: String)

class TJActionRequest

interface TJConnectListener {
    fun onConnectSuccess()
    fun onConnectFailure()
}

interface TJSetUserIDListener {
    fun onSetUserIDSuccess()
    fun onSetUserIDFailure(message: String?)
}

interface TJPlacementListener {
    fun onRequestSuccess(placement: TJPlacement)
    fun onRequestFailure(placement: TJPlacement?, error: TJError)
    fun onContentReady(placement: TJPlacement)
    fun onContentShow(placement: TJPlacement?)
    fun onContentDismiss(placement: TJPlacement?)
    fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?)
    fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int)
    fun onClick(placement: TJPlacement?)
}
