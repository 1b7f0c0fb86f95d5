/*
 * LinearLayoutManager whose smooth scrolling is done by RouletteSmoothScroller instead of the
 * default scroller. The default constructor gives a horizontal, non-reversed layout. Instant
 * scrolls and layout behave exactly as in LinearLayoutManager.
 */
package com.lorbevia.view.util

import ah.RouletteSmoothScroller
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class RouletteLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : this(context, HORIZONTAL, false)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    /**
     * This signature lets the manager be declared from XML layout attributes.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * A new scroller is created for every request and aimed at position before it starts. The
     * state argument is not used.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = RouletteSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
