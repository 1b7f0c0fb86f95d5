/*
 * Function object reading a string set, giving the default when the key is absent.
 */
package app.ui

import android.content.SharedPreferences

object PrefsGetStringSetRef: (SharedPreferences, String?, Set<String>?) -> Set<String>? {
	override fun invoke(obj: SharedPreferences, a1: String?, a2: Set<String>?): Set<String>? =
		obj.getStringSet(a1, a2)
}
