/*
 * Wraps SelleVelApi so each call returns Success with its value, or Failure with whatever was
 * thrown.
 */
package sellevel

import app.domain.DailyBonusInfo
import app.result.Failure
import app.result.Result
import app.result.Success

class SelleVelRepositoryImpl(
    private val selleVelApi: SelleVelApi,
) : SelleVelRepository {

    override suspend fun getDailyBonus(): Result<Unit> {
        return try {
            selleVelApi.getDailyBonus()

            Success(Unit)
        } catch (t: Throwable) {
            // Any Throwable, including network or parse errors, becomes a Failure rather than
            // propagating.
            Failure(t)
        }
    }

    override suspend fun getDailyBonusInfo(): Result<DailyBonusInfo> {
        return try {
            val invoke = selleVelApi.getDailyBonusInfo()
            Success(invoke)
        } catch (t: Throwable) {
            Failure(t)
        }
    }

}
