/*
 * Function object that reads an Int preference and falls back to the default when the key is
 * absent.
 */
package app.ui

import android.content.SharedPreferences

internal object IntPrefGetter : (SharedPreferences, String, Int) -> Int {

    override fun invoke(prefs: SharedPreferences, key: String, default: Int): Int {
        return prefs.getInt(key, default)
    }
}
