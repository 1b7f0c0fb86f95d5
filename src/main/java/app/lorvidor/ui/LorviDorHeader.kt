package app.lorvidor.ui

import ui.text.UiText

/**
 * The daily-bonus card of the main screen: its text, and whether tapping it claims the bonus.
 */
class LorviDorHeader(val text: UiText, val enabled: Boolean)
