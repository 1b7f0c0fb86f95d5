/*
 * Maps a MainFeatureState through the daily bonus and quiz mappers and checks two things: the
 * header shows a cooldown's time left and is disabled, and the quiz widget is Ready for Locked but
 * otherwise shows the wait.
 */
package app.main.feature

import app.domain.DailyBonusInfo
import app.main.dailybonus.DailyBonusUiStateMapper
import app.main.quiz.QuizUiStateMapper
import app.quiz.reward.RewardKind
import app.ui.DurationFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import state.WidgetUiState
import ui.text.UiText

class MainFeatureMapperTest {

    private val mapper = MainFeatureMapper(
        DailyBonusUiStateMapper(DurationFormatter()),
        QuizUiStateMapper(DurationFormatter())
    )

    @Test
    fun dailyBonusCooldownShowsTheTimeLeftAndCannotBeClaimed() {
        // 3,723,000 ms is 3,723 s, that is 1 h 2 min 3 s, formatted as 01:02:03.
        val ui = mapper.map(MainFeatureState(dailyBonusInfo = DailyBonusInfo.Cooldown(3_723_000L)))
        assertEquals("01:02:03", (ui.header.text as UiText.PlainText).text)
        assertFalse(ui.header.enabled)
        assertTrue(mapper.map(MainFeatureState(dailyBonusInfo = DailyBonusInfo.Available(5, false))).header.enabled)
    }

    @Test
    fun quizWidgetIsReadyWhenPlayableAndShowsTheWaitOtherwise() {
        assertEquals(WidgetUiState.Ready, mapper.map(MainFeatureState(quizAvailabilityState = RewardKind.Locked)).quiz)
        // 5,400,000 ms is 90 minutes, shown as 01:30.
        val waiting = mapper.map(MainFeatureState(quizAvailabilityState = RewardKind.Points(5_400_000L))).quiz
        assertEquals("01:30", ((waiting as WidgetUiState.NotAvailable).text as UiText.PlainText).text)
    }
}
