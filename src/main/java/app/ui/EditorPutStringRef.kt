/*
 * Singleton function object that calls putString and returns the editor for chaining.
 */
package app.ui

import android.content.SharedPreferences

object EditorPutStringRef: (SharedPreferences.Editor, String?, String?) -> SharedPreferences.Editor {
	override fun invoke(obj: SharedPreferences.Editor, a1: String?, a2: String?): SharedPreferences.Editor =
		obj.putString(a1, a2)
}
