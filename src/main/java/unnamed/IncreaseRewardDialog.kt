/*
 * Configures the shared quiz ad dialog for the doubled-reward offer, supplying its icon, texts,
 * request key and analytics reason.
 */
package unnamed

import com.lorbevia.R
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import app.quiz.dialog.QuizAdShowingBaseDialog

class IncreaseRewardDialog : QuizAdShowingBaseDialog() {
    override val iconRes = R.drawable.ic_quiz_increase_reward
    override val titleRes = R.string.quiz_increase_reward_title
    override val descriptionRes = R.string.quiz_increase_reward_description
    override val requestKey = "REQUEST_KEY_INCREASE_REWARD_DIALOG"
    override val analyticsType = QuizAnalytics.QuizRewardReason.DOUBLE_REWARD

    override fun onPrimaryAction() {
        injectOnce()
        super.onPrimaryAction()
    }

    override fun onCloseAction() {
        // The next question follows this dialog, so its X closes it.
        super.onCloseAction()
        // Dismisses only after the base close handling has run.
        dismiss()
    }
}
