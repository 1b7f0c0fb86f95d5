/*
 * Function object that reads a Long preference and falls back to the default when the key is
 * absent.
 */
package app.ui

import android.content.SharedPreferences

internal object LongPrefGetter : (SharedPreferences, String, Long) -> Long {

    override fun invoke(prefs: SharedPreferences, key: String, default: Long): Long {
        return prefs.getLong(key, default)
    }
}
