/*
 * Places an optional bonus reward at a numbered slot.
 */
package app.quiz.reward

class RewardSlot(
    val index: Int,
    val reward: BonusReward?
)
