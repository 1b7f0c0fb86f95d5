/*
 * Delivers an image result to a TransitionTarget, animating from the current placeholder to the
 * new drawable when the view is visible and the result did not come from the memory cache. In that
 * case both drawables are wrapped in a CrossfadeDrawable handed to the target, and the coroutine
 * suspends until the drawable's animation-end callback resumes it. Cancellation or failure during
 * the wait stops the animation before the exception is rethrown.
 */
package transition

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import drawable.CrossfadeDrawable
import graphics.DrawableTarget
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.imageloader3.ErrorResult
import app.imageloader3.ImageResult
import app.imageloader3.SuccessResult
import size.Scale
import source.DataSource
import util.scale

/** A [Transition] that crossfades from [TransitionTarget.placeholder] to the result's drawable. */
class CrossfadeTransition(
    val durationMillis: Int = 100,
    val preferExactIntrinsicSize: Boolean = false
) : Transition {

    init {
        // A zero or negative duration fails at construction with IllegalArgumentException.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    suspend override fun transition(target: TransitionTarget, result: ImageResult)  {
        // Results from the memory cache are set without animation.
        if (result is SuccessResult && result.metadata.dataSource == DataSource.MEMORY_CACHE) {
            return target.onSuccess(result.drawable)
        } else if (target.view.visibility != View.VISIBLE) {
            // A hidden view gets the result without animation.
            if (result is SuccessResult) {
                target.onSuccess(result.drawable)
            } else if (result is ErrorResult) {
                target.onError(result.drawable)
            }
        } else {
            // Declared outside the suspend block so the catch handler can stop the animation if
            // the wait is cancelled.
            var animatedDrawable: CrossfadeDrawable? = null

            try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val start = target.placeholder
                // Targets that are not an ImageView fall back to FILL scaling.
                val scale = (target.view as? ImageView)?.scale ?: Scale.FILL
                // fadeStart is false only for a success whose metadata reports a placeholder
                // memory cache key; every other success and every error fades the start drawable.
                val crossfadeDrawable = CrossfadeDrawable(
                    start = start,
                    end = result.drawable,
                    scale = scale,
                    durationMillis = durationMillis,
                    fadeStart = if (result is SuccessResult) !result.metadata.isPlaceholderMemoryCacheKeyPresent else true,
                    preferExactIntrinsicSize = preferExactIntrinsicSize
                )
                animatedDrawable = crossfadeDrawable
                // Without this listener nothing would resume the continuation, and the transition
                // would never return.
                crossfadeDrawable.addListener(CrossfadeListener(crossfadeDrawable, continuation))
                when (result) {
                    is SuccessResult -> target.onSuccess(crossfadeDrawable)
                    is ErrorResult -> target.onError(crossfadeDrawable)
                }
            }
            } catch (t: Throwable) {
                animatedDrawable?.stop()
                // Rethrowing keeps cancellation propagating to the caller after cleanup.
                throw t
            }
        }
    }

    /**
     * Equality depends on durationMillis alone, which matches hashCode returning that value
     * directly.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is CrossfadeTransition && durationMillis == other.durationMillis)
    }

    override fun hashCode(): Int {
        return durationMillis
    }

    override fun toString(): String {
        return "CrossfadeTransition(durationMillis=$durationMillis)"
    }

    private class CrossfadeListener(
        private val animatedDrawable: CrossfadeDrawable,
        private val continuation: CancellableContinuation<Unit>
    ) : DrawableTarget() {

        /**
         * Detaching before resuming keeps a later end callback from resuming the continuation
         * twice, which would throw.
         */
        override fun onAnimationEnd(drawable: Drawable) {
            animatedDrawable.removeListener(this@CrossfadeListener)
            continuation.resume(Unit)
        }
    }
}
