/*
 * Inflates a layout using this ViewGroup for layout params without adding it as a child.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal fun ViewGroup.inflate2(
        @LayoutRes layoutRes: Int,
): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
