package subscription

import java.util.Date

/**
 * The server's view of one store subscription (getSubscriptionInfo).
 */
data class Subscription(
    val sku: String,
    val isActive: Boolean,
    val isOnHold: Boolean,
    val isExpired: Boolean,
    val isPaused: Boolean,
    val isCanceled: Boolean,
    val isTrial: Boolean,
    val isAutoRenewing: Boolean,
    val expiredAt: Date?,
) {
    /**
     * True once the user has bought the subscription, whatever state it is in now; false means
     * the offer is shown.
     */
    val isSubscribed: Boolean
        get() = isActive || isOnHold || isPaused || isExpired

    /**
     * The expiry is also the next charge only while the subscription renews itself.
     */
    fun hasRenewalDate(): Boolean = isActive && isAutoRenewing && !isCanceled
}
