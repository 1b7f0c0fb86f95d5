/*
 * Singleton function object that calls putInt and returns the editor for chaining.
 */
package app.ui

import android.content.SharedPreferences

object EditorPutIntRef: (SharedPreferences.Editor, String?, Int) -> SharedPreferences.Editor {
	override fun invoke(obj: SharedPreferences.Editor, a1: String?, a2: Int): SharedPreferences.Editor =
		obj.putInt(a1, a2)
}
