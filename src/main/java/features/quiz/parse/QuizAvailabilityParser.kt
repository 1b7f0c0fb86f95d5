/*
 * Turns a raw quiz availability response into a RewardKind. parseAvailability checks that the
 * response is a map and reads its keys into an ExpiringFlag. mapAvailability then compares the
 * expiry with the current time.
 */
package features.quiz.parse

import app.quiz.reward.ExpiringFlag
import app.quiz.reward.RewardKind
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser

class QuizAvailabilityParser {
    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    fun parseAvailability(o: Any?): RewardKind {
        // A missing key throws IllegalStateException, while a present key of the wrong type throws
        // ParseException.
        if (o !is Map<*, *>) {
            throw IllegalStateException("failed to parse QuizAvailabilityResponse")
        }
        val enabled = o["enabled"]
            ?: throw IllegalStateException("No default value provide for key enabled")
        if (enabled !is Boolean) {
            throw FirebaseFunctionsResponsesParser.ParseException("enabled is absent")
        }
        // An absent or null value gives no expiry. Only a Long is accepted, so an Int value
        // throws.
        val expiresAt = when (val value = o["nextQuizAvailableAtMsUtc"]) {
            null -> null
            is Long -> value
            else -> throw FirebaseFunctionsResponsesParser.ParseException("nextQuizAvailableAtMsUtc is absent")
        }
        return mapAvailability(
            ExpiringFlag(
                enabled = enabled,
                expiresAt = expiresAt,
            )
        )
    }

    /**
     * If the flag is disabled, the result is Empty whatever the expiry. An expiry now+5000 gives
     * Points(5000). A null or past expiry gives Locked.
     */
    fun mapAvailability(flag: ExpiringFlag): RewardKind {
        val expiry = flag.expiresAt
        return when {
            !flag.enabled -> RewardKind.Empty
            expiry == null -> RewardKind.Locked
            else -> {
                val remaining = expiry - System.currentTimeMillis()
                if (remaining > 0) RewardKind.Points(remaining) else RewardKind.Locked
            }
        }
    }
}
