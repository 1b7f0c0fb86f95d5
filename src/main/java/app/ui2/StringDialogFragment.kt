/*
 * Shows a dialog whose only text comes from a string resource passed by id. newInstance puts the
 * id into the arguments under string_id. onCreateDialog inflates the layout, sets the title from
 * that id, and hands the root view to an AlertDialog with a transparent window background.
 */
package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.PromoAppliedBinding

class StringDialogFragment : DialogFragment() {
    private var _binding: PromoAppliedBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogBuilder = AlertDialog.Builder(requireActivity())

        val inflater = LayoutInflater.from(activity)
        _binding = PromoAppliedBinding.inflate(inflater, null, false)

        bindStringFromArguments()

        dialogBuilder.setView(binding.root)
        return dialogBuilder.create().also {
            it.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun bindStringFromArguments() {
        // requireArguments throws IllegalStateException if the fragment was made without
        // arguments. If the key is missing, getInt returns 0, and getString then throws
        // Resources.NotFoundException.
        binding.title.text = getString(requireArguments().getInt("string_id"))
    }

    companion object {

        fun newInstance(
            @StringRes
            stringResId: Int
        ): StringDialogFragment {
            val bundle = Bundle()
            bundle.putInt("string_id", stringResId)
            return StringDialogFragment().apply {
                arguments = bundle
            }
        }

    }

}
