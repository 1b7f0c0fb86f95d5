/*
 * Lets JavaScript in a WebView read the current Pushwoosh user id.
 */
package app.bridge

import android.webkit.JavascriptInterface
import com.pushwoosh.Pushwoosh

class PushwooshJsBridge {
    @JavascriptInterface
    fun getUserId(): String? = Pushwoosh.getInstance().userId
}
