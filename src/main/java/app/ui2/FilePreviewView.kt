package app.ui2

import com.lorbevia.features.discount_promo_dialog.data.CaseDiscountPromoCode

/** Single view for all promo code states. */
interface FilePreviewView {
	fun showPromoCodeActivated()

	fun showPromoCodeExpired()

	fun showPromoCodeNotFound()

	fun showPromoCodeAlreadyUsed()

	fun showNoConnection()

	fun showError()

	/**
	 * Percent as a whole number, e.g. 15 means 15% off.
	 */
	fun showDiscount(discountPercent: Int)

	fun showEmptyInput()

	fun showLoading()

	fun setApplyButtonEnabled(enabled: Boolean)

	fun showPromoCode(promoCode: CaseDiscountPromoCode)

	fun hideKeyboard()

	fun close()

	/**
	 * A promo code that credits coins; amount is the number of coins.
	 */
	fun showBonus(amount: Int)

	fun hideAll()
}
