/*
 * Bridges Tapjoy's set-user-id callbacks to the suspended registerUserId call. It resumes once,
 * either with success or with an IllegalStateException carrying the SDK's message.
 */
package ads

import com.tapjoy.TJSetUserIDListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TapjoyUserIdListener(private val continuation: Continuation<Unit>) : TJSetUserIDListener {

    // Set on the first callback so the continuation is resumed only once.
    private var resumed: Boolean? = null

    override fun onSetUserIDSuccess() {
        if (resumed != null) return
        resumed = true
        continuation.resume(Unit)
    }

    override fun onSetUserIDFailure(message: String?) {
        if (resumed != null) return
        resumed = false
        continuation.resumeWithException(IllegalStateException(message))
    }

}
