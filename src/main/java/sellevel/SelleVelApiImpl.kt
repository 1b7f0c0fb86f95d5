/*
 * Implements SelleVelApi over Firebase callable functions, awaiting each call inside a coroutine.
 */
package sellevel

import app.backend.Backend
import app.domain.DailyBonusInfo
import dailybonus.DailyBonusInfoParser
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

class SelleVelApiImpl(
    private val functions: FirebaseFunctions,
    private val dailyBonusParser: DailyBonusInfoParser,
) : SelleVelApi {

    override suspend fun getDailyBonus() {
        functions
            .getHttpsCallable("getDailyBonus")
            .call()
            .await()

        // Runs only after the claim call completes without throwing, so a failed claim leaves the
        // cached state in place.
        Backend.CacheHolder.lorviDorStateCache.clear()
    }

    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    override suspend fun getDailyBonusInfo(): DailyBonusInfo {
        val result = functions
            .getHttpsCallable("getDailyBonusInfo")
            .call()
            .await()

        // The raw callable payload goes to DailyBonusInfoParser, which may throw ParseException.
        return dailyBonusParser.parse(result.data)
    }
}
