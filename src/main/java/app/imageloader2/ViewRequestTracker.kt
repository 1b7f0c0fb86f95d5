package app.imageloader2

import android.graphics.Bitmap
import android.view.View
import coil.memory.ViewTargetRequestDelegate
import app.imageloader3.ImageResult
import app.imageutil.ImageUtils
import kotlinx.coroutines.Job
import java.util.UUID
import x.g

class ViewRequestTracker : View.OnAttachStateChangeListener {

    /**
     * The ID for the current request.
     */
    @Volatile
    var requestId: UUID? = null

    /**
     * The job for the current request.
     */
    @Volatile
    var requestJob: Job? = null

    /**
     * The metadata set through [setListener].
     */
    @Volatile
    var targetListener: ImageResult.Metadata? = null

    /**
     * The delegate for the current request.
     */
    var requestDelegate: ViewTargetRequestDelegate? = null

    /**
     * A pending job, cancelled when a new delegate is set without a restart.
     */
    @Volatile
    var attachJob: Job? = null

    /**
     * True if the current request was restarted when the view was attached again.
     */
    private var restarted = false

    /**
     * True if the next onViewAttachedToWindow event should be ignored.
     */
    private var ignoreNextAttach = true

    /**
     * Bitmaps stored per tag, see [putBitmap].
     */
    private val bitmapCache = g<Any, Bitmap>()

    /**
     * Reuses the current ID for a restarted request when [ImageUtils.canReuseRequest] allows it,
     * otherwise creates a new one.
     */
    fun newRequestId(): UUID {
        // The current ID is kept only for a request restarted by a re-attach, and only when
        // ImageUtils.canReuseRequest allows it.
        val requestDelegate = requestId
        return if (requestDelegate != null && restarted && ImageUtils.canReuseRequest()) {
            requestDelegate
        } else UUID.randomUUID()
    }

    /**
     * Stores [bitmap] under [tag], or removes the entry when [bitmap] is null.
     * Returns the bitmap previously stored under [tag].
     */
    fun putBitmap(tag: Any, bitmap: Bitmap?): Bitmap? {
        return if (bitmap != null) bitmapCache.put(tag, bitmap) else bitmapCache.remove(tag)
    }

    fun setRequestDelegate(requestDelegate: ViewTargetRequestDelegate?) {
        // A delegate set during a restart keeps the pending attachJob and only clears the flag.
        // Otherwise the pending job is cancelled.
        if (restarted) {
            restarted = false
        } else {
            this.attachJob?.cancel()
            attachJob = null
        }

        // i() reaches the outgoing delegate before the field is replaced, so the new delegate
        // never receives it here.
        val previous = this.requestDelegate
        if (previous != null) previous.i()

        this.requestDelegate = requestDelegate
        // The attach event right after a new delegate is skipped and does not call j().
        this.ignoreNextAttach = true
    }

    fun startRequest(requestJob: Job): UUID {
       // The ID is chosen before requestId is overwritten, because newRequestId reads the current
       // value.
       val uuid = newRequestId()
       this.requestId = uuid
       this.requestJob = requestJob
       return uuid
    }

    fun setListener(targetListener: ImageResult.Metadata?) {
        this.targetListener = targetListener
    }

    override fun onViewAttachedToWindow(v: View) {

        if (ignoreNextAttach) {
            ignoreNextAttach = false
            return
        }
        val requestDelegate = this.requestDelegate
        if (requestDelegate != null) {
            // Marks a restart, so the next setRequestDelegate keeps attachJob and newRequestId may
            // reuse the ID.
            restarted = true
            requestDelegate.j()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // After a detach, the next attach is never ignored, so re-attaching always reaches j()
        // when a delegate is set.
        ignoreNextAttach = false
        val requestDelegate = this.requestDelegate
        if (requestDelegate != null) {
            requestDelegate.i()
        }
    }
}
