/*
 * Delivers a result to the target at once: success drawables go to onSuccess and error drawables
 * go to onError, with no animation or suspension.
 */
package transition

import app.imageloader3.ErrorResult
import app.imageloader3.ImageResult
import app.imageloader3.SuccessResult

/** A [Transition] that immediately sets the drawable on the [TransitionTarget]. */
object NoneTransition : Transition {

    suspend override fun transition(target: TransitionTarget, result: ImageResult)  {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    override fun toString(): String = "coil.transition.NoneTransition"
}
