/*
 * Groups an optional question and an optional reward slot with the reward config.
 */
package app.quiz.reward

import com.lorbevia.features.quiz.main.domain.data.QuizQuestionResponse

class QuizQuestionState(
    val slot: RewardSlot?,
    val question: QuizQuestionResponse?,
    val rewardConfig: RewardConfig
)
