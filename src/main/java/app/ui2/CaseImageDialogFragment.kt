/*
 * Shows a dialog with an image that Glide loads from a URL passed in the arguments, plus an OK
 * button that dismisses it. newInstance stores the URL, and the lazy property reads it the first
 * time the views are bound.
 */
package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import app.binding.OneTimeCaseDialogBinding

class CaseImageDialogFragment : DialogFragment() {

    /**
     * Read once, on first use; `!!` throws NullPointerException if the key is absent, which
     * newInstance prevents.
     */
    private val caseImageUrl by lazy {
        requireArguments().getString(KEY_CASE_IMAGE_URL)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val dialog = OneTimeCaseDialogBinding.inflate(LayoutInflater.from(activity))
        bindViews(dialog)
        builder.setView(dialog.root)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return alertDialog
    }

    private fun bindViews(binding: OneTimeCaseDialogBinding) {
        // The load runs asynchronously, so the image may appear only after the dialog is already
        // visible.
        Glide.with(requireContext()).load(caseImageUrl).into(binding.ivCase)
        binding.btnOk.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {

        private const val KEY_CASE_IMAGE_URL = "KEY_CASE_IMAGE_URL"

        /**
         * The URL goes into the arguments, so a recreated dialog loads the same image again.
         */
        fun newInstance(caseImageUrl: String): CaseImageDialogFragment =
            CaseImageDialogFragment().apply {
                arguments = bundleOf(
                    KEY_CASE_IMAGE_URL to caseImageUrl
                )
            }
    }

}
