package ui.target

import android.view.View

/**
 * A [ViewTarget] whose pending work on its view can be cleared.
 */
internal interface ClearableViewTarget<T : View> : ViewTarget<T> {

    /**
     * Clears any pending work associated with the underlying view.
     */
    fun clear()
}
