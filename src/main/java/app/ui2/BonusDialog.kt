package app.ui2

/**
 * The dialogs a deep link can ask the host for.
 */
object BonusDialog {
    enum class DialogAction { RefCode, DailyBonus }
}
