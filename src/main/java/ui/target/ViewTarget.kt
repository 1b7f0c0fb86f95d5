package ui.target

import android.view.View

/**
 * A [TargetCallback] bound to a view.
 */
internal interface ViewTarget<T : View> : TargetCallback {

    /** The view associated with this target. */
    val view: T
}
