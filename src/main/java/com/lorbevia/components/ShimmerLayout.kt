/*
 * A frame whose child views are animated by a value that swings back and forth for as long as the
 * frame is attached to a window.
 */
package com.lorbevia.components

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import id.ShimmerUpdateListener

class ShimmerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The value rises from 0.3 to 0.7 over 800 ms, then comes back down, forever. It starts at
     * construction, before the view is attached.
     */
    val shimmerAnimator = ValueAnimator.ofFloat(0.3f, 0.7f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach adds a listener and each detach removes them all, so attaching again does
        // not stack listeners.
        shimmerAnimator.addUpdateListener(ShimmerUpdateListener(this))
        // This restarts the animator after an earlier detach cancelled it.
        if (!shimmerAnimator.isStarted) shimmerAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shimmerAnimator.removeAllUpdateListeners()
        shimmerAnimator.cancel()
    }
}
