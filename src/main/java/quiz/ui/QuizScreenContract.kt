package quiz.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import quiz.step.QuizScreenEffect

/**
 * The quiz screen as its question step sees it: effects it hands on to the step.
 */
interface QuizScreenContract {
    val effects: MutableSharedFlow<QuizScreenEffect>
}
