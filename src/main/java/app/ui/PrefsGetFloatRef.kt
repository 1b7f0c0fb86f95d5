/*
 * Function object reading a float, giving the default when the key is absent.
 */
package app.ui

import android.content.SharedPreferences

object PrefsGetFloatRef: (SharedPreferences, String?, Float) -> Float {
	override fun invoke(obj: SharedPreferences, a1: String?, a2: Float): Float =
		obj.getFloat(a1, a2)
}
