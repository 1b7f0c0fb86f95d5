package viewutils

import android.view.View
import android.widget.TextView

/** Null hides the view; any text is set and shown. */
fun TextView.setOptionalText(text: CharSequence?) {
    visibility = if (text == null) View.GONE else View.VISIBLE
    setText(text)
}
