/*
 * Lists the inputs the quiz accepts. Navigation and control commands are singletons. The
 * data-carrying classes hold a loaded question, a chosen answer with its correctness, reward
 * counts or a failed request to retry.
 */
package app.quiz.state

import com.lorbevia.features.quiz.main.domain.data.QuizQuestionResponse
import com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog.QuizFailedRetryingRequest

sealed class QuizAction {

    object Start : QuizAction()

    object Skip : QuizAction()

    object Restart : QuizAction()

    object Back : QuizAction()

    object Next : QuizAction()

    object Retry : QuizAction()

    object Submit : QuizAction()

    object Finish : QuizAction()

    /**
     * Score carries the coins won and the tickets collected; Timer the tickets granted.
     */
    class Score(val coinsToWithdraw: Int, val ticketsAmount: Int) : QuizAction()

    class Timer(val ticketsAmount: Int) : QuizAction()

    class QuestionLoaded(val question: QuizQuestionResponse) : QuizAction()

    /**
     * Pairs the selected answer with whether it was correct.
     */
    class Progress(val selectedAnswer: Int, val isCorrect: Boolean) : QuizAction()

    class RetryFailed(val failedRequest: QuizFailedRetryingRequest) : QuizAction()

    object Close : QuizAction()
}
