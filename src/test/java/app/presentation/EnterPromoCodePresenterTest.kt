/*
 * Runs the promo code presenter against the signed-in backend with a fake screen that records one
 * word per outcome. It checks the outcome for a first and a repeated use of one code, an unknown
 * code and an expired one.
 */
package app.presentation

import android.os.Looper
import app.ui2.FilePreviewView
import com.lorbevia.features.discount_promo_dialog.data.CaseDiscountPromoCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnterPromoCodePresenterTest {

    /**
     * Loading, input, keyboard, close and hide calls record nothing, so each submission is
     * expected to leave exactly one entry.
     */
    private class FakePromoCodeView : FilePreviewView {
        val calls = mutableListOf<String>()
        override fun showPromoCodeActivated() { calls += "activated" }
        override fun showPromoCodeExpired() { calls += "expired" }
        override fun showPromoCodeNotFound() { calls += "notFound" }
        override fun showPromoCodeAlreadyUsed() { calls += "alreadyUsed" }
        override fun showNoConnection() { calls += "noConnection" }
        override fun showError() { calls += "error" }
        override fun showDiscount(discountPercent: Int) { calls += "discount" }
        override fun showEmptyInput() {}
        override fun showLoading() {}
        override fun setApplyButtonEnabled(enabled: Boolean) {}
        override fun showPromoCode(promoCode: CaseDiscountPromoCode) { calls += "discount ${promoCode.discountPercent}" }
        override fun hideKeyboard() {}
        override fun close() {}
        override fun showBonus(amount: Int) { calls += "bonus $amount" }
        override fun hideAll() {}
    }

    /**
     * Clears the record, submits the code, runs the main looper so the result reaches the screen,
     * and returns the one recorded call; single() fails the test if there were none or more than
     * one.
     */
    private fun apply(presenter: EnterPromoCodePresenter, view: FakePromoCodeView, code: String): String {
        view.calls.clear()
        presenter.onEnterPromoCodeClick(code)
        shadowOf(Looper.getMainLooper()).idle()
        return view.calls.single()
    }

    @Test
    fun promoCodeIsAppliedOnceAndUnknownOrExhaustedCodesAreRefused() {
        // Unconfined starts the presenter's coroutine on the calling thread.
        val presenter = EnterPromoCodePresenter(CoroutineScope(Dispatchers.Unconfined), signedInBackend())
        val view = FakePromoCodeView()
        presenter.attach(view)

        assertEquals("activated", apply(presenter, view, "friend"))
        assertEquals("alreadyUsed", apply(presenter, view, "friend"))
        assertEquals("notFound", apply(presenter, view, "no-such-code"))
        assertEquals("expired", apply(presenter, view, "spring"))
    }
}
