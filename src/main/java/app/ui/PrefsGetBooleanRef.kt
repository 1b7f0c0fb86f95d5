/*
 * Function object reading a boolean, giving the default when the key is absent.
 */
package app.ui

import android.content.SharedPreferences

object PrefsGetBooleanRef: (SharedPreferences, String?, Boolean) -> Boolean {
	override fun invoke(obj: SharedPreferences, a1: String?, a2: Boolean): Boolean =
		obj.getBoolean(a1, a2)
}
