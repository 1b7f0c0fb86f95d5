/*
 * Shows a bonus-coins dialog whose text is R.string.bonus filled with an integer amount from the
 * fragment arguments. newInstance is the way to build it, since the amount is read back from those
 * arguments.
 */
package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorbevia.R
import app.binding.PromoCoinsBinding

class BonusDialogFragment : DialogFragment() {

    private var binding: PromoCoinsBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        binding = PromoCoinsBinding.inflate(LayoutInflater.from(activity), null, false)
        updateBonusText()
        builder.setView(binding!!.root)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    private fun updateBonusText() {
        // requireArguments throws if the fragment was built without arguments; if the key is
        // missing, getInt yields 0 and the text shows 0.
        binding!!.bonusAmount.text = getString(R.string.bonus, requireArguments().getInt(KEY_AMOUNT))
    }

    companion object {

        private const val KEY_AMOUNT = "amount"

        /**
         * Keeping the amount in the arguments bundle lets a recreated fragment show the same
         * amount.
         */
        fun newInstance(amount: Int): BonusDialogFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_AMOUNT, amount)
            val dialog = BonusDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }
}
