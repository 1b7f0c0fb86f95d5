/*
 * Shows a case discount promo code in a dialog. newInstance puts the CaseDiscountPromoCode into
 * the arguments bundle, and onCreateDialog inflates and binds the layout. The button opens the
 * skins tab through the host activity, then dismisses the dialog. The code is read lazily from the
 * arguments, so instances must be created with newInstance.
 */
package pelvibex

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lorbevia.R
import com.lorbevia.features.discount_promo_dialog.data.CaseDiscountPromoCode
import app.binding.PromoCodeDialogBinding
import app.ui2.BottomNavTab
import app.ui2.Navigator

class CasePelviBex : DialogFragment() {

    /**
     * Read on first access, which happens in bindView; the !! throws if the arguments lack this
     * key.
     */
    private val discountPromoCode: CaseDiscountPromoCode by lazy {
        requireArguments().getParcelable<CaseDiscountPromoCode>(KEY_DISCOUNT)!!
    }

    /**
     * The host activity must implement Navigator, or this cast throws when the button is clicked.
     */
    private val navigator: Navigator
        get() = activity as Navigator

    private fun bindView(binding: PromoCodeDialogBinding) {
        binding.title.text = buildTitle(discountPromoCode)


        binding.goToCaseBtn.setOnClickListener {
            navigator.openScreen(app.ui2.BottomNavTab.SKINS)
            this.dismiss()
        }
    }

    private fun buildTitle(promoCode: CaseDiscountPromoCode): String {
        // A null caseName picks the all-cases text filled with only the percent (for example 20);
        // otherwise the case name is formatted in as well.
        return if (promoCode.caseName == null) {
            getString(R.string.title_discount_all_cases, promoCode.discountPercent)
        } else {
            getString(R.string.title_discount_case, promoCode.discountPercent, promoCode.caseName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val binding = PromoCodeDialogBinding.inflate(layoutInflater)

        bindView(binding)

        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    companion object {
        private const val KEY_DISCOUNT = "KEY_DISCOUNT"

        fun newInstance(promoCode: CaseDiscountPromoCode): CasePelviBex {
            val dialog = CasePelviBex()
            dialog.arguments = bundleOf(
                KEY_DISCOUNT to promoCode,
            )
            return dialog
        }
    }

}
