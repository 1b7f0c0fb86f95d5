/*
 * Base dialog fragment that shows a market item's image, name and price inside an alert dialog,
 * with subclasses supplying the item through getItem and optionally extending bindItem.
 * onCreateDialog inflates the binding before calling bindItem, so binding may only be read between
 * dialog creation and onDestroyView, which clears it.
 */
package app.market.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.BuySkinDialogBinding
import app.ui.coinAmountText
import com.bumptech.glide.Glide
import com.lorbevia.domain.data.MarketItem

abstract class MarketItemDialog : DialogFragment() {
    private var _binding: BuySkinDialogBinding? = null
    protected val binding get() = _binding!!

    abstract fun getItem(): MarketItem

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        _binding = BuySkinDialogBinding.inflate(requireActivity().layoutInflater)
        bindItem()
        builder.setView(binding.root)
        return builder.create().apply {
            // Clears the dialog window's default background so that only the inflated layout's own
            // background shows.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    open fun bindItem() {
        binding.apply {
            Glide.with(requireContext()).load(getItem().imageUrl).into(ivSkin)
            tvSkinName.text = getItem().marketHashName
            tvSkinPrice.text =
                coinAmountText(requireContext(), getItem().effectivePrice, tvSkinPrice.textSize)
        }
    }
}
