/*
 * Singleton function object that calls putFloat and returns the editor for chaining.
 */
package app.ui

import android.content.SharedPreferences

object EditorPutFloatRef: (SharedPreferences.Editor, String?, Float) -> SharedPreferences.Editor {
	override fun invoke(obj: SharedPreferences.Editor, a1: String?, a2: Float): SharedPreferences.Editor =
		obj.putFloat(a1, a2)
}
