/*
 * Pairs a reward's points with its amount as display text.
 */
package app.quiz.state

class RewardAmount(
    val points: Int,
    val amount: String
)
