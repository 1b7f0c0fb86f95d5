/*
 * Lets the pull-to-refresh gesture begin only when a nested RecyclerView can no longer scroll
 * toward its top.
 */
package com.lorbevia.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Custom SwipeRefreshLayout that asks the RecyclerView inside its FragmentContainerView
 * whether it can still scroll up.
 */
class FragmentContainerViewSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {
    override fun canChildScrollUp(): Boolean {
        // The lookup runs FragmentContainerView, then LinearLayout, then RecyclerView, taking the
        // first direct child of each type. If any level is missing, the result is false, so
        // refresh is always allowed.
        var nav: View? = this.children.find { it is FragmentContainerView }
        nav = (nav as? FragmentContainerView)?.children?.find { it is LinearLayout }
        nav = (nav as? LinearLayout)?.children?.find { it is RecyclerView }
        // The -1 direction asks about scrolling up.
        return (nav as? RecyclerView)?.canScrollVertically(-1) ?: false
    }
}
