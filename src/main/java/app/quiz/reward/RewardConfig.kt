/*
 * Maps each quiz bonus type to an integer amount, in a mutable map held by reference.
 */
package app.quiz.reward

class RewardConfig(val bonuses: MutableMap<QuizBonusType, Int>)
