package app.domain

/**
 * What the daily bonus offers now: nothing, an amount to claim (maybe after an ad), or the time
 * until it can be claimed again.
 */
sealed class DailyBonusInfo {
    object Unavailable : DailyBonusInfo()

    class Available(val amount: Int, val requiresAd: Boolean) : DailyBonusInfo()

    class Cooldown(val timeLeft: Long) : DailyBonusInfo()
}
