/*
 * Builds a confirm-sale dialog from parcelled arguments and reports the choice through the
 * fragment result API. newInstance stores the data; onCreateDialog reads it lazily, fills in the
 * name, formatted price and image, and either button sends the result and closes the dialog.
 */
package app.selldialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.binding.SellConfirmDialogBinding
import app.ui.createNumberFormat
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.features.sell_popup_dialog.SellItemConfirmationDialogData

/**
 * Asks to confirm selling an item; answers on the data's request key with "IS_CONFIRM_RESULT".
 */
class SellConfirmDialog : DialogFragment() {

    private val data by lazy {
        // Throws if the arguments lack the data, so the dialog must be created through
        // newInstance.
        requireArguments().getParcelable<SellItemConfirmationDialogData>(KEY_DATA)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SellConfirmDialogBinding.inflate(LayoutInflater.from(activity))
        binding.tvTitle.text = data.name
        binding.tvDescription.text = getString(R.string.sell_for, createNumberFormat().format(data.price))
        Glide.with(requireContext()).load(data.urlImage).into(binding.ivCoins)
        binding.btnOk.setOnClickListener { answer(true) }
        binding.btnCancel.setOnClickListener { answer(false) }
        val alertDialog = AlertDialog.Builder(requireActivity()).setView(binding.root).create()
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return alertDialog
    }

    private fun answer(confirmed: Boolean) {
        // The listener registered under requestCode reads a Boolean under IS_CONFIRM_RESULT: true
        // for OK, false for Cancel.
        setFragmentResult(data.requestCode, bundleOf("IS_CONFIRM_RESULT" to confirmed))
        dismiss()
    }

    companion object {
        private const val KEY_DATA = "KEY_DATA"

        fun newInstance(data: SellItemConfirmationDialogData): SellConfirmDialog =
            SellConfirmDialog().apply { arguments = bundleOf(KEY_DATA to data) }
    }
}
