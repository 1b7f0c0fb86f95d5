/*
 * Singleton function object that calls putLong and returns the editor for chaining.
 */
package app.ui

import android.content.SharedPreferences

object EditorPutLongRef: (SharedPreferences.Editor, String?, Long) -> SharedPreferences.Editor {
	override fun invoke(obj: SharedPreferences.Editor, a1: String?, a2: Long): SharedPreferences.Editor =
		obj.putLong(a1, a2)
}
