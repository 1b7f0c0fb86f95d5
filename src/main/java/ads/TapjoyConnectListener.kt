/*
 * Bridges Tapjoy connect callbacks to a suspended call: success resumes with Unit, and failure
 * resumes with an IllegalStateException that connect rethrows.
 */
package ads

import com.tapjoy.TJConnectListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TapjoyConnectListener(private val continuation: Continuation<Unit>) : TJConnectListener {

    override fun onConnectSuccess() {
        continuation.resume(Unit)
    }

    override fun onConnectFailure() {
        continuation.resumeWithException(IllegalStateException("failed to connect to tapjoy"))
    }

}
