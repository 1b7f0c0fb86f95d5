// Stand-in for `com.pushwoosh.notification.PushMessage` of the newer Pushwoosh SDK (not in the served
// 4.12.2): a received push with its custom data ("u" of the payload, a JSON string).
package com.pushwoosh.notification

import android.os.Bundle

class PushMessage(val extras: Bundle) {
    val customData: String? get() = extras.getString("u")
}
