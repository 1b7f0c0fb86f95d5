/*
 * Holds one quiz bonus: which kind it is and how many.
 */
package app.quiz.reward

class BonusReward(
    val type: QuizBonusType,
    val count: Int
)
