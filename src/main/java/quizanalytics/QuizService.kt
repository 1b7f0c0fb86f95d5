/*
 * Implements QuizAnalytics by turning each call into one named event on EventLogger, with the
 * arguments as key-value pairs. Enum arguments are sent as their label rather than the constant
 * itself, so the logged value is whatever label each constant carries.
 */
package quizanalytics

import analytics.EventLogger
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.lorbevia.features.quiz.analytics.QuizAnalytics.QuizEndReason
import com.lorbevia.features.quiz.analytics.QuizAnalytics.QuizRewardReason
import com.lorbevia.features.quiz.analytics.QuizAnalytics.RateMeAnswer

/**
 * Sends the quiz events through the app's event logger, with the enums' labels as values.
 */
class QuizService(private val eventLogger: EventLogger) : QuizAnalytics {

    /**
     * Event names and keys are fixed strings; changing one separates new data from events already
     * logged under the old name.
     */
    override fun trackQuizStarted() {
        eventLogger.logEvent("quiz_started")
    }

    override fun trackRetryClicked(source: String) {
        eventLogger.logEvent("quiz_retry_click", "source" to source)
    }

    override fun trackErrorShown(message: String) {
        eventLogger.logEvent("quiz_error_shown", "message" to message)
    }

    override fun trackLevelStarted(level: Int) {
        eventLogger.logEvent("quiz_level_started", "level" to level)
    }

    override fun trackRewardShown(reason: QuizRewardReason) {
        eventLogger.logEvent("quiz_reward_shown", "reason" to reason.label)
    }

    override fun trackRewardClaimed(reason: QuizRewardReason) {
        eventLogger.logEvent("quiz_reward_claimed", "reason" to reason.label)
    }

    override fun trackRewardRequested(reason: QuizRewardReason) {
        eventLogger.logEvent("quiz_reward_requested", "reason" to reason.label)
    }

    /**
     * Both the user's answer and the correct one are sent, so a wrong answer can be seen from the
     * event alone.
     */
    override fun trackAnswerSubmitted(level: Int, answer: String, correctAnswer: String) {
        eventLogger.logEvent(
            "quiz_answer",
            "level" to level,
            "answer" to answer,
            "correct_answer" to correctAnswer
        )
    }

    /**
     * Unlike quiz_ended below, this event carries no level or reason.
     */
    override fun trackQuizClosed() {
        eventLogger.logEvent("quiz_closed")
    }

    override fun trackQuizEnded(level: Int, reason: QuizEndReason) {
        eventLogger.logEvent("quiz_ended", "level" to level, "reason" to reason.label)
    }

    override fun trackRateMe(source: String, answer: RateMeAnswer) {
        eventLogger.logEvent("quiz_rate_me", "source" to source, "answer" to answer.label)
    }
}
