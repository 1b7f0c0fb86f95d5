/*
 * Introduces the quiz with one action button, no visible close button and the skippable flag off.
 * Its only signal back is an empty result under REQUEST_KEY_INITIAL_DIALOG.
 */
package features.quiz.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import com.lorbevia.R
import app.quiz3.BaseQuizDialog

class QuizInitialDialog : BaseQuizDialog() {

    override val iconRes: Int get() = R.drawable.ic_quiz
    override val titleRes: Int get() = R.string.main_quiz_widget_title
    override val descriptionRes: Int get() = R.string.quiz_initial_dialog_description
    override val actionButtonRes: Int get() = R.string.quiz_initial_dialog_action_button_title

    override val isSkippable: Boolean get() = false
    override val isCloseVisible: Boolean get() = false

    override fun onDismiss(dialog: DialogInterface) {
        // Posted from onDismiss rather than from a button handler, so it fires on every dismissal
        // path, before the base teardown runs.
        setFragmentResult(
            requestKey = REQUEST_KEY_INITIAL_DIALOG,
            result = Bundle(),
        )
        super.onDismiss(dialog)
    }

    companion object {

        const val REQUEST_KEY_INITIAL_DIALOG = "REQUEST_KEY_INITIAL_DIALOG"
    }
}
