package app.main.dailybonus

import app.domain.DailyBonusInfo
import app.lorvidor.ui.LorviDorHeader
import app.ui.DurationFormatter
import com.lorbevia.R
import ui.text.UiText

/**
 * An available bonus can be claimed from the card; a cooldown shows the time left until the next
 * one.
 */
class DailyBonusUiStateMapper(private val durationFormatter: DurationFormatter) {

    fun map(info: DailyBonusInfo): LorviDorHeader = when (info) {
        is DailyBonusInfo.Available -> LorviDorHeader(
            UiText.FormattedResourceText(R.string.main_daily_bonus_available_template, info.amount),
            enabled = true
        )
        is DailyBonusInfo.Cooldown -> LorviDorHeader(
            UiText.PlainText(durationFormatter.formatHoursMinutesSeconds(info.timeLeft)),
            enabled = false
        )
        DailyBonusInfo.Unavailable -> LorviDorHeader(
            UiText.ResourceText(R.string.main_daily_bonus_unavailable),
            enabled = false
        )
    }
}
