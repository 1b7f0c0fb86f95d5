/*
 * Sends debug and error messages to Android logcat under one shared tag.
 */
package app.bridge

import android.util.Log

object CasesLogger {
    fun logDebug(msg: String) {
        Log.d("APP_LOG", msg)
    }

    fun logError(msg: String? = null, e: Throwable? = null) {
        Log.e("APP_LOG", msg, e)
    }
}
