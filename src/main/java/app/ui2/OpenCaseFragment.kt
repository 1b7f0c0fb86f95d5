package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.adapters.CoinCaseRouletteAdapter
import app.adapters.CsItemRouletteAdapter
import analytics.AppAnalytics
import app.binding.OpenCaseBinding
import app.presentation.OpenCoinsCasePresenter
import app.presentation.OpenCasePresenterContract
import app.presentation.OpenCsCasePresenter
import app.rarity.HasRarity
import app.selldialog.SellDialogDirections
import app.ui.coinIcon
import app.ui.coinTextWithColor
import app.ui.createColoredBoldText
import app.ui.dpToPx
import app.ui.getNumberFormatter
import app.ui.hide
import app.ui.invisible
import app.ui.setVisible
import app.ui.show
import app.ui.showSnackbar
import com.bumptech.glide.Glide
import com.lorbevia.R
import com.lorbevia.components.RouletteView
import com.lorbevia.domain.data.CoinsCase
import com.lorbevia.domain.data.CsCase
import com.lorbevia.domain.data.OpenCaseWinnerData
import com.lorbevia.domain.data.OpenableCase
import com.lorbevia.features.sell_popup_dialog.SellItemConfirmationDialogData
import java.util.Locale
import javax.inject.Provider

class OpenCaseFragment : HiltFragmentB(), CaseOpenView {
    /**
     * Reads "csCase" first and falls back to "coinCase". newInstance stores exactly one of these
     * keys. If neither is present, the cast of null to CoinsCase throws. Lazy, so the arguments
     * are read only on first access.
     */
    private val caseLazy = lazy<OpenableCase<*>> {
        requireArguments().getParcelable<CsCase>("csCase")
            ?: requireArguments().getParcelable<Parcelable>("coinCase") as CoinsCase
    }
    private val actionRequiredLazy = lazy {
        requireArguments().getBoolean("needShowActionRequiredButton")
    }
    private var viewBinding: OpenCaseBinding? = null
    val binding
        get() = viewBinding!!
    val rouletteView: RouletteView<Any>
        get() = binding.rouletteView

    lateinit var navigator: Navigator
    lateinit var openCasePresenter: OpenCasePresenterContract

    override val openableCase: OpenableCase<*>
        get() = caseLazy.value

    fun injectPresenter(
        csCasePresenterProvider: Provider<OpenCsCasePresenter>,
        coinsCasePresenterProvider: Provider<OpenCoinsCasePresenter>
    ) {
        // The presenter type follows the case type. This must run before onViewCreated and
        // onStart, which use the lateinit presenter and throw if it is unset.
        openCasePresenter = when (openableCase) {
            is CsCase -> csCasePresenterProvider.get()
            is CoinsCase -> coinsCasePresenterProvider.get()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Navigator, or this cast throws.
        navigator = context as Navigator
    }

    override fun onStart() {
        super.onStart()

        val openCase = openableCase
        (openCase as? CsCase)?.takeIf { it.isPurchaseOnly }?.let {
            navigator.showFragment(CaseImageDialogFragment.newInstance(it.imageUrl))
        }

        // The adapter is set only in showCase, so a null adapter means the case has not been shown
        // in this view yet. This avoids refreshing on every restart.
        if (rouletteView.adapter == null) {
            openCasePresenter.refreshScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate. Sell confirmations are delivered even
        // when the view is recreated.
        registerResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = OpenCaseBinding.bind(inflater.inflate(R.layout.fragment_open_case, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureCaseInfo()
        openCasePresenter.attach(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are dropped without reaching super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELL_REQUEST_CODE -> openCasePresenter.onResellItemClickConfirmed()
                BONUS_SELL_REQUEST_CODE -> openCasePresenter.onResellItemWithBonusConfirmed()
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached in onDestroyView but cancelled only here, so its work outlives
        // a view recreation and ends with the fragment.
        openCasePresenter.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, so nothing below may touch views.
        viewBinding = null
        // The touch-blocking flag is on the activity window, not this view. It is cleared here so
        // the whole activity does not stay untouchable when the view is destroyed mid-spin.
        unblockTouches()
        openCasePresenter.detach()
    }

    private fun onExtraButtonClick(view: View) {
        openCasePresenter.onGetCoins()
    }

    private fun onCloseClick(view: View) {
        openCasePresenter.onCloseClick()
    }

    private fun onSellWithBonusClick(view: View) {
        openCasePresenter.onResellItemWithBonus()
    }

    private fun onOpenCaseClick(view: View) {
        openCasePresenter.onOpenCaseClick(requireActivity())
    }

    private fun onSecondaryClick(view: View) {
        openCasePresenter.refreshScreen()
    }

    private fun onSellClick(view: View) {
        openCasePresenter.onResellItem()
    }

    private fun onPrimaryButtonClick(caseToOpen: OpenableCase<*>, view: View) {
        // The primary button is wired only in the CsCase branch of configureCaseInfo, so this cast
        // holds.
        caseToOpen as CsCase
        if (caseToOpen.hasPrime) {
            navigator.showDetails(PrimeFragment.EntrySource.CASE)
        } else {
            navigator.openWallet()
        }
    }

    private fun onGoToInventoryClick(view: View) {
        openCasePresenter.onGoToInventory()
    }

    private fun onOpenMoreClick(view: View) {
        openCasePresenter.onOpenMoreClick()
    }

    override fun isCaseOpening(): Boolean {
        return actionRequiredLazy.value
    }

    override fun showCase(isReopen: Boolean) {
        hide(
            binding.caseOpenedDescGroup,
            binding.openMoreButton,
            binding.caseOpenedWithBonusGroup,
            binding.spinRouletteGroup,
            binding.errorGroup,
            binding.goToInventoryButton
        )
        show(binding.mainContentGroup)
        val openCase = openableCase
        // A reopen is priced with reopenPrice, a first open with coinPrice.
        setOpenButtonText(if (isReopen) openCase.reopenPrice else openCase.coinPrice)
        unblockTouches()

        rouletteView.adapter = when (val rouletteCase = openableCase) {
            is CsCase -> CsItemRouletteAdapter(rouletteCase.items)
            is CoinsCase -> CoinCaseRouletteAdapter(rouletteCase.items)
        }
        // Resets the roulette after every adapter swap so it starts from the new item list.
        rouletteView.reset()

        if (openableCase.type == OpenableCase.Type.IN_APP) {
            val layoutParams = binding.rouletteRecImage.layoutParams
            // IN_APP cases get a fixed 225 dp highlight image height.
            layoutParams.height = dpToPx(225, requireActivity())
            binding.rouletteRecImage.requestLayout()
        }

        // The close button replaces the open button when the case cannot be opened (again)
        if (!openableCase.isAvailable || (isReopen && canOpenAgain()) || openableCase.openingsLeft == 0) {
            show(binding.closeButton)
            hide(binding.openCaseButton)
        }

        // Runs after the close/open choice above, so the action-required state wins over both
        // buttons.
        if (isCaseOpening()) {
            hide(binding.openCaseButton, binding.closeButton)
            show(binding.arButton)
        }

        if (!openableCase.isAvailable) {
            show(binding.caseUnavailableText)
        } else {
            hide(binding.caseUnavailableText)
        }
    }

    override fun setLoading(isInProgress: Boolean) {
        setVisible(binding.openCaseButton, isInProgress)
    }

    override fun showResellError() {
        (view ?: return).showSnackbar(getString(R.string.resell_failed))
    }

    override fun showResellSuccess() {
        (view ?: return).showSnackbar(getString(R.string.resell_success))
    }

    override fun spinRoulette(winner: HasRarity, doAfter: (Int) -> Unit) {
        rouletteView.appendAndSpin(winner, doAfter)
    }

    override fun showWinnerPreview(winnerItem: HasRarity, indexToLand: Int, earnedLorviDorXp: Int) {
        hide(binding.openCaseButton)
        show(binding.caseOpenedDescGroup, binding.spinRouletteGroup)
        unblockTouches()

        showAfterSpin(indexToLand, winnerItem.rarity, earnedLorviDorXp)
    }

    override fun showWinnerWithInventoryButton(winnerItem: HasRarity, indexToLand: Int, earnedLorviDorXp: Int) {
        hide(binding.openCaseButton)
        unblockTouches()
        show(binding.goToInventoryButton)

        showAfterSpin(indexToLand, winnerItem.rarity, earnedLorviDorXp)
    }

    override fun showWinnerWithCloseButton(winnerItem: HasRarity, indexToLand: Int, earnedLorviDorXp: Int) {
        hide(binding.openCaseButton)
        unblockTouches()
        show(binding.closeButton)

        showAfterSpin(indexToLand, winnerItem.rarity, earnedLorviDorXp)
    }

    override fun showResellBalance() {
        hide(binding.sellButton, binding.sellWithBonusButton)
    }

    override fun showResultPreview(winnerItem: OpenCaseWinnerData, indexToLand: Int, earnedLorviDorXp: Int) {
        binding.resellBonusDescription.text = SpannableStringBuilder(
            getString(R.string.resell_bonus_desc, winnerItem.resellBonusPercent)
        ).apply {
            append(" ")
            append("+" + winnerItem.marketXp)
            // The coin image is drawn over the two appended spaces, sized to the description's
            // text size.
            append(
                "  ",
                ImageSpan(
                    requireContext().coinIcon(binding.resellBonusDescription.textSize),
                    ImageSpan.ALIGN_BOTTOM
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        hide(binding.openCaseButton)
        // Invisible rather than hidden, so the group keeps its layout space while the bonus group
        // shows.
        invisible(binding.caseOpenedDescGroup)
        show(binding.caseOpenedWithBonusGroup, binding.spinRouletteGroup)
        unblockTouches()

        showAfterSpin(indexToLand, winnerItem.item.rarity, earnedLorviDorXp)
    }

    override fun openOfferwall() {
        navigator.showFragment(OfferWallFragmentB.newInstance())
        AppAnalytics.onOfferwallChooseModalOpen()
    }

    override fun openInventory() {
        navigator.openInventory()
    }

    override fun showResellingWithBonus() {
        invisible(binding.resellBonusProgress)
        show(binding.sellWithBonusButton)
    }

    override fun clearCaseIntro() {
        invisible(binding.resellProgress)
        show(binding.sellButton)
    }

    override fun clearResselling() {
        hide(binding.notEnoughCoinsGroup)
    }

    override fun showSellConfirmation(winner: OpenCaseWinnerData) {
        openSellConfirmation(winner, REQUEST_KEY_SELL)
    }

    override fun dismiss() {
        navigator.openBack()
    }

    override fun updateArButtonOnSellBonus() {
        invisible(binding.sellWithBonusButton)
        show(binding.resellBonusProgress)
    }

    override fun updateArButtonOnSellComplete() {
        hide(binding.mainContentGroup, binding.spinRouletteGroup)
        show(binding.errorGroup)
        unblockTouches()
    }

    override fun showSellError(resellPrice: Double) {
        val context = requireContext()
        val resellText = getString(R.string.sell_for, getNumberFormatter().format(resellPrice))
        val coloredBonusText = context.coinTextWithColor(
            resellText.uppercase(Locale.getDefault()),
            binding.sellButton.textSize.toInt(),
            Color.WHITE
        )

        binding.sellButton.text = coloredBonusText
        binding.sellWithBonusButton.text = coloredBonusText
        binding.sellButton.setOnClickListener(::onSellClick)
        binding.sellWithBonusButton.setOnClickListener(::onSellWithBonusClick)
    }

    override fun updateArButtonOnSell() {
        binding.rouletteRecImage.setColorFilter(ContextCompat.getColor(requireContext(), R.color.greenBright))
        hide(binding.caseOpenedDescGroup, binding.openMoreButton, binding.caseOpenedWithBonusGroup, binding.openCaseButton)
        show(binding.spinRouletteGroup)
        // Blocks touches for the entire window while the roulette spins. showCase, the showWinner
        // methods, showResultPreview, updateArButtonOnSellComplete and onDestroyView clear it
        // again.
        blockTouches()
        rouletteView.spinForward()
    }

    override fun updateResellValue(progress: Int) {
        show(binding.notEnoughCoinsGroup)
        binding.price.text = progress.toString()
    }

    override fun showResellProgress() {
        invisible(binding.sellButton)
        show(binding.resellProgress)
    }

    override fun enableArButton() {
        binding.openCaseButton.setEnabled(true)
        binding.openCaseButton.setAlpha(1f)
    }

    fun configureCaseInfo() {
        val openCase = openableCase

        when (openCase) {
            is CsCase -> {
                Glide.with(requireContext())
                    .load(openCase.imageUrl)
                    .into(binding.caseImage)

                // IN_APP shows the purchase price. A nonzero minLevel shows the coin price.
                // Otherwise plain "open case" text is used.
                if (openableCase.type == OpenableCase.Type.IN_APP) {
                    binding.openCaseButton.text = getString(R.string.open_case_btn_title, openCase.purchasePrice)
                } else if (openableCase.minLevel != 0) {
                    setOpenButtonText(openableCase.coinPrice)
                } else {
                    binding.openCaseButton.text = getString(R.string.open_case)
                }

                binding.openCaseDescription.text = buildCaseDescription(openCase)
                binding.arButton.setText(
                    if (openCase.hasPrime) {
                        R.string.open_case_prime_button_title
                    } else {
                        R.string.battle_pass_short
                    }
                )
                binding.arButton.setOnClickListener {
                    onPrimaryButtonClick(openCase, it)
                }
            }
            is CoinsCase -> {
                binding.caseImage.setImageResource(R.drawable.ic_coins_case)
                binding.openCaseButton.text = getString(R.string.open_case)
                binding.openCaseDescription.text = getString(R.string.open_coins_case_desc)
                binding.closeButton.text = getString(R.string.collect)
            }
        }

        binding.openCaseButton.setOnClickListener(::onOpenCaseClick)
        binding.openMoreButton.setOnClickListener(::onOpenMoreClick)
        binding.errorRetryButton.setOnClickListener(::onSecondaryClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.goToInventoryButton.setOnClickListener(::onGoToInventoryClick)
        binding.getCoinsButton.setOnClickListener(::onExtraButtonClick)
    }

    override fun clearWhoWinsContainerClosed() {
        // Disabled and drawn at half opacity until enableArButton restores both.
        binding.openCaseButton.setEnabled(false)
        binding.openCaseButton.setAlpha(.5f)
    }

    fun showAfterSpin(indexToLand: Int, rarity: HasRarity.Rarity, earnedLorviDorXp: Int) {
        // Does nothing if no adapter has been set yet.
        rouletteView.adapter?.setSelectedIndex(indexToLand)
        binding.rouletteRecImage.setColorFilter(ContextCompat.getColor(requireContext(), rarity.colorRes))

        if (canOpenAgain()) {
            hide(binding.openMoreButton)
        } else {
            show(binding.openMoreButton)
        }

        // With 0 XP only the plain description is shown. With, say, 50 XP a bold white XP line
        // comes first, then a newline, then the description.
        val caseOpenedDescText = if (earnedLorviDorXp > 0) {
            getString(R.string.battle_pass_plus_xp, earnedLorviDorXp)
                .createColoredBoldText(Color.WHITE)
                .append("\n")
                .append(getString(R.string.case_opened_desc))
        } else {
            getString(R.string.case_opened_desc)
        }

        binding.caseOpenedDescription.text = caseOpenedDescText
    }

    fun canOpenAgain(): Boolean {
        return openableCase is CoinsCase || openableCase.isPurchaseOnly
    }

    // Makes the window ignore touch events
    fun blockTouches() {
        // Passing the flag as both value and mask changes only that bit and leaves the other
        // window flags intact.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun unblockTouches() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun setOpenButtonText(coinPrice: Int) {
        show(binding.openCaseButton)
        val openCase = openableCase

        // Only default CsCases get the price text. Other cases keep the text from
        // configureCaseInfo, but the button is always shown. For example, a price of 150 gives
        // "OPEN 150 " with a trailing space.
        if (openCase is CsCase && openCase.type == OpenableCase.Type.DEFAULT) {
            val context = requireContext()
            val openCaseBtnText = "${getString(R.string.open_case).uppercase(Locale.getDefault())} $coinPrice "
            binding.openCaseButton.text = context.coinTextWithColor(
                openCaseBtnText,
                binding.openCaseButton.textSize.toInt(),
                Color.BLACK
            )
        }
    }

    fun buildCaseDescription(cc: CsCase): CharSequence {
        val maxPrice = cc.maxItemPrice
        // A maximum below 1.0 would truncate to 0, so the low-price string with a fixed 0.1 is
        // used instead. Otherwise the price is truncated, e.g. 12.9 is shown as 12.
        return if (maxPrice < 1.0) {
            getString(
                R.string.open_case_desc_low_max_price,
                openableCase.items.size,
                0.1
            )
        } else {
            getString(
                R.string.open_case_desc,
                openableCase.items.size,
                maxPrice.toInt()
            )
        }
    }

    fun openSellConfirmation(winner: OpenCaseWinnerData, rq: String) {
        val data = SellItemConfirmationDialogData(
            winner.item.name,
            winner.item.imageUrl,
            winner.resellPrice,
            rq
        )
        // The request key travels inside the dialog data so the result returns to the matching
        // listener.
        navigator.showFragment(SellDialogDirections.actionToSellConfirmation(data))
    }

    fun registerResultListeners() {
        // The dialog reports through the same key it was opened with in openSellConfirmation. Only
        // a true "IS_CONFIRM_RESULT" triggers the sale.
        setFragmentResultListener(REQUEST_KEY_SELL) { _, bundle ->
            if (bundle.getBoolean("IS_CONFIRM_RESULT")) {
                openCasePresenter.onResellItemClickConfirmed()
            }
        }

        setFragmentResultListener(REQUEST_KEY_SELL_WITH_BONUS) { _, bundle ->
            if (bundle.getBoolean("IS_CONFIRM_RESULT")) {
                openCasePresenter.onResellItemWithBonusConfirmed()
            }
        }
    }

    companion object {
        /**
         * Request codes used by onActivityResult. They are separate from the fragment-result keys
         * below.
         */
        private const val SELL_REQUEST_CODE = 0
        private const val BONUS_SELL_REQUEST_CODE = 1
        private const val REQUEST_KEY_SELL_WITH_BONUS = "REQUEST_KEY_SELL_WITH_BONUS"
        private const val REQUEST_KEY_SELL = "REQUEST_KEY_SELL"

        fun newInstance(
            openableCase: OpenableCase<*>,
            needShowActionRequiredButton: Boolean
        ): OpenCaseFragment {
            val fragment = OpenCaseFragment()
            // These keys must match the ones read in caseLazy. The when is exhaustive over the
            // case types.
            val caseKey = when (openableCase) {
                is CsCase -> "csCase"
                is CoinsCase -> "coinCase"
            }
            fragment.arguments = bundleOf(
                caseKey to openableCase,
                "needShowActionRequiredButton" to needShowActionRequiredButton,
            )
            return fragment
        }
    }
}
