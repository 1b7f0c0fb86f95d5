/*
 * Shows a dialog that tells a user they are banned, with their id in the title and a button to
 * contact support. newInstance stores the id in the arguments. onAttach takes the host as the
 * Navigator before onCreateDialog inflates the layout, binds it and wraps it in an AlertDialog.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorbevia.R
import app.binding.BannedDialogBinding

class BannedUserDialog : DialogFragment() {

    companion object {
        /**
         * Cancellation is turned off here, again on the builder and for outside touches, so the
         * user cannot back out of the dialog.
         */
        fun newInstance(userId: Long) = BannedUserDialog().apply {
            arguments = Bundle().apply {
                putLong("userId", userId)
            }
            isCancelable = false
        }
    }

    private lateinit var navigator: Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = BannedDialogBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )

        bindContent(binding)

        val dialog: Dialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setView(binding.root)
                .create()
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    private fun bindContent(binding: BannedDialogBinding) {
        binding.tvTitle.text =
            getString(R.string.banned, requireArguments().getLong("userId").toString())
        binding.btnContactSupport.setOnClickListener {
            navigator.contactSupport(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Navigator, or this cast throws ClassCastException when
        // the dialog attaches.
        navigator = context as Navigator
    }
}
