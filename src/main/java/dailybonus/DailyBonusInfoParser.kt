/*
 * Turns an untyped map from a Firebase Functions response into a DailyBonusInfo, throwing if the
 * value isn't a map or lacks isAvailable.
 */
package dailybonus

import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser
import app.domain.DailyBonusInfo

class DailyBonusInfoParser {

    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    fun parse(value: Any?): DailyBonusInfo {
        if (value !is Map<*, *>) throw IllegalStateException("failed to parse DailyBonusInfo")
        val map = value

        val isAvailable = map["isAvailable"] as Boolean?
            ?: throw FirebaseFunctionsResponsesParser.ParseException("failed to parse daily bonus info")

        val remainingTime = map["remainingTime"] as Number?
        val amount = map["amount"] as Number?
        val isAdRequired = map["isAdRequired"] == true

        // An amount takes precedence over a remaining time
        return when {
            // Case order matters: isAvailable false with no remainingTime gives Unavailable even
            // if amount is 50; with both amount and remainingTime, Available wins.
            !isAvailable && remainingTime == null ->
                DailyBonusInfo.Unavailable
            amount != null ->
                DailyBonusInfo.Available(amount.toInt(), isAdRequired)
            remainingTime != null ->
                DailyBonusInfo.Cooldown(remainingTime.toLong())
            else -> error("DailyBonusInfo in broken state: $value")
        }
    }
}
