/*
 * Wraps an AlertDialog around a DialogBaseInformationBinding inflated in onCreateDialog.
 * Subclasses fill the binding through setupDialogContent before the view is attached, and
 * onDestroyView clears it.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.DialogBaseInformationBinding

abstract class BaseBindingDialogFragment : DialogFragment() {

    private var _binding: DialogBaseInformationBinding? = null

    /**
     * Throws if read before onCreateDialog inflates the binding or after onDestroyView clears it.
     */
    protected val binding: DialogBaseInformationBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected abstract fun setupDialogContent()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        _binding = DialogBaseInformationBinding.inflate(LayoutInflater.from(requireContext()))
        setupDialogContent()
        builder.setView(binding.root)
        return builder.create().apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
