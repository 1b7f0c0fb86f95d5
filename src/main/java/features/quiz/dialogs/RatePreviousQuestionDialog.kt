/*
 * Asks the user to rate the previous quiz question through like, dislike and close buttons. It is
 * built directly on DialogFragment with its own layout rather than on the shared quiz base. Each
 * button posts one result under REQUEST_KEY_RATE_PREVIOUS_QUESTION and then dismisses. A skip
 * sends an empty Bundle, while a rating sends LIKE or DISLIKE under
 * RESULT_KEY_RATE_PREVIOUS_QUESTION, so listeners tell the two apart by whether that key is
 * present.
 */
package features.quiz.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import app.binding.RatingBinding as DialogQuizRatePreviousQuestionBinding
import com.lorbevia.features.quiz.analytics.QuizAnalytics

class RatePreviousQuestionDialog : DialogFragment(R.layout.dialog_quiz_rate_previous_question) {

    private val binding: DialogQuizRatePreviousQuestionBinding by viewBinding(DialogQuizRatePreviousQuestionBinding::bind)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Back presses and outside taps then leave the dialog open, so one of the three buttons
        // must end it.
        isCancelable = false

        super.onViewCreated(view, bundle)

        with(binding) {
            close.setOnClickListener(::onSkipClick)
            like.setOnClickListener(::onLikeClick)
            dislike.setOnClickListener(::onDislikeClick)
        }
    }

    private fun onSkipClick(view: View) {
        skipRating()
    }

    private fun onLikeClick(view: View) {
        sendRating(like = true)
    }

    private fun onDislikeClick(view: View) {
        sendRating(like = false)
    }

    private fun skipRating() {
        // The result is set before dismiss is called.
        setFragmentResult(
            requestKey = REQUEST_KEY_RATE_PREVIOUS_QUESTION,
            result = Bundle(),
        )
        dismiss()
    }

    private fun sendRating(like: Boolean) {
        setFragmentResult(
            requestKey = REQUEST_KEY_RATE_PREVIOUS_QUESTION,
            result = bundleOf(
                RESULT_KEY_RATE_PREVIOUS_QUESTION to
                    if (like) QuizAnalytics.RateMeAnswer.LIKE else QuizAnalytics.RateMeAnswer.DISLIKE,
            ),
        )
        dismiss()
    }

    companion object {
        const val REQUEST_KEY_RATE_PREVIOUS_QUESTION = "REQUEST_KEY_RATE_PREVIOUS_QUESTION"

        const val RESULT_KEY_RATE_PREVIOUS_QUESTION = "RESULT_KEY_RATE_PREVIOUS_QUESTION"
    }
}
