// Stand-in for `com.pushwoosh.Pushwoosh` of the newer Pushwoosh SDK, which the served Pushwoosh 4.12.2
// (PushManager API) lacks. It keeps the user id and tags on this device and writes them to the log;
// with no Pushwoosh app id configured the served PushManager registers nothing.
package com.pushwoosh

import android.util.Log
import com.pushwoosh.tags.TagsBundle
import java.util.UUID

class Pushwoosh private constructor() {
    var userId: String? = null

    /** The device id Pushwoosh knows this install by. */
    val hwid: String = UUID.randomUUID().toString()

    val tags: MutableMap<String, Any?> = mutableMapOf()

    fun registerForPushNotifications() {
        Log.i(TAG, "register for push notifications, hwid=$hwid")
    }

    fun setTags(tags: TagsBundle) {
        this.tags.putAll(tags.toMap())
        Log.i(TAG, "tags ${tags.toMap()}")
    }

    companion object {
        private const val TAG = "Pushwoosh"
        private val instance = Pushwoosh()

        @JvmStatic
        fun getInstance(): Pushwoosh = instance
    }
}
