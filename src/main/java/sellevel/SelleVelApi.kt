/*
 * Daily bonus calls: claim the bonus, or fetch its info, which may throw a parse error.
 */
package sellevel

import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser
import app.domain.DailyBonusInfo

interface SelleVelApi {
    suspend fun getDailyBonus()

    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    suspend fun getDailyBonusInfo(): DailyBonusInfo
}
