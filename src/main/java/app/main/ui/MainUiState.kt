package app.main.ui

import app.lorvidor.ui.LorviDorHeader
import state.WidgetUiState

/**
 * What the main screen shows: the daily-bonus card, the quiz widget and the offer-walls widget.
 * Offer walls can always be opened.
 */
class MainUiState(
    val header: LorviDorHeader,
    val quiz: WidgetUiState,
    val offerWalls: WidgetUiState = WidgetUiState.Ready
)
