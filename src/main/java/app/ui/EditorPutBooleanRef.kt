/*
 * Singleton function object that calls putBoolean and returns the editor for chaining.
 */
package app.ui

import android.content.SharedPreferences

object EditorPutBooleanRef: (SharedPreferences.Editor, String?, Boolean) -> SharedPreferences.Editor {
	override fun invoke(obj: SharedPreferences.Editor, a1: String?, a2: Boolean): SharedPreferences.Editor =
		obj.putBoolean(a1, a2)
}
