// Stand-in for the outside analytics client (`tracking.AnalyticsClientProvider`) that no registry
// serves under this name: it keeps the user id and writes each event and user property to the log.
package tracking

import android.app.Application
import android.util.Log
import org.json.JSONObject

object AnalyticsClientProvider {
    private val client = AnalyticsClient()

    fun get(): AnalyticsClient = client

    class AnalyticsClient {
        var userId: String? = null
            private set

        fun initialize(app: Application, apiKey: String): AnalyticsClient = this

        fun withApplicationContext(app: Application): AnalyticsClient = this

        fun withAutoTracking(): AnalyticsClient = this

        fun setLogEnabled(enabled: Boolean): AnalyticsClient = this

        fun setUserId(userId: String?) {
            this.userId = userId
        }

        fun reset() {
            userId = null
        }

        fun trackEvent(event: String) {
            Log.i(TAG, "event $event user=$userId")
        }

        fun trackEvent(event: String, properties: JSONObject) {
            Log.i(TAG, "event $event $properties user=$userId")
        }

        fun trackUserProperties(properties: JSONObject) {
            Log.i(TAG, "user properties $properties user=$userId")
        }
    }

    private const val TAG = "AnalyticsClient"
}
