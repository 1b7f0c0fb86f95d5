/*
 * Singleton function object that calls putStringSet and returns the editor for chaining calls.
 */
package app.ui

import android.content.SharedPreferences

object EditorPutStringSetRef: (SharedPreferences.Editor, String?, Set<String>?) -> SharedPreferences.Editor {
	override fun invoke(obj: SharedPreferences.Editor, a1: String?, a2: Set<String>?): SharedPreferences.Editor =
		obj.putStringSet(a1, a2)
}
