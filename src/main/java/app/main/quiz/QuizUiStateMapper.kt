package app.main.quiz

import app.quiz.reward.RewardKind
import app.ui.DurationFormatter
import state.WidgetUiState
import ui.text.UiText

/**
 * Locked means the quiz can be played now; Points holds the time until the next quiz; Empty is
 * the state before the quiz state is known, or a disabled quiz.
 */
class QuizUiStateMapper(private val durationFormatter: DurationFormatter) {

    fun map(state: RewardKind): WidgetUiState = when (state) {
        RewardKind.Locked -> WidgetUiState.Ready
        is RewardKind.Points -> WidgetUiState.NotAvailable(
            UiText.PlainText(durationFormatter.formatHoursMinutes(state.amount))
        )
        RewardKind.Empty -> WidgetUiState.Loading
    }
}
