package mapper

import app.quiz.reward.QuizBonusType
import app.quiz.state.QuizState
import app.quiz.state.QuizUiState
import app.quiz.state.RewardAmount
import com.lorbevia.R

/**
 * Turns the quiz state into what the quiz screen shows: the 30-second timer, the question number,
 * the progress towards the middle (tickets) and end (coins) level points, and both rewards.
 */
class UiStateMapper {

    fun map(state: QuizState): QuizUiState {
        // Questions before the current one are the ones already answered.
        val answered = (state.questionNumber - 1).coerceIn(0, LAST_LEVEL)
        val firstHalf = answered.coerceAtMost(MIDDLE_LEVEL)
        val secondHalf = (answered - MIDDLE_LEVEL).coerceAtLeast(0)
        return QuizUiState(
            remainingTime = state.remainingTime.toString(),
            circleProgress = state.remainingTime * 100 / QUESTION_SECONDS,
            questionNumber = state.questionNumber,
            firstHalfProgress = firstHalf * 100 / MIDDLE_LEVEL,
            secondHalfProgress = secondHalf * 100 / (LAST_LEVEL - MIDDLE_LEVEL),
            middlePointLevelBgRes = pointColor(answered >= MIDDLE_LEVEL),
            endPointLevelBgRes = pointColor(answered >= LAST_LEVEL),
            isShimmerShowing = state.isShimmersShowing,
            isBlockingLoaderShowing = state.isBlockingLoaderShowing,
            firstBonus = rewardOf(state, QuizBonusType.TICKETS, R.drawable.ic_ticket_pass),
            secondBonus = rewardOf(state, QuizBonusType.COINS, R.drawable.ic_coin),
        )
    }

    private fun pointColor(reached: Boolean) =
        if (reached) R.color.greenBright else android.R.color.white

    /**
     * A reward already received (tickets raised by an ad) is shown instead of the configured one.
     */
    private fun rewardOf(state: QuizState, type: QuizBonusType, icon: Int): RewardAmount? {
        val amount = state.bonusesReceived[type] ?: state.bonuses[type] ?: return null
        return RewardAmount(points = icon, amount = amount.toString())
    }

    private companion object {
        const val QUESTION_SECONDS = 30
        const val MIDDLE_LEVEL = 2
        const val LAST_LEVEL = 3
    }
}
