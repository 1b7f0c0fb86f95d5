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
     * Score pairs a score with seconds, while Timer carries seconds alone.
     */
    class Score(val seconds: Int, val score: Int) : QuizAction()

    class Timer(val seconds: Int) : QuizAction()

    class QuestionLoaded(val question: QuizQuestionResponse) : QuizAction()

    class Progress(val progress: Int, val isClickEnable: Boolean) : QuizAction()

    /**
     * Keeps the failed request so the same call can be reissued.
     */
    class RetryFailed(val failedRequest: QuizFailedRetryingRequest) : QuizAction()

    object Close : QuizAction()
}
