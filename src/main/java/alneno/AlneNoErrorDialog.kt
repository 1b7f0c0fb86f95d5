/*
 * Quiz error dialog that reports the user's choice through the fragment result API under one
 * request key and one result key. The primary action sends the failed request back inside
 * OnActionClicked and then dismisses; the secondary action sends only OnExitClicked. newInstance
 * stores the failed request as a class argument, which the delegated property reads back when an
 * action fires.
 */
package alneno

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lorbevia.R
import com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog.QuizFailedRetryingRequest
import com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog.AlneNoErrorAction
import app.quiz3.BaseQuizDialog
import app.ui.putClassArguments
import ui.classArgument

class AlneNoErrorDialog : BaseQuizDialog() {

    override val iconRes = R.drawable.ic_quiz_error_dialog
    override val titleRes = R.string.quiz_error_dialog_title
    override val descriptionRes = R.string.quiz_retry_error_dialog_description

    override val actionButtonRes = R.string.quiz_retry_error_dialog_action_button_title
    override val secondaryActionRes = R.string.quiz_retry_error_dialog_second_action_button_title

    private val failedRequest: QuizFailedRetryingRequest by classArgument()

    /**
     * Both flags default to false; isSkippable and isCloseVisible read them on each access, so
     * later changes take effect.
     */
    var canRetry = false
    var canDismiss = false

    override val isSkippable: Boolean
        get() = canRetry

    override val isCloseVisible: Boolean
        get() = canDismiss

    override fun onPrimaryAction() {
        sendResult(AlneNoErrorAction.OnActionClicked(failedRequest))
        dismiss()
    }

    override fun onSecondaryAction() {
        sendResult(AlneNoErrorAction.OnExitClicked)
    }

    private fun sendResult(retryAction: AlneNoErrorAction) {
        setFragmentResult(
            "REQUEST_KEY_RETRY_ERROR_DIALOG",
            bundleOf("RESULT_KEY_RETRY_ERROR_DIALOG" to retryAction)
        )
    }

    companion object {
        fun newInstance(failedRequest: QuizFailedRetryingRequest): DialogFragment =
            AlneNoErrorDialog().apply {
                putClassArguments(this::failedRequest to failedRequest)
            }
    }
}
