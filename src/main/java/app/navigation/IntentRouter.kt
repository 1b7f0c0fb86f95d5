/*
 * Builds the intent that opens the main screen: the redesign preference, read on every call, picks
 * which of two activities receives it, and the optional uri is passed to either one.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.bridge.UserPreferences
import com.lorbevia.features.main_activity.MainActivity
import com.lorbevia.features.main_activity.MainActivity2

class IntentRouter(
    private val preferences: UserPreferences,
) {

    fun createIntent(context: Context, uri: Uri? = null): Intent {
        return if (preferences.isRedesignEnabled) {
            MainActivity2.newIntent(context, uri)
        } else {
            MainActivity.createIntent(context, uri)
        }
    }
}
