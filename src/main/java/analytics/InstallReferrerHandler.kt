/*
 * Reads the Play install referrer and reports it to AppAnalytics, using UserPreferences to stop
 * once it has been handled. fetchReferrer returns early if the preference is already marked. It
 * reads the referrer directly when the client is ready, and otherwise connects and waits for the
 * setup callback. processReferrer sends the raw string and its decoded parameters as user
 * properties, then marks the preference.
 */
package analytics

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import app.bridge.CasesLogger
import app.bridge.UserPreferences
import java.net.URLDecoder

class InstallReferrerHandler(
    private val preferences: UserPreferences,
    private val referrerClient: InstallReferrerClient
) {

    fun disconnect() {
        referrerClient.endConnection()
    }

    /**
     * The preference is marked even when the referrer is null, so a missing value is not fetched
     * again.
     */
    private fun processReferrer(referrer: String?) {
        if (referrer != null) {
            AppAnalytics.logReferrer(referrer)
            AppAnalytics.setUserProperties(parseReferrerParams(referrer))
        }
        preferences.markReferrerLogged()
    }

    /**
     * Splits on & and then on =, so "utm_source=ads&utm_medium=cpc" gives utm_source=ads and
     * utm_medium=cpc. A part without = fails on it[1] and is skipped, text after a second = is
     * ignored, and a repeated key keeps its last value.
     */
    private fun parseReferrerParams(referrer: String): Map<String, String> {
        val referrerParams = referrer.split("&")
        return referrerParams
            .mapNotNull { paramString ->
                try {
                    paramString.split("=")
                        .let {
                            URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8")
                        }
                } catch (e: Exception) {
                    null
                }
            }
            .toMap()
    }

    fun fetchReferrer() {
        if (preferences.isReferrerLogged()) return

        if (referrerClient.isReady) {
            processReferrer(referrerClient.installReferrer.installReferrer)
            return
        }

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(code: Int) {
                // SERVICE_UNAVAILABLE leaves the preference unmarked, so a later fetchReferrer
                // tries again. FEATURE_NOT_SUPPORTED and DEVELOPER_ERROR mark it so no retry
                // happens. Any other code only leads to the disconnect below.
                when (code) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val referrer = referrerClient.installReferrer.installReferrer
                        processReferrer(referrer)
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        CasesLogger.logError("install referrer service is not supported", null)
                        preferences.markReferrerLogged()
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        CasesLogger.logError("install referrer service unavailable", null)
                    }
                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                        CasesLogger.logError("referrer service developer error", null)
                        preferences.markReferrerLogged()
                    }
                }
                disconnect()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
