/*
 * Declares the calls a screen exposes so other code can drive it: enabling input, showing
 * messages, titles, status, options, dialogs and fragments, switching between loader, progress,
 * retry and empty states, hiding the keyboard, opening a URI and dismissing.
 */
package app.ui2

import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lorbevia.R

interface BannedUserActions {
    fun setEnabled(enabled: Boolean)
    fun showMessage(stringRes: String)
    fun showTitle(stringRes: String)
    fun showDetails(entrySource: PrimeFragment.EntrySource)
    fun showStatus(stringRes: Int)
    fun showOptions(casesAction: CasesView.CasesAction)
    fun showFragment(dialogFragment: DialogFragment)
    fun clearDialog()
    /**
     * Callers may leave out actionId, which falls back to the go_to_faq string, and view, which
     * defaults to null; messageId and urlId must always be given.
     */
    fun showSnackbarWithOpenUrlAction(
        messageId: Int,
        actionId: Int = R.string.go_to_faq,
        urlId: Int,
        view: View? = null
    )
    fun showRetry()
    fun showProgress()
    fun showDialog(dialog: BonusDialog.DialogAction)
    fun hideLoader()
    fun showEmpty()
    fun showLoader()
    fun hideKeyboard()
    fun hideRetry()
    fun openUri(uri: Uri?)
    fun dismiss()
}
