/*
 * Builds the main screen's UI state from feature state by passing the daily bonus info and the
 * quiz reward kind to their own mappers.
 */
package app.main.feature

import app.main.dailybonus.DailyBonusUiStateMapper
import app.main.quiz.QuizUiStateMapper
import app.main.ui.MainUiState

class MainFeatureMapper(
    private val dailyBonusUiStateMapper: DailyBonusUiStateMapper,
    private val quizUiStateMapper: QuizUiStateMapper
) {

    fun map(state: MainFeatureState): MainUiState {
        return MainUiState(
            dailyBonusUiStateMapper.map(state.dailyBonusInfo),
            quizUiStateMapper.map(state.quizAvailabilityState)
        )
    }
}
