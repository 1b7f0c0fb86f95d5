/*
 * Pairs an enabled flag with an optional expiry value that may be null.
 */
package app.quiz.reward

class ExpiringFlag(
    val enabled: Boolean,
    val expiresAt: Long?
)
