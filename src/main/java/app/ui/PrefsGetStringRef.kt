/*
 * Function object reading a string, giving the default when the key is absent.
 */
package app.ui

import android.content.SharedPreferences

object PrefsGetStringRef: (SharedPreferences, String?, String?) -> String? {
	override fun invoke(obj: SharedPreferences, a1: String?, a2: String?): String? =
		obj.getString(a1, a2)
}
