package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.AbuseWarningDialogBinding

/**
 * The warning shown when this device signs in with another account than before.
 */
class TicketPassBonusDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = AbuseWarningDialogBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.btnUnderstand.setOnClickListener { dismiss() }
        val dialog = AlertDialog.Builder(requireActivity()).setView(binding.root).create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
