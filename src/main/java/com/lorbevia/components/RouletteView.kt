package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbevia.view.util.RouletteLinearLayoutManager
import kotlin.math.abs

class RouletteView<ITEM : Any>
@JvmOverloads
constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    val rouletteAdapter get() = adapter as RouletteAdapter<*, ITEM>?

    init {
        val llm = RouletteLinearLayoutManager(context)
        layoutManager = llm
        // Start in the middle so the roulette can scroll either way
        llm.scrollToPosition(Int.MAX_VALUE / 2)
    }

    fun setAdapter(adapter : RouletteAdapter<*, ITEM>?) = super.setAdapter(adapter)

    fun spinForward() {
        detachEdgeNudge()
        // The nudge is removed first because its smoothScrollBy would replace this smooth scroll.
        smoothScrollToPosition(Int.MAX_VALUE - 1)
    }

    /**
     * A reset or adapter swap not yet laid out has no items to count from, so the spin waits for the layout.
     */
    fun appendAndSpin(item : ITEM, onCompleteScroll : (position: Int) -> Unit) = doOnLayout {
        detachEdgeNudge()

        // The target is 20 items past the first fully visible one, for example 100 becomes 120.
        val nextPosition = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() + 20
        rouletteAdapter!!.run { replaceItem(nextPosition.wrapIndex(), item) }

        smoothScrollToPosition(nextPosition)

        // The callback receives nextPosition once scrolling goes idle.
        addOnScrollListener(ScrollStopListener(onCompleteScroll, nextPosition))
    }

    /**
     * Stops any spin and goes back to the middle position, as after construction.
     */
    fun reset() {
        detachEdgeNudge()
        stopScroll()
        scrollToPosition(Int.MAX_VALUE / 2)
    }

    fun attachEdgeNudge() = addOnScrollListener(EdgeNudgeScrollListener)
    fun detachEdgeNudge() = removeOnScrollListener(EdgeNudgeScrollListener)

    private class ScrollStopListener(val onCompleteScroll: (position: Int) -> Unit, val position: Int) : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onCompleteScroll(position)
                // The listener removes itself, so the callback runs only once per spin.
                recyclerView.removeOnScrollListener(this)
            }
        }
    }

    // Keeps slow horizontal scrolling moving by at least 8px per step
    private object EdgeNudgeScrollListener : OnScrollListener() {
        override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
            // dx 3 becomes a scroll of 8, dx -2 becomes -8, and dx 0 becomes +8.
            if (abs(dx) <= 8) recyclerView.smoothScrollBy(if (dx < 0) -8 else 8, 0)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are dropped on detach, so a pending ScrollStopListener callback never runs
        // afterwards.
        clearOnScrollListeners()
    }

    abstract class RouletteAdapter<VH : ViewHolder, ITEM> : Adapter<VH>() {
        /**
         * -1 means nothing is selected.
         */
        var selectedIndex = -1
            set(value) {
                val previousIndex = field
                field = value
                if (previousIndex != -1) notifyItemChanged(previousIndex)
                notifyItemChanged(selectedIndex)
            }

        abstract val items : MutableList<ITEM>

        /**
         * Positions wrap over the list. With 10 items, position 23 gives item 3. An empty list
         * throws ArithmeticException.
         */
        fun getItem(position : Int) = items[position % items.size]

        fun Int.wrapIndex() = this % items.size

        fun replaceItem(position : Int, item : ITEM) {
            // position must already be a valid index into items.
            items[position] = item
            notifyItemChanged(position)
        }
    }
}
