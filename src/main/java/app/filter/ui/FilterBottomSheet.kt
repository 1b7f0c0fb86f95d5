/*
 * Lets the user edit a MarketFilter in a bottom sheet. The sheet's current filter lives only in
 * the fragment arguments, read through `filter`. renderFilter copies it into the favourites
 * checkbox, the range slider and the rarity chips. Edits in the price text fields write a new copy
 * back into the arguments and move the slider. Apply builds a filter from the widgets and
 * publishes it as a fragment result under REQUEST_KEY, then dismisses the sheet. Clear stores the
 * reset filter and renders it again.
 */
package app.filter.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.BottomsheetFiltersForCasesBinding
import app.rarity.HasRarity.Rarity
import com.lorbevia.R
import com.lorbevia.features.filter_cases.data.MarketFilter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the sheet does not keep the view
     * hierarchy after the view is destroyed; code reads it through `binding`.
     */
    private var _binding: BottomsheetFiltersForCasesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomsheetFiltersForCasesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point `binding` throws, so no listener may touch views once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering first puts the stored prices on the slider; setupListeners then fills the
        // price text fields from the same filter.
        renderFilter()
        setupListeners()
    }

    private fun renderFilter() {
        binding.run {
            // The binding has a filter view too, so the sheet's filter is taken by its class name.
            val filter = this@FilterBottomSheet.filter
            favouritesCb.isChecked = filter.isFavouritesEnabled
            priceRangeSlider.setValues(listOf(filter.priceFrom, filter.priceTo))
            priceRangeSlider.valueTo = filter.maxValue
            priceRangeSlider.valueFrom = filter.minValue
            // Clearing first stops chips from an earlier render (for example before Clear was
            // tapped) staying checked alongside the new selection.
            choseTypeChipsGroup.clearCheck()
            filter.selectedTypes.map {
                choseTypeChipsGroup.check(it.rarityToChipId())
            }
        }
    }

    private fun showPriceRange(priceFrom: Float, priceTo: Float) {
        binding.priceFrom.setText(priceFrom.toInt().toString())
        binding.priceTo.setText(priceTo.toInt().toString())
    }

    private fun setupListeners() {
        binding.run {
            // Setting this text fires the text watchers below, which feed it back through
            // applyPriceRange. The binding's own filter view is why the sheet's filter is named with
            // its class here.
            showPriceRange(
                this@FilterBottomSheet.filter.priceFrom,
                this@FilterBottomSheet.filter.priceTo
            )
            applyFilter.setOnClickListener {
                // The result is built from the widgets, not from the arguments, so the chip and
                // favourites choices, which are never written back to the arguments, are included.
                setFragmentResult(REQUEST_KEY, bundleOf(KEY_DATA to buildFilter()))
                dismiss()
            }
            favouritesTv.setOnClickListener {
                favouritesCb.isChecked = !favouritesCb.isChecked
            }
            clearFilters.setOnClickListener {
                // Storing the reset filter in the arguments makes later reads of `filter`,
                // including the price bounds used by updatePriceFrom and updatePriceTo, see the
                // cleared values.
                arguments = bundleOf(KEY_DATA to this@FilterBottomSheet.filter.reset())
                showPriceRange(
                this@FilterBottomSheet.filter.priceFrom,
                this@FilterBottomSheet.filter.priceTo
            )
                renderFilter()
            }
            priceRangeSlider.addOnChangeListener { slider, value, fromUser ->
                if (fromUser) {
                    // Only drags by the user rewrite the text; setValues calls from
                    // applyPriceRange report fromUser as false, so they do not loop back into the
                    // text watchers from here.
                    showPriceRange(slider.values.first(), slider.values[1])
                }
            }
            priceFrom.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Null, non-numeric or out-of-range text is ignored by updatePriceFrom, leaving
                // the stored filter and the slider as they were.
                override fun afterTextChanged(editable: Editable?) = updatePriceFrom(editable?.toString())
            })
            priceTo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(editable: Editable?) = updatePriceTo(editable?.toString())
            })
        }
    }

    private fun buildFilter(): MarketFilter {
        return binding.run {
            // The slider holds two thumbs, so destructuring takes the lower and upper values in
            // order.
            val (from, to) = priceRangeSlider.values
            this@FilterBottomSheet.filter.copy(
                priceFrom = from,
                priceTo = to,
                selectedTypes = choseTypeChipsGroup.checkedChipIds.map { it.chipIdToRarity() },
                isFavouritesEnabled = favouritesCb.isChecked,
            )
        }
    }

    private fun updatePriceFrom(value: String?) {
        val from = value.toPrice() ?: return
        // The upper bound becomes the larger of the typed value and the stored priceTo: with a
        // stored range of 100..500, typing 600 gives 600..600, and typing 200 gives 200..500.
        applyPriceRange(from, from.coerceAtLeast(filter.priceTo))
    }

    private fun updatePriceTo(value: String?) {
        val to = value.toPrice() ?: return
        // The lower bound becomes the smaller of the typed value and the stored priceFrom: with a
        // stored range of 100..500, typing 50 gives 50..50, and typing 300 gives 100..300.
        applyPriceRange(to.coerceAtMost(filter.priceFrom), to)
    }

    private fun String?.toPrice(): Float? {
        val candidate = this?.trim()?.toFloatOrNull() ?: return null
        // Text that is not a number, or that lies outside minValue..maxValue, gives null, and the
        // caller then drops the change.
        return candidate.takeIf { it in filter.minValue..filter.maxValue }
    }

    private fun applyPriceRange(priceFrom: Float, priceTo: Float) {
        // The arguments bundle is replaced rather than edited, so every later `filter` read sees
        // these prices.
        arguments = bundleOf(KEY_DATA to filter.copy(priceFrom = priceFrom, priceTo = priceTo))
        binding.priceRangeSlider.setValues(listOf(priceFrom, priceTo))
    }

    /**
     * Read again from the arguments on every access; it throws if the sheet was created without a
     * filter under KEY_DATA, which only newInstance sets.
     */
    private val filter: MarketFilter
        get() = requireArguments().getParcelable(KEY_DATA)!!

    private val binding: BottomsheetFiltersForCasesBinding
        get() = _binding!!

    private fun Int.chipIdToRarity(): Rarity = when (this) {
        R.id.chipConsumerGrade -> Rarity.CONSUMER_GRADE
        R.id.chipIndustrialGrade -> Rarity.INDUSTRIAL_GRADE
        R.id.chipMilSpec -> Rarity.MI_SPEC
        R.id.chipRestricted -> Rarity.RESTRICTED
        R.id.chipClassified -> Rarity.CLASSIFIED
        R.id.chipCovert -> Rarity.COVERT
        R.id.chipExtraordinaryRare -> Rarity.SECRET
        R.id.chipContraband -> Rarity.CONTRABAND
        else -> Rarity.UNKNOWN
    }

    private fun Rarity.rarityToChipId(): Int = when (this) {
        // UNKNOWN shares the Consumer Grade chip, so an UNKNOWN selection comes back as
        // CONSUMER_GRADE after Apply.
        Rarity.UNKNOWN, Rarity.CONSUMER_GRADE -> R.id.chipConsumerGrade
        Rarity.INDUSTRIAL_GRADE -> R.id.chipIndustrialGrade
        Rarity.MI_SPEC -> R.id.chipMilSpec
        Rarity.RESTRICTED -> R.id.chipRestricted
        Rarity.CLASSIFIED -> R.id.chipClassified
        Rarity.COVERT -> R.id.chipCovert
        Rarity.SECRET -> R.id.chipExtraordinaryRare
        Rarity.CONTRABAND -> R.id.chipContraband
    }

    companion object {

        private const val KEY_DATA = "KEY_DATA"
        const val REQUEST_KEY = "REQUEST_KEY"

        /**
         * The filter goes into the arguments here, so the sheet can read it again after the
         * fragment is recreated.
         */
        fun newInstance(marketFilter: MarketFilter) = FilterBottomSheet().apply {
            arguments = bundleOf(
                KEY_DATA to marketFilter,
            )
        }
    }
}
