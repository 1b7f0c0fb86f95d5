/*
 * Handles a promo-code dialog. Attaching a view sets its apply button from the backend user info.
 * Submitting a code calls the backend and maps each PromoCodeResult case to one view call. Loading
 * shows before the request, and hideAll runs after any outcome, including a caught exception.
 */
package app.presentation

import app.backend.Backend
import app.bridge.CasesLogger
import app.domain.PromoCodeResult
import app.ui2.FilePreviewView
import com.lorbevia.features.discount_promo_dialog.data.CaseDiscountPromoCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnterPromoCodePresenter(
    scope: CoroutineScope,
    private val backend: Backend
): BasePresenter(scope) {
    private var dialog: FilePreviewView? = null

    fun detach() {
        dialog = null
    }

    fun attach(dialog: FilePreviewView) {
        this.dialog = dialog
        // Runs on every attach, so the button state is refreshed each time a view binds.
        updateCheckBox()
    }

    private fun updateCheckBox() {
        scope.launch {
            try {
                val dialog = dialog ?: return@launch
                val userInfo = backend.getUserInfo()
                // The button is enabled only when a referrer is set; a null or blank referrer
                // disables it.
                dialog.setApplyButtonEnabled(!userInfo.referrer.isNullOrBlank())
            } catch (e: Exception) {
                // On failure the button keeps whatever state it already had.
                CasesLogger.logError("Failed to get user info", e)
            }
        }
    }

    fun onEnterPromoCodeClick(promoCode: String) {
        // Called before launching, so loading appears at once, while the request is still running.
        dialog?.showLoading()
        scope.launch {
            try {
                // Success.Unknown is shown as a generic error, and Skipped only closes the dialog.
                when (val result = backend.applyPromoCode(promoCode)) {
                    PromoCodeResult.Success.Applied -> dialog?.showPromoCodeActivated()
                    PromoCodeResult.Failure.Exhausted -> dialog?.showPromoCodeExpired()
                    PromoCodeResult.Failure.AlreadyExists -> dialog?.showPromoCodeAlreadyUsed()
                    PromoCodeResult.Success.Unknown -> dialog?.showError()
                    PromoCodeResult.Failure.Rejected -> dialog?.showPromoCodeNotFound()
                    is PromoCodeResult.Success.Bonus -> dialog?.showBonus(result.amount)
                    PromoCodeResult.Success.Skipped -> dialog?.close()
                    PromoCodeResult.Failure.Unavailable -> dialog?.showNoConnection()
                    is PromoCodeResult.Success.Discount -> dialog?.showPromoCode(CaseDiscountPromoCode(result.caseName, result.discountPercent))
                }
            } catch (e: Exception) {
                // Any exception from the request ends in the same generic error as
                // Success.Unknown.
                dialog?.showError()
            }
            dialog?.hideAll()
        }
    }
}
