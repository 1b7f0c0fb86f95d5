package transition

import app.imageloader3.ImageResult

/**
 * An interface for animating from a placeholder [android.graphics.drawable.Drawable] to the result
 * [android.graphics.drawable.Drawable].
 */
interface Transition {

    suspend fun transition(target: TransitionTarget, result: ImageResult)

    companion object {
        // JvmField exposes NONE to Java as a static field instead of a getter.
        @JvmField
        val NONE: Transition = NoneTransition
    }
}
