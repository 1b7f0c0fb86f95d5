/*
 * Configures the shared quiz ad dialog shown after a wrong answer, giving its icon, title,
 * description, analytics reason and request key.
 */
package unnamed

import com.lorbevia.R
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import app.quiz.dialog.QuizAdShowingBaseDialog

class WrongAnswerDialog : QuizAdShowingBaseDialog() {
    override val iconRes = R.drawable.ic_wrong_answer
    override val titleRes = R.string.quiz_wrong_answer_title
    override val descriptionRes = R.string.quiz_wrong_answer_description
    override val analyticsType = QuizAnalytics.QuizRewardReason.WRONG_ANSWER
    override val requestKey = "REQUEST_KEY_WRONG_ANSWER_DIALOG"
}
