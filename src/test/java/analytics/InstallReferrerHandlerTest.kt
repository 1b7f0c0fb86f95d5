/*
 * These tests cover InstallReferrerHandler with a fake referrer client that counts its connections
 * and reports a fixed response code. With an OK response, the referrer's query parameters are
 * decoded, logged as JSON under the AnalyticsClient tag, and marked in UserPreferences, so a
 * second fetch opens no new connection. With SERVICE_UNAVAILABLE, nothing is marked, and each
 * fetch connects again.
 */
package analytics

import android.os.Bundle
import androidx.preference.PreferenceManager
import app.bridge.UserPreferences
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InstallReferrerHandlerTest {
    private val preferences =
        UserPreferences(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    /** A referrer service that answers [code] and hands out [referrer]. */
    private class FakeClient(private val code: Int, private val referrer: String) : InstallReferrerClient() {
        var connections = 0
        // Reporting not ready means the handler cannot skip startConnection, so every fetch that
        // proceeds shows up in the connection count.
        override fun isReady() = false
        override fun startConnection(listener: InstallReferrerStateListener) {
            // The listener is called synchronously inside startConnection, so the handler's whole
            // callback finishes before fetchReferrer returns and the assertions can run
            // immediately after.
            connections++
            listener.onInstallReferrerSetupFinished(code)
        }
        override fun endConnection() {}
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }

    @Test
    fun referrerParamsAreLoggedOnce() {
        // The value spring%20sale has to come out as "spring sale" in the logged JSON, which
        // checks that the parameters are URL-decoded.
        val client = FakeClient(InstallReferrerClient.InstallReferrerResponse.OK, "utm_source=ads&utm_campaign=spring%20sale")
        val handler = InstallReferrerHandler(preferences, client)
        handler.fetchReferrer()
        handler.fetchReferrer()

        val logged = ShadowLog.getLogsForTag("AnalyticsClient").map { it.msg }
        assertTrue(logged.any { "\"utm_campaign\":\"spring sale\"" in it && "\"utm_source\":\"ads\"" in it })
        // The count is 1, not 2, because the handler's logged flag in preferences stops the second
        // fetch from reconnecting.
        assertEquals(1, client.connections)
        assertTrue(preferences.isReferrerLogged())
    }

    @Test
    fun unavailableServiceIsAskedAgainNextTime() {
        val client = FakeClient(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE, "")
        val handler = InstallReferrerHandler(preferences, client)
        handler.fetchReferrer()
        handler.fetchReferrer()
        // An unavailable service marks nothing, so the second fetch connects again and the count
        // reaches 2.
        assertEquals(2, client.connections)
    }
}
