/*
 * Asks whether to leave the quiz, offering a primary action, a close action and a secondary
 * button. Each of the three handlers posts a result under REQUEST_KEY_CLOSE_DIALOG before running
 * the base behaviour, so the listener gets an action value for every way out.
 */
package features.quiz.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorbevia.R
import com.lorbevia.features.quiz.main.popups.ui.QuizDialogAction
import app.quiz3.BaseQuizDialog

class QuizCloseDialog : BaseQuizDialog() {

    override val iconRes: Int get() = R.drawable.ic_quiz_close_dialog
    override val titleRes: Int get() = R.string.quiz_close_dialog_title
    override val descriptionRes: Int get() = R.string.quiz_close_dialog_description
    override val actionButtonRes: Int get() = R.string.quiz_close_dialog_action_button_title
    private val secondActionButtonRes: Int get() = R.string.quiz_close_dialog_second_action_button_title

    /**
     * Non-null here, so the secondary action takes its text id from the private second-button
     * property above.
     */
    override val secondaryActionRes: Int? get() = secondActionButtonRes

    override val isSkippable: Boolean get() = false

    override fun onPrimaryAction() {
        sendResult()
        super.onPrimaryAction()
    }

    override fun onCloseAction() {
        sendResult()
        super.onCloseAction()
    }

    override fun onSecondaryAction() {
        sendResult(QuizDialogAction.BUTTON_CLICK)
        super.onSecondaryAction()
    }

    /**
     * Defaults to CLOSE, so the primary and close actions both report CLOSE and only the secondary
     * button reports BUTTON_CLICK.
     */
    private fun sendResult(action: QuizDialogAction = QuizDialogAction.CLOSE) {
        setFragmentResult(
            requestKey = REQUEST_KEY_CLOSE_DIALOG,
            result = bundleOf(
                RESULT_KEY_QUIZ_DIALOG_ACTION to action,
            ),
        )
    }

    companion object {

        const val REQUEST_KEY_CLOSE_DIALOG = "REQUEST_KEY_CLOSE_DIALOG"

        const val RESULT_KEY_QUIZ_DIALOG_ACTION = "RESULT_KEY_QUIZ_DIALOG_ACTION"
    }
}
