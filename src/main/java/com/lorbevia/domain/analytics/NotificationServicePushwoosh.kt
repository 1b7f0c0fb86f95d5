/*
 * When a push is opened, reports the "data" field of its custom JSON to AppAnalytics, then lets
 * Pushwoosh's default handling run.
 */
package com.lorbevia.domain.analytics

import androidx.annotation.Keep
import analytics.AppAnalytics
import com.pushwoosh.notification.NotificationServiceExtension
import com.pushwoosh.notification.PushMessage
import org.json.JSONObject

@Keep
class NotificationServicePushwoosh : NotificationServiceExtension() {
    override fun onMessageOpened(message: PushMessage?) {
        // A null message, invalid JSON or a missing "data" key all fall back to an empty string,
        // so the analytics call still happens.
        val data = try {
            val json = JSONObject(message?.customData.toString())
            json.getString("data")
        } catch (e: Exception) {
            ""
        }

        AppAnalytics.onPushOpen(data)

        super.onMessageOpened(message)
    }
}
