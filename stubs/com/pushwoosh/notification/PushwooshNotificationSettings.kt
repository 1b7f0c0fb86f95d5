// Stand-in for `com.pushwoosh.notification.PushwooshNotificationSettings` of the newer Pushwoosh SDK
// (not in the served 4.12.2): keeps the notification mode.
package com.pushwoosh.notification

object PushwooshNotificationSettings {
    var isMultiNotificationMode = false
        private set

    @JvmStatic
    fun setMultiNotificationMode(on: Boolean) {
        isMultiNotificationMode = on
    }
}
