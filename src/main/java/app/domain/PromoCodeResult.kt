/*
 * Splits promo-code outcomes into Success and Failure branches, so a when over either branch can
 * be exhaustive; only Bonus and Discount carry data, the rest are singletons.
 */
package app.domain

/**
 * The outcome of applying a promo code.
 */
sealed class PromoCodeResult {
    sealed class Success : PromoCodeResult() {
        object Applied : Success()
        class Bonus(val amount: Int) : Success()
        object Skipped : Success()
        class Discount(val caseName: String?, val discountPercent: Int) : Success()
        object Unknown : Success()
    }

    sealed class Failure : PromoCodeResult() {
        object Rejected : Failure()
        object Unavailable : Failure()
        object Exhausted : Failure()
        object AlreadyExists : Failure()
    }
}
