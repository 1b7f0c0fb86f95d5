/*
 * Wraps on-screen text as a resource, a literal or a formatted resource, deferring lookup until a
 * Context is available at render time.
 */
package ui.text

import android.content.Context

/**
 * Text that is resolved against a [Context] when it is shown.
 */
sealed class UiText {
    abstract fun resolve(context: Context): CharSequence

    class ResourceText(val resId: Int) : UiText() {
        override fun resolve(context: Context): CharSequence = context.getString(resId)
    }

    class PlainText(val text: String) : UiText() {
        override fun resolve(context: Context): CharSequence = text
    }

    /**
     * args are spread into getString as format arguments.
     */
    class FormattedResourceText(val resId: Int, vararg val args: Any) : UiText() {
        override fun resolve(context: Context): CharSequence = context.getString(resId, *args)
    }
}
