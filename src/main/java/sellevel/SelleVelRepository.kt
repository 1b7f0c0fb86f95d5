/*
 * Daily bonus operations that report errors as Result values instead of throwing.
 */
package sellevel

import app.domain.DailyBonusInfo
import app.result.Result

interface SelleVelRepository {
    suspend fun getDailyBonus(): Result<Unit>
    suspend fun getDailyBonusInfo(): Result<DailyBonusInfo>
}
