package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.argument
import app.ui.withArgument
import com.lorbevia.R

class ProgressDialogFragment : DialogFragment() {

    private val isBlocking: Boolean by argument()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(requireActivity().layoutInflater.inflate(R.layout.dialog_progress, null))
            .create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog can be closed by back press or outside touch only when isBlocking is false.
        isCancelable = !isBlocking
        return dialog
    }

    companion object {

        private const val TAG = "progress"

        fun show(fragmentManager: FragmentManager, isBlocking: Boolean = false) {
            // Only one progress dialog per manager. A call made while one is already tagged is
            // ignored, so the first call's isBlocking stays in force.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val fragment = ProgressDialogFragment()
                fragment.withArgument(fragment::isBlocking to isBlocking)
                fragment.show(fragmentManager, TAG)
            }
        }

        fun dismissProgress(fragmentManager: FragmentManager) = Handler(Looper.getMainLooper()).post {
            // Posted, so a dialog whose show() is still pending in this turn of the main loop is found and dismissed.
            if (fragmentManager.findFragmentByTag(TAG) is DialogFragment) {
                val fragment = fragmentManager.findFragmentByTag(TAG) as DialogFragment
                // Allowing state loss means this does not throw after the host has saved its
                // state. When no dialog is tagged, nothing happens.
                fragment.dismissAllowingStateLoss()
            }
        }

    }

}
