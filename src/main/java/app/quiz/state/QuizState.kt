/*
 * Holds quiz domain state. A fresh state is on question 1 with 30 remaining, shimmers shown, no
 * blocking loader, empty question text and no bonuses.
 */
package app.quiz.state

import app.quiz.reward.QuizBonusType

data class QuizState(
    val remainingTime: Int = 30,
    val questionNumber: Int = 1,

    val isShimmersShowing: Boolean = true,
    val isBlockingLoaderShowing: Boolean = false,
    val questionType: String = "",
    val question: String = "",

    val bonuses: Map<QuizBonusType, Int> = emptyMap(),
    val bonusesReceived: Map<QuizBonusType, Int> = emptyMap()
)
