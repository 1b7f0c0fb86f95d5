/*
 * Sets a TextView's text, or hides it with GONE when null.
 */
package app.ui

import android.view.View
import android.widget.TextView

fun TextView.setTextOrHide(text: String?) {
    if (text == null) visibility = View.GONE
    else    setText(text)
}
