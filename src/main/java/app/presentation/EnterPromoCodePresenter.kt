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
        // Every attach queries user info again to set the button state.
        updateCheckBox()
    }

    private fun updateCheckBox() {
        scope.launch {
            try {
                val dialog = dialog ?: return@launch
                val userInfo = backend.getUserInfo()
                // The button is enabled only for a non-blank referrer.
                dialog.setButtonEnabled(!userInfo.referrer.isNullOrBlank())
            } catch (e: Exception) {
                // On failure the button keeps its current state.
                CasesLogger.instance.logError("Failed to get user info", e)
            }
        }
    }

    fun onEnterPromoCodeClick(promoCode: String) {
        // Loading is shown before the request starts; hideAll below clears it.
        dialog?.showLoading()
        scope.launch {
            try {
                // Each result maps to one dialog callback. The dialog is read after the request,
                // so a dialog detached meanwhile gets no callback.
                when (val result = backend.applyPromoCode(promoCode)) {
                    PromoCodeResult.Status.Applied -> dialog?.onClose()
                    PromoCodeResult.Status.Expired -> dialog?.onDismiss()
                    PromoCodeResult.Status.Used -> dialog?.onShare()
                    PromoCodeResult.Status.Unknown -> dialog?.onRetry()
                    PromoCodeResult.Action.Confirm -> dialog?.onConfirm()
                    is PromoCodeResult.Action.Progress -> dialog?.setProgress(result.percent)
                    PromoCodeResult.Action.Completed -> dialog?.onCompleted()
                    PromoCodeResult.Action.Cancelled -> dialog?.onCancel()
                    is PromoCodeResult.Action.Discount -> dialog?.showPromoCode(CaseDiscountPromoCode(result.code,result.discount))
                }
            } catch (e: Exception) {
                dialog?.showError()
            }
            // Runs after any result or a caught Exception.
            dialog?.hideAll()
        }
    }
}
