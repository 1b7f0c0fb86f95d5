/*
 * Shows a dialog saying verification is needed, with the user id put into the title string. The
 * support button opens a FAQ URL through the host Navigator and logs an analytics event, and OK
 * dismisses the dialog. The user id travels in the arguments set by newInstance, and the host must
 * implement Navigator, which is cast in onAttach.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import analytics.AppAnalytics
import com.lorbevia.R
import app.binding.DialogVerificationNeededBinding

class VerificationDialogFragment : DialogFragment() {

    private lateinit var navigator: Navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException during attach if the host does not implement Navigator.
        navigator = context as Navigator
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogVerificationNeededBinding.inflate(requireActivity().layoutInflater)
        bindViews(binding)
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    private fun bindViews(d: DialogVerificationNeededBinding) {
        with(d) {
            // getLong yields 0 if the key is missing; the id is turned into a string before it is
            // formatted into the title.
            tvTitle.text = getString(R.string.verification_needed, requireArguments().getLong(KEY_USER_ID).toString())
            btnSupport.setOnClickListener(this@VerificationDialogFragment::onFaqClick)
            btnOk.setOnClickListener(this@VerificationDialogFragment::onCloseClick)
        }
    }

    private fun onFaqClick(view: View) {
        // The dialog stays open after the FAQ opens; "verification" is the source label sent with
        // the analytics event.
        navigator.openUrl(getString(R.string.url_faq_verification))
        AppAnalytics.onFaqOpen("verification")
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {

        private const val KEY_USER_ID = "userId"

        /**
         * Storing the id in the arguments lets a recreated dialog rebuild the same title.
         */
        fun newInstance(userId: Long): VerificationDialogFragment {
            val bundle = Bundle()
            bundle.putLong(KEY_USER_ID, userId)
            val dialog = VerificationDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }

}
