/*
 * Configures the shared quiz ad dialog for when the question timer runs out, with its own icon,
 * title, request key and analytics reason.
 */
package unnamed

import com.lorbevia.R
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import app.quiz.dialog.QuizAdShowingBaseDialog

class TimeIsUpDialog : QuizAdShowingBaseDialog() {
    override val iconRes = R.drawable.ic_quiz_time_is_up
    override val titleRes = R.string.quiz_time_is_up_title
    override val descriptionRes = R.string.quiz_wrong_answer_description
    override val analyticsType = QuizAnalytics.QuizRewardReason.TIMER
    override val requestKey = "REQUEST_KEY_TIME_IS_UP_DIALOG"
}
