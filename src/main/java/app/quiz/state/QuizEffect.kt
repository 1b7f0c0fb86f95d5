/*
 * Lists one-off effects the quiz screen emits. These are showing a level for an answer and dialog
 * steps that each carry the dialog action they apply to. The rest are a rate-me answer and plain
 * signals for shimmer, hide, exit and retry.
 */
package app.quiz.state

import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.lorbevia.features.quiz.main.popups.ui.QuizDialogAction
import com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog.AlneNoErrorAction

sealed class QuizEffect {

    class ShowLevel(val answerIndex: Int) : QuizEffect()

    class ShowDialog(val dialogAction: QuizDialogAction) : QuizEffect()

    /**
     * RetryError takes a AlneNoErrorAction; every other dialog effect takes a QuizDialogAction.
     */
    class RetryError(val dialogAction: AlneNoErrorAction) : QuizEffect()

    class CancelDialog(val dialogAction: QuizDialogAction) : QuizEffect()

    class ConfirmDialog(val dialogAction: QuizDialogAction) : QuizEffect()

    class HideDialog(val dialogAction: QuizDialogAction) : QuizEffect()

    class DismissDialog(val dialogAction: QuizDialogAction) : QuizEffect()

    /**
     * The answer is nullable, so this effect can also be sent with no rate-me answer.
     */
    class RateMeAnswer(val answer: QuizAnalytics.RateMeAnswer?) : QuizEffect()

    object Shimmer : QuizEffect()

    object Hide : QuizEffect()

    object Exit : QuizEffect()

    object Retry : QuizEffect()
}
