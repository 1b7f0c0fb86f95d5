/*
 * Sets up the application's third-party services once per process start: attribution, push,
 * analytics, support chat, the first-launch record and a crash hook. `onCreate` runs these steps
 * in a fixed order, so a crash that happens before `installCrashReporter` runs is not reported.
 * `AttributionListener` turns the attribution status into a `traffic_source` analytics tag, with
 * `no_info` when the status is missing or not a string. Uncaught exceptions are logged to
 * analytics first and then handed to whatever handler was installed before.
 */
package com.lorbevia

import analytics.AppAnalytics
import bridge.BaseApplication
import app.bridge.PushwooshJsBridge
import app.bridge.UserPreferences
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.pushwoosh.Pushwoosh
import com.pushwoosh.inapp.InAppManager
import com.pushwoosh.notification.PushwooshNotificationSettings
import io.intercom.android.sdk.Intercom

class LorbeViaApp : BaseApplication() {
    lateinit var preferences: UserPreferences

    override fun onCreate() {
        super.onCreate()

        initAppsFlyer()

        with(Pushwoosh.getInstance()) {
            registerForPushNotifications()
        }

        // Multi-notification mode lets each incoming push show as its own notification.
        PushwooshNotificationSettings.setMultiNotificationMode(true)

        AppAnalytics.init(this)
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
        trackDailyLaunch()
        installCrashReporter()

        // Exposes `PushwooshJsBridge` to in-app message pages under the name `JsInterface`.
        InAppManager.getInstance()
            .registerJavascriptInterface(PushwooshJsBridge::class.java.name, "JsInterface")
    }

    private fun initAppsFlyer() {
        with(AppsFlyerLib.getInstance()) {
            init("YOUR_APPSFLYER_DEV_KEY", AttributionListener(), this@LorbeViaApp)
            setDebugLog(false)
            startTracking(this@LorbeViaApp)
        }
    }

    private fun installCrashReporter() {
        // The previous handler is captured before it is replaced, so the chain to it is kept.
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            reportUncaughtException(originalHandler, t, e)
        }
    }

    private fun trackDailyLaunch() {
        // This runs only while the first-start flag is set, because `clearFirstStart` ends that
        // state right after `onFirstOpen` is reported.
        if (preferences.isFirstStart) {
            AppAnalytics.onFirstOpen()
            preferences.clearFirstStart()
            preferences.setFirstStartDate(System.currentTimeMillis())
        }
    }

    class AttributionListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
            map.handleAttribution()
        }

        override fun onConversionDataFail(s: String?) {}
        override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
            map.handleAttribution()
        }

        override fun onAttributionFailure(s: String?) {}

        /**
         * A non-string `af_status` value fails the `as?` cast, so it is tagged as `no_info`, the
         * same as a missing key.
         */
        fun Map<String, Any?>?.handleAttribution() {
            if (this == null) return
            val sourceOfTraffic = get("af_status")?.let { it as? String } ?: "no_info"
            AppAnalytics.setTag("traffic_source" to listOf(sourceOfTraffic))
        }
    }

    companion object {
        private fun reportUncaughtException(handler: Thread.UncaughtExceptionHandler?,
                                            t: Thread,
                                            e: Throwable) {
            // Analytics is called before the previous handler because that handler usually ends
            // the process.
            AppAnalytics.onCrash(e.toString(), e.message, e.stackTrace.toList().toString())
            handler?.uncaughtException(t, e)
        }
    }
}
