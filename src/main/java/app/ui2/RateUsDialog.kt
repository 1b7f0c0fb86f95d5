package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import analytics.AppAnalytics
import app.binding.RateUsDialogBinding

/**
 * Asks for a rating; once one is given, a feedback text can be sent.
 */
class RateUsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = RateUsDialogBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.groupFeedback.visibility = View.GONE
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                AppAnalytics.logReviewSend(rating)
                binding.groupFeedback.visibility = View.VISIBLE
            }
        }
        binding.btnSendFeedback.setOnClickListener {
            AppAnalytics.logAppFeedback(binding.etFeedback.text.toString())
            dismiss()
        }
        binding.btnNotNow.setOnClickListener { dismiss() }
        val dialog = AlertDialog.Builder(requireActivity()).setView(binding.root).create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
