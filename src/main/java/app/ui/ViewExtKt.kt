/*
 * View helpers. setVisible toggles between VISIBLE and INVISIBLE, so a hidden view keeps its
 * layout space, whereas hide uses GONE. showSnackbar shows short text.
 */
package app.ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.setVisible(shown: Boolean) {
    if (shown) {
        show(this)
    } else {
        invisible(this)
    }
}

fun View.showSnackbar(text: String) {
    Snackbar.make(this, text, Snackbar.LENGTH_SHORT).show()
}

fun hide(vararg views: View) {
    for (view in views) {
        view.visibility = View.GONE
    }
}

fun show(vararg views: View) {
    for (view in views) {
        view.visibility = View.VISIBLE
    }
}

fun invisible(vararg views: View) {
    for (view in views) {
        view.visibility = View.INVISIBLE
    }
}
