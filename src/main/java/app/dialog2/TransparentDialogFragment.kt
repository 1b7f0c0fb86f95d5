/*
 * Shows an AlertDialog, held in a DialogFragment, whose content is the inflated HowToGetXp layout.
 * Tapping its close image dismisses the fragment.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.HowToGetXpBinding

class TransparentDialogFragment() : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val bindings = HowToGetXpBinding.inflate(LayoutInflater.from(activity))
        bindings.closeImage.setOnClickListener { dismissOnClick(this, it) }
        dialogBuilder.setView(bindings.root)
        return dialogBuilder.create().apply {
            // The background is set on the window once create() has built the dialog, so the
            // transparent colour replaces the dialog's default frame.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}

private fun dismissOnClick(fragment: DialogFragment, it: View?) = fragment.dismiss()
