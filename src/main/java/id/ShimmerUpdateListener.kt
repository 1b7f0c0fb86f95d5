package id

import android.animation.ValueAnimator
import com.lorbevia.components.ShimmerLayout

/** Applies the shimmer animator's value to the layout's alpha. */
class ShimmerUpdateListener(private val layout: ShimmerLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        layout.alpha = animation.animatedValue as Float
    }
}
