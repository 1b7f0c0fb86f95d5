package id

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lorbevia.components.LorbeViaSearch

/** Shows the search field's clear icon only while there is text to clear. */
class SearchTextWatcher(private val search: LorbeViaSearch) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        search.clearSearchIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
