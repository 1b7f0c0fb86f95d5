package transition

import android.graphics.drawable.Drawable
import android.view.View
import ui.target.TargetCallback

/**
 * A TargetCallback that also exposes its view and current drawable.
 */
interface TransitionTarget : TargetCallback {

    /** The view that shows the result. */
    val view: View

    /** The drawable currently shown; a crossfade starts from it. */
    val placeholder: Drawable?
}
