/*
 * A promo-code entry dialog. onCreateDialog inflates the binding, wires the enter button and
 * attaches the presenter to the view. The presenter then calls the view methods: failure outcomes
 * put an error on the input field and keep the dialog open, while success outcomes open a
 * follow-up fragment through the host activity and then dismiss this dialog. showLoading and
 * hideAll toggle the progress bar and the button. The presenter lifecycle runs in this order:
 * attach in onCreateDialog, detach in onDestroyView, and cancelScope in onDestroy.
 */
package screens

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.binding.EnterPromoCodeBinding
import app.presentation.EnterPromoCodePresenter
import app.ui.hide
import app.ui.show
import app.ui2.BonusDialogFragment
import app.ui2.FilePreviewView
import app.ui2.Navigator
import app.ui2.StringDialogFragment
import com.lorbevia.R
import com.lorbevia.features.discount_promo_dialog.data.CaseDiscountPromoCode
import pelvibex.CasePelviBex

/**
 * Dialog where the user types a promo code; EnterPromoCodePresenter applies it and reports the
 * outcome through FilePreviewView.
 */
class EnterPromoCodeDialog : BaseEnterPromoCodeDialog(), FilePreviewView {

    /**
     * EnterPromoCodeDialog_MembersInjector sets this field through the base class's inject.
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: EnterPromoCodePresenter

    /**
     * This field is nullable so that presenter callbacks arriving after onDestroyView reach no
     * views, because every use below goes through a safe call.
     */
    private var binding: EnterPromoCodeBinding? = null

    /**
     * The getter casts on every access, so it throws if the host activity is gone or does not
     * implement Navigator.
     */
    private val navigator: Navigator get() = activity as Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = EnterPromoCodeBinding.inflate(LayoutInflater.from(activity))
        this.binding = binding
        binding.enterButton.setOnClickListener {
            // The input is trimmed first, so "  WELCOME " is sent as "WELCOME" and an input of
            // only spaces counts as empty and never reaches the presenter.
            val promoCode = binding.promoCodeInput.text.toString().trim()
            if (promoCode.isEmpty()) {
                showEmptyInput()
            } else {
                hideKeyboard()
                presenter.onEnterPromoCodeClick(promoCode)
            }
        }
        return AlertDialog.Builder(requireActivity()).setView(binding.root).create().apply {
            // With a transparent window background, only the inflated layout's own background
            // shows around the dialog content.
            checkNotNull(window).setBackgroundDrawableResource(android.R.color.transparent)
            // The presenter is attached before the dialog is returned, so its callbacks can
            // already find the binding set above.
            presenter.attach(this@EnterPromoCodeDialog)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The binding is cleared first, so any callback during or after detach finds no views to
        // touch.
        presenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's scope is cancelled only in onDestroy, after onDestroyView has already
        // detached the view, so work in flight is stopped once the fragment itself is finished.
        presenter.cancelScope()
    }

    private fun showInputError(@StringRes text: Int) {
        // This is shared by every failure callback below, each of which maps one outcome to its
        // own string and leaves the dialog open for another try.
        binding?.promoCodeInput?.error = getString(text)
    }

    override fun showPromoCodeActivated() {
        // The follow-up fragment is shown before close runs, while the activity cast in navigator
        // can still succeed.
        navigator.showFragment(StringDialogFragment.newInstance(R.string.promo_code_activated))
        close()
    }

    override fun showPromoCodeExpired() = showInputError(R.string.promo_code_expired)

    override fun showPromoCodeNotFound() = showInputError(R.string.promo_code_not_found)

    override fun showPromoCodeAlreadyUsed() = showInputError(R.string.promo_code_already_used)

    override fun showNoConnection() = showInputError(R.string.promo_code_no_connection)

    override fun showError() = showInputError(R.string.promo_code_unknown_error)

    override fun showEmptyInput() = showInputError(R.string.promo_code_empty)

    override fun showDiscount(discountPercent: Int) {
        // A bare percentage, for example 15, is wrapped in a CaseDiscountPromoCode whose first
        // field is null. Both discount paths therefore open the same screen through showPromoCode.
        showPromoCode(CaseDiscountPromoCode(null, discountPercent))
    }

    override fun showPromoCode(promoCode: CaseDiscountPromoCode) {
        navigator.showFragment(CasePelviBex.newInstance(promoCode))
        close()
    }

    override fun showBonus(amount: Int) {
        navigator.showFragment(BonusDialogFragment.newInstance(amount))
        close()
    }

    /**
     * The enter button stays disabled while loading, so another tap cannot send a second request
     * until hideAll enables it again.
     */
    override fun showLoading() {
        binding?.let {
            show(it.progressBar)
            it.enterButton.isEnabled = false
        }
    }

    override fun hideAll() {
        binding?.let {
            hide(it.progressBar)
            it.enterButton.isEnabled = true
        }
    }

    /**
     * Checked when the user has already entered a friend's referral code.
     */
    override fun setApplyButtonEnabled(enabled: Boolean) {
        binding?.codeEnteredCheckBox?.isChecked = enabled
    }

    override fun hideKeyboard() {
        // The method returns without effect once the view is destroyed.
        val input = binding?.promoCodeInput ?: return
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }

    override fun close() {
        // This variant does not throw when the dialog is closed after the host's state has been
        // saved, for example when a result arrives while the app is in the background.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The factory takes no arguments, so the dialog needs no fragment arguments and gets its
         * presenter only through injection.
         */
        fun create() = EnterPromoCodeDialog()
    }
}
