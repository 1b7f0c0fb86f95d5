/*
 * Reports a quiz error with a single action button. The primary action posts BUTTON_CLICK and the
 * close action posts CLOSE, both under REQUEST_KEY_ERROR_DIALOG.
 */
package features.quiz.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorbevia.R
import com.lorbevia.features.quiz.main.popups.ui.QuizDialogAction
import app.quiz3.BaseQuizDialog

class QuizErrorDialog : BaseQuizDialog() {

    override val iconRes: Int get() = R.drawable.ic_quiz_error_dialog
    override val titleRes: Int get() = R.string.quiz_error_dialog_title
    override val descriptionRes: Int get() = R.string.quiz_error_dialog_description
    override val actionButtonRes: Int get() = R.string.quiz_error_dialog_action_button_title

    override val isSkippable: Boolean get() = false

    /**
     * The base implementation is not called here or in onCloseAction, so whatever the base does on
     * these actions is skipped and the handlers only post the result.
     */
    override fun onPrimaryAction() {
        sendResult(QuizDialogAction.BUTTON_CLICK)
    }

    override fun onCloseAction() {
        sendResult(QuizDialogAction.CLOSE)
    }

    private fun sendResult(action: QuizDialogAction) {
        setFragmentResult(
            requestKey = REQUEST_KEY_ERROR_DIALOG,
            result = bundleOf(
                RESULT_KEY_QUIZ_DIALOG_ACTION to action,
            ),
        )
    }

    companion object {

        const val REQUEST_KEY_ERROR_DIALOG = "REQUEST_KEY_ERROR_DIALOG"

        const val RESULT_KEY_QUIZ_DIALOG_ACTION = "RESULT_KEY_QUIZ_DIALOG_ACTION"
    }
}
