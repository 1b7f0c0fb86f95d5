package state

import ui.text.UiText

/**
 * The looks of a WidgetView: loading, ready to open, or not available with a remaining-time text.
 */
sealed class WidgetUiState {
    object Loading : WidgetUiState()
    object Ready : WidgetUiState()
    class NotAvailable(val text: UiText) : WidgetUiState()
}
