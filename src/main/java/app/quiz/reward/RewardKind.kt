/*
 * Closed set of reward states: a point amount, nothing, or locked.
 */
package app.quiz.reward

sealed class RewardKind {
    class Points(val amount: Long) : RewardKind()
    object Empty : RewardKind()
    object Locked : RewardKind()
}
