// Stand-in for `com.pushwoosh.notification.NotificationServiceExtension` of the newer Pushwoosh SDK
// (not in the served 4.12.2): the hook the app overrides to see a push being opened.
package com.pushwoosh.notification

import android.util.Log

open class NotificationServiceExtension {
    open fun onMessageOpened(message: PushMessage?) {
        Log.i("Pushwoosh", "push opened ${message?.customData}")
    }
}
