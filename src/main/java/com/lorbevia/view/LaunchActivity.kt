/*
 * Entry point that decides where the app starts, then removes itself so it never stays on the back
 * stack. On an emulator it closes the task. Otherwise it opens login or the main screen,
 * forwarding any deep-link data, and logs an opened push payload.
 */
package com.lorbevia.view

import android.os.Bundle
import com.lorbevia.domain.auth.AuthHelper
import javax.inject.Inject
import analytics.AppAnalytics
import app.ui.isEmulator
import app.navigation.IntentRouter

class LaunchActivity : Hilt_LaunchActivity() {

    @Inject
    lateinit var authHelper: AuthHelper

    @Inject
    lateinit var mainActivityLauncher: IntentRouter

    private fun handlePushPayload() {
        intent.getStringExtra("payload")?.let {
            AppAnalytics.onPushOpen(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finishAffinity closes every activity in the task. The return skips both navigation and
        // push analytics.
        if (isEmulator) {
            finishAffinity()
            return
        }
        if (!authHelper.isSignedIn) {
            startActivity(LoginActivity.createIntent(this))
        } else {
            // intent.data carries any deep-link URI through to the main screen. Login is started
            // without it.
            startActivity(mainActivityLauncher.createIntent(this, intent.data))
        }
        handlePushPayload()
        finish()
    }
}
