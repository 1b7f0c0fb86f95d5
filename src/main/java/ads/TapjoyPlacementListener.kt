package ads

import app.bridge.CasesLogger
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Turns placement callbacks into one suspended getPlacement result. Only onRequestFailure and
 * onContentReady resume it.
 */
class TapjoyPlacementListener(private val continuation: Continuation<TJPlacement>) : TJPlacementListener {
    /**
     * Left empty because resuming here would return before content is ready. A second resume from
     * onContentReady would then throw.
     */
    override fun onRequestSuccess(placement: TJPlacement) {
    }

    override fun onRequestFailure(placement: TJPlacement?, error: TJError) {
        CasesLogger.logError("failed to get placement", null)
        // The Tapjoy error code and message are kept in the exception.
        continuation.resumeWithException(IllegalStateException("failed to get placement, code=${error.code}, msg=${error.message}"))
    }

    override fun onContentReady(placement: TJPlacement) {
        continuation.resume(placement)
    }

    override fun onContentShow(placement: TJPlacement?) {
    }

    override fun onContentDismiss(placement: TJPlacement?) {
    }

    override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?) {
    }

    override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int) {
    }

    override fun onClick(placement: TJPlacement?) {
    }

}
