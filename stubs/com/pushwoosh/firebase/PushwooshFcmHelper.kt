// Stand-in for `com.pushwoosh.firebase.PushwooshFcmHelper` (pushwoosh-firebase, not served): tells
// Pushwoosh messages apart and hands them to the served Pushwoosh 4.12.2 notification factory when a
// Pushwoosh app is configured (PushManager.getInstance gives null otherwise).
package com.pushwoosh.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.PushManager
import com.pushwoosh.notification.DefaultNotificationFactory
import com.pushwoosh.notification.PushData

object PushwooshFcmHelper {
    var token: String? = null
        private set

    @JvmStatic
    fun isPushwooshMessage(remoteMessage: RemoteMessage): Boolean = remoteMessage.data.containsKey("pw_msg")

    @JvmStatic
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        val extras = Bundle().apply { remoteMessage.data.forEach { (key, value) -> putString(key, value) } }
        if (PushManager.getInstance(context) == null) {
            Log.i("Pushwoosh", "message $extras (no Pushwoosh app configured)")
            return false
        }
        DefaultNotificationFactory().notify(context, extras, PushData(context, extras))
        return true
    }

    @JvmStatic
    fun onTokenRefresh(token: String?) {
        this.token = token
    }
}
