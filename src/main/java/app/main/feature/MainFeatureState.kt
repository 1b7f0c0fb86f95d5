/*
 * Holds main feature state, which by default has an unavailable daily bonus and an empty quiz
 * reward.
 */
package app.main.feature

import app.domain.DailyBonusInfo
import app.quiz.reward.RewardKind

data class MainFeatureState(
    val dailyBonusInfo: DailyBonusInfo = DailyBonusInfo.Unavailable,
    val quizAvailabilityState: RewardKind = RewardKind.Empty
)
