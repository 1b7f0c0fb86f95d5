/*
 * Maps QuizState values to the quiz screen's UI state and checks the texts, progress values and
 * colours. The first test follows the timer and the question number. The second checks which bonus
 * amounts are shown.
 */
package mapper

import app.quiz.reward.QuizBonusType
import app.quiz.state.QuizState
import com.lorbevia.R
import org.junit.Assert.assertEquals
import org.junit.Test

class UiStateMapperTest {

    private val mapper = UiStateMapper()

    @Test
    fun timerAndProgressFollowTheQuestion() {
        // Question 3 means two questions are already answered, which is what the half-progress
        // checks below depend on.
        val ui = mapper.map(QuizState(remainingTime = 15, questionNumber = 3, isShimmersShowing = false))
        assertEquals("15", ui.remainingTime)
        assertEquals(50, ui.circleProgress)
        // Two questions answered: the middle (tickets) level is reached, the end (coins) level not yet.
        assertEquals(100, ui.firstHalfProgress)
        assertEquals(0, ui.secondHalfProgress)
        // The reached middle level gets the bright green background, and the unreached end level
        // stays white.
        assertEquals(R.color.greenBright, ui.middlePointLevelBgRes)
        assertEquals(android.R.color.white, ui.endPointLevelBgRes)
        assertEquals(false, ui.isShimmerShowing)
    }

    @Test
    fun ticketsRaisedByAnAdReplaceTheConfiguredReward() {
        val ui = mapper.map(
            QuizState(
                bonuses = mapOf(QuizBonusType.TICKETS to 3, QuizBonusType.COINS to 5),
                bonusesReceived = mapOf(QuizBonusType.TICKETS to 5),
            )
        )
        // The configured tickets are 3 and the ad-raised tickets are 5; the first bonus is
        // expected to show the received 5, not the configured 3.
        assertEquals("5", ui.firstBonus!!.amount)
        // Coins received nothing extra, so the second bonus keeps its configured 5.
        assertEquals("5", ui.secondBonus!!.amount)
    }
}
