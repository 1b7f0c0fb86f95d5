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
 * Turns placement callbacks into one suspended getPlacement result. Only onRequestFailure,
 * onContentReady and onRequestSuccess without available content resume it.
 */
class TapjoyPlacementListener(private val continuation: Continuation<TJPlacement>) : TJPlacementListener {
    /**
     * Resumes only when no content is available, since onContentReady will not follow. Resuming
     * otherwise would return before content is ready, and a second resume from onContentReady would
     * then throw.
     */
    override fun onRequestSuccess(placement: TJPlacement) {
        if (!placement.isContentAvailable) {
            CasesLogger.logError("no content available for placement", null)
            continuation.resumeWithException(IllegalStateException("no content available for placement"))
        }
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
