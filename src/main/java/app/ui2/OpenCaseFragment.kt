/*
 * Shows one openable case (a CsCase or a CoinsCase taken from the fragment arguments), spins a
 * roulette to reveal the won item, and then offers follow-up actions: sell, sell with bonus, open
 * more, go to inventory, or close. initPresenter picks a presenter by the case's concrete type,
 * and that presenter drives the screen through the CaseOpenView callbacks while click handlers
 * forward to it. initPresenter must run before onViewCreated, because the presenter is attached
 * there. Sell confirmations come back through fragment result listeners keyed per sell button, and
 * also through request codes in onActivityResult. While the roulette spins, touches are blocked
 * for the whole window.
 */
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
import app.selldialog.SellConfirmDialog
import app.ui.coinIcon
import app.ui.coinTextWithColor
import app.ui.createColoredBoldText
import app.ui.dpToPx
import app.ui.createNumberFormat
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
     * Tries "csCase" first and otherwise casts the "coinCase" parcelable to CoinsCase; newInstance
     * stores the case under exactly one of these keys, matching its type. If neither key is
     * present, the cast throws.
     */
    private val caseLazy = lazy<OpenableCase<*>> {
        requireArguments().getParcelable<CsCase>("csCase")
            ?: requireArguments().getParcelable<Parcelable>("coinCase") as CoinsCase
    }
    /**
     * Set by newInstance; isCaseOpening returns it, and setCaseButtonsEnabled then swaps the open
     * and close buttons for the action-required button.
     */
    private val actionRequiredLazy = lazy {
        requireArguments().getBoolean("needShowActionRequiredButton")
    }
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var viewBinding: OpenCaseBinding? = null
    val binding
        get() = viewBinding!!
    /**
     * Typed with Any so that both the CS item adapter and the coin adapter can be assigned to it.
     */
    val rouletteView: RouletteView<Any>
        get() = binding.rvItems

    /**
     * Set in onAttach by casting the host context, so the hosting activity must implement
     * Navigator or attaching throws a ClassCastException.
     */
    lateinit var navigator: Navigator
    /**
     * The key of the sell button last pressed, so its confirmation returns to its own listener.
     */
    private var sellRequestKey = REQUEST_KEY_SELL
    /**
     * Must be set through initPresenter before onViewCreated or onStart read it; otherwise access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var openCasePresenter: OpenCasePresenterContract

    override val openableCase: OpenableCase<*>
        get() = caseLazy.value

    /**
     * Only the provider that matches the case type is asked for an instance, so the other
     * presenter is never created.
     */
    fun initPresenter(
        csCasePresenterProvider: Provider<OpenCsCasePresenter>,
        coinsCasePresenterProvider: Provider<OpenCoinsCasePresenter>
    ) {
        openCasePresenter = when (openableCase) {
            is CsCase -> csCasePresenterProvider.get()
            is CoinsCase -> coinsCasePresenterProvider.get()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = context as Navigator
    }

    override fun onStart() {
        super.onStart()

        // A one-time CsCase opens its image dialog every time the fragment starts, not only the
        // first time.
        val openCase = openableCase
        (openCase as? CsCase)?.takeIf { it.isOneTimeCase }?.let {
            navigator.showFragment(CaseImageDialogFragment.newInstance(it.imageUrl))
        }

        // The adapter is set only in setCaseButtonsEnabled, so a null adapter means the case has
        // not been shown in this view yet. This avoids refreshing on every restart.
        if (rouletteView.adapter == null) {
            openCasePresenter.refreshScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered once per fragment instance against the fragment's lifecycle, so
        // they survive view recreation and receive results set while the fragment was stopped once
        // it starts again.
        registerResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        viewBinding = OpenCaseBinding.bind(inflater.inflate(R.layout.fragment_open_case, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Texts and click listeners are set before attach, so presenter callbacks that run during
        // attach find them already configured.
        configureCaseInfo()
        openCasePresenter.attach(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is dropped without calling super; codes 0 and 1 map to
        // the plain and bonus resell confirmations.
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
        // The presenter scope is cancelled only here, while detach happens in onDestroyView, so
        // one presenter outlives view recreations within the same fragment.
        openCasePresenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        // Clears the window flag in case the view is destroyed mid-spin, which would otherwise
        // leave the activity untouchable.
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
        // The key is recorded before the presenter asks for confirmation, so showCaseWinnerDialog
        // hands this button's key to the dialog.
        sellRequestKey = REQUEST_KEY_SELL_WITH_BONUS
        openCasePresenter.onResellItemWithBonus()
    }

    private fun onOpenCaseClick(view: View) {
        openCasePresenter.onOpenCaseClick(requireActivity())
    }

    private fun onSecondaryClick(view: View) {
        openCasePresenter.refreshScreen()
    }

    private fun onSellClick(view: View) {
        sellRequestKey = REQUEST_KEY_SELL
        openCasePresenter.onResellItem()
    }

    private fun onPrimaryButtonClick(caseToOpen: OpenableCase<*>, view: View) {
        // The cast throws for a CoinsCase; this handler is wired only in the CsCase branch of
        // configureCaseInfo.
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

    override fun setCaseButtonsEnabled(isReopen: Boolean) {
        // Returns the screen to its pre-open state: every result group is hidden and the main
        // content is shown again.
        hide(
            binding.groupCaseOpenedDesc,
            binding.btnOpenMore,
            binding.groupCaseOpenedDescWithResellBonus,
            binding.groupSpinRoulette,
            binding.groupError,
            binding.btnGoToInventory
        )
        show(binding.groupOpenCaseMainContent)
        val openCase = openableCase
        // A reopen is priced with nextPrice, a first open with coinPrice.
        setOpenButtonText(if (isReopen) openCase.nextPrice else openCase.coinPrice)
        unblockTouches()

        // A fresh adapter is set on every call; onStart relies on this to tell a never-shown case
        // (adapter still null) from a restart.
        rouletteView.adapter = when (val rouletteCase = openableCase) {
            is CsCase -> CsItemRouletteAdapter(rouletteCase.items)
            is CoinsCase -> CoinCaseRouletteAdapter(rouletteCase.items)
        }
        rouletteView.reset()

        // In-app cases get a 225dp roulette frame, converted to pixels for the current activity.
        if (openableCase.type == OpenableCase.OpenableCaseType.IN_APP) {
            val layoutParams = binding.ivRouletteRec.layoutParams
            layoutParams.height = 225.dpToPx(requireActivity())
            binding.ivRouletteRec.requestLayout()
        }

        // The close button replaces the open button when the case cannot be opened (again)
        if (!openableCase.isAvailable || (isReopen && canOpenAgain()) || openableCase.count == 0) {
            show(binding.btnClose)
            hide(binding.btnOpenCase)
        }

        // The action-required state overrides the previous step and hides both the open and close
        // buttons.
        if (isCaseOpening()) {
            hide(binding.btnOpenCase, binding.btnClose)
            show(binding.btnActionRequiredToOpen)
        }

        if (!openableCase.isAvailable) {
            show(binding.tvCaseUnavailable)
        } else {
            hide(binding.tvCaseUnavailable)
        }
    }

    override fun setCaseLoading(isInProgress: Boolean) {
        // Visibility follows the flag directly: true shows the open button and false hides it.
        binding.btnOpenCase.setVisible(isInProgress)
    }

    override fun showCaseLoading() {
        (view ?: return).showSnackbar(getString(R.string.resell_failed))
    }

    override fun showCaseEmpty() {
        (view ?: return).showSnackbar(getString(R.string.resell_success))
    }

    override fun showCaseChooser(winner: HasRarity, doAfter: (Int) -> Unit) {
        // The roulette appends the winner and spins; doAfter is handed straight to the roulette
        // view.
        rouletteView.appendAndSpin(winner, doAfter)
    }

    override fun showCaseDetails(winnerItem: HasRarity, indexToLand: Int, earnedLorviDorXp: Int) {
        // Each of the three winner variants hides Open, releases touches and shows its own
        // follow-up control before the shared showAfterSpin.
        hide(binding.btnOpenCase)
        show(binding.groupCaseOpenedDesc, binding.groupSpinRoulette)
        unblockTouches()

        showAfterSpin(indexToLand, winnerItem.rarity, earnedLorviDorXp)
    }

    override fun showCaseItem(winnerItem: HasRarity, indexToLand: Int, earnedLorviDorXp: Int) {
        hide(binding.btnOpenCase)
        unblockTouches()
        show(binding.btnGoToInventory)

        showAfterSpin(indexToLand, winnerItem.rarity, earnedLorviDorXp)
    }

    override fun showCaseOpenedWithCloseButton(winnerItem: HasRarity, indexToLand: Int, earnedLorviDorXp: Int) {
        hide(binding.btnOpenCase)
        unblockTouches()
        show(binding.btnClose)

        showAfterSpin(indexToLand, winnerItem.rarity, earnedLorviDorXp)
    }

    override fun showCaseCooldown() {
        hide(binding.btnSell, binding.btnSellWithBonus)
    }

    override fun showCaseWinner(winnerItem: OpenCaseWinnerData, indexToLand: Int, earnedLorviDorXp: Int) {
        // Builds the bonus text from the percent string, a space and "+marketXp", then appends two
        // spaces covered by a bottom-aligned coin ImageSpan sized to the text; for marketXp 50,
        // the line ends "+50" followed by the coin icon.
        binding.tvResellBonusDesc.text = SpannableStringBuilder(
            getString(R.string.resell_bonus_desc, winnerItem.resellBonusPercent)
        ).apply {
            append(" ")
            append("+" + winnerItem.marketXp)
            append(
                "  ",
                ImageSpan(
                    coinIcon(requireContext(), binding.tvResellBonusDesc.textSize),
                    ImageSpan.ALIGN_BOTTOM
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        hide(binding.btnOpenCase)
        // Invisible rather than hidden, so the plain description keeps its layout space while the
        // bonus group is shown.
        invisible(binding.groupCaseOpenedDesc)
        show(binding.groupCaseOpenedDescWithResellBonus, binding.groupSpinRoulette)
        unblockTouches()

        showAfterSpin(indexToLand, winnerItem.item.rarity, earnedLorviDorXp)
    }

    override fun showCaseIntro() {
        navigator.showFragment(OfferWallFragment.create())
        AppAnalytics.onOfferwallChooseModalOpen()
    }

    override fun hideCaseContent() {
        navigator.openInventory()
    }

    override fun showCaseClosed() {
        // Ends the bonus-sell progress state that showCaseSummary starts, bringing the button
        // back.
        invisible(binding.progressResellWithBonus)
        show(binding.btnSellWithBonus)
    }

    override fun showCaseRetry() {
        // Ends the plain-sell progress state that hideCaseIntro starts.
        invisible(binding.progressResell)
        show(binding.btnSell)
    }

    override fun showCaseError() {
        hide(binding.groupNotEnoughCoins)
    }

    override fun showCaseWinnerDialog(winner: OpenCaseWinnerData) {
        openSellConfirmation(winner, sellRequestKey)
    }

    override fun dismissCaseDialog() {
        navigator.openBack()
    }

    override fun showCaseSummary() {
        invisible(binding.btnSellWithBonus)
        show(binding.progressResellWithBonus)
    }

    override fun showCaseContent() {
        hide(binding.groupOpenCaseMainContent, binding.groupSpinRoulette)
        show(binding.groupError)
        unblockTouches()
    }

    override fun showCaseBalance(resellPrice: Double) {
        val context = requireContext()
        // The price is formatted with createNumberFormat and upper-cased with the default locale
        // before coloring.
        val resellText = getString(R.string.sell_for, createNumberFormat().format(resellPrice))
        val coloredBonusText = coinTextWithColor(
            context,
            resellText.uppercase(Locale.getDefault()),
            binding.btnSell.textSize.toInt(),
            Color.WHITE
        )

        binding.btnSell.text = coloredBonusText
        binding.btnSellWithBonus.text = coloredBonusText
        // Both sell buttons get the same text, and their click listeners are attached only here,
        // so neither reacts until a resell price has been shown.
        binding.btnSell.setOnClickListener(::onSellClick)
        binding.btnSellWithBonus.setOnClickListener(::onSellWithBonusClick)
    }

    override fun showCaseReward() {
        // Tints the roulette frame green before the spin; showAfterSpin later replaces the tint
        // with the rarity color.
        binding.ivRouletteRec.setColorFilter(ContextCompat.getColor(requireContext(), R.color.greenBright))
        hide(binding.groupCaseOpenedDesc, binding.btnOpenMore, binding.groupCaseOpenedDescWithResellBonus, binding.btnOpenCase)
        show(binding.groupSpinRoulette)
        // Blocks touches for the entire window while the roulette spins. setCaseButtonsEnabled,
        // the winner methods, showCaseWinner, showCaseContent and onDestroyView clear it again.
        blockTouches()
        rouletteView.spinForward()
    }

    override fun showCaseProgress(progress: Int) {
        show(binding.groupNotEnoughCoins)
        // Shows the not-enough-coins group with the given number as its price text.
        binding.ctvPrice.text = progress.toString()
    }

    override fun hideCaseIntro() {
        invisible(binding.btnSell)
        show(binding.progressResell)
    }

    override fun onOpenCaseStarted() {
        // Paired with showCaseHistory, which disables the same button and dims it to half alpha.
        binding.btnOpenCase.setEnabled(true)
        binding.btnOpenCase.setAlpha(1f)
    }

    fun configureCaseInfo() {
        val openCase = openableCase

        when (openCase) {
            is CsCase -> {
                // CS cases load their image with Glide, while coin cases use a fixed drawable.
                Glide.with(requireContext())
                    .load(openCase.imageUrl)
                    .into(binding.ivCase)

                // IN_APP shows the purchase price. A nonzero priceCoins shows the coin price.
                // Otherwise plain "open case" text is used.
                if (openableCase.type == OpenableCase.OpenableCaseType.IN_APP) {
                    binding.btnOpenCase.text = getString(R.string.open_case_btn_title, openCase.purchasePrice)
                } else if (openableCase.priceCoins != 0) {
                    setOpenButtonText(openableCase.coinPrice)
                } else {
                    binding.btnOpenCase.text = getString(R.string.open_case)
                }

                binding.tvOpenCaseDesc.text = buildCaseDescription(openCase)
                // Prime owners see the prime title, and others see the battle pass title; both
                // lead through onPrimaryButtonClick.
                binding.btnActionRequiredToOpen.setText(
                    if (openCase.hasPrime) {
                        R.string.open_case_prime_button_title
                    } else {
                        R.string.battle_pass_short
                    }
                )
                binding.btnActionRequiredToOpen.setOnClickListener {
                    onPrimaryButtonClick(openCase, it)
                }
            }
            is CoinsCase -> {
                binding.ivCase.setImageResource(R.drawable.ic_coins_case)
                binding.btnOpenCase.text = getString(R.string.open_case)
                binding.tvOpenCaseDesc.text = getString(R.string.open_coins_case_desc)
                // Coin cases relabel Close as Collect, since setCaseButtonsEnabled may show it in
                // place of Open.
                binding.btnClose.text = getString(R.string.collect)
            }
        }

        // These listeners are shared by both case types and do not depend on the presenter state.
        binding.btnOpenCase.setOnClickListener(::onOpenCaseClick)
        binding.btnOpenMore.setOnClickListener(::onOpenMoreClick)
        binding.btnErrorRefresh.setOnClickListener(::onSecondaryClick)
        binding.btnClose.setOnClickListener(::onCloseClick)
        binding.btnGoToInventory.setOnClickListener(::onGoToInventoryClick)
        binding.btnGetCoins.setOnClickListener(::onExtraButtonClick)
    }

    override fun showCaseHistory() {
        binding.btnOpenCase.setEnabled(false)
        binding.btnOpenCase.setAlpha(.5f)
    }

    fun showAfterSpin(indexToLand: Int, rarity: HasRarity.Rarity, earnedLorviDorXp: Int) {
        // The landing index is written only when the roulette has an adapter; the frame is then
        // tinted with the rarity's color.
        rouletteView.rouletteAdapter?.selectedIndex = indexToLand
        binding.ivRouletteRec.setColorFilter(ContextCompat.getColor(requireContext(), rarity.colorRes))

        // Open More is shown only when canOpenAgain is false, the opposite of the Close rule in
        // setCaseButtonsEnabled.
        if (canOpenAgain()) {
            hide(binding.btnOpenMore)
        } else {
            show(binding.btnOpenMore)
        }

        // With earnedLorviDorXp 30, the text is the bold white "+30 XP" line, a newline, then the
        // opened description; with 0, it is the description alone.
        val caseOpenedDescText = if (earnedLorviDorXp > 0) {
            createColoredBoldText(getString(R.string.battle_pass_plus_xp, earnedLorviDorXp), Color.WHITE)
                .append("\n")
                .append(getString(R.string.case_opened_desc))
        } else {
            getString(R.string.case_opened_desc)
        }

        binding.tvCaseOpenedDescription.text = caseOpenedDescText
    }

    fun canOpenAgain(): Boolean {
        // True for every CoinsCase and for any one-time case, whatever its remaining count.
        return openableCase is CoinsCase || openableCase.isOneTimeCase
    }

    // Makes the window ignore touch events
    fun blockTouches() {
        // Passing the flag as both value and mask sets only that bit and leaves the other window
        // flags unchanged; without an activity, this is a no-op.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun unblockTouches() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Always shows the button, but only a DEFAULT-type CsCase gets new text; for example,
     * coinPrice 150 gives "OPEN CASE 150 " in the default locale's upper case, drawn black with
     * coin coloring.
     */
    fun setOpenButtonText(coinPrice: Int) {
        show(binding.btnOpenCase)
        val openCase = openableCase

        if (openCase is CsCase && openCase.type == OpenableCase.OpenableCaseType.DEFAULT) {
            val context = requireContext()
            val openCaseBtnText = "${getString(R.string.open_case).uppercase(Locale.getDefault())} $coinPrice "
            binding.btnOpenCase.text = coinTextWithColor(
                context,
                openCaseBtnText,
                binding.btnOpenCase.textSize.toInt(),
                Color.BLACK
            )
        }
    }

    fun buildCaseDescription(cc: CsCase): CharSequence {
        val maxPrice = cc.maxItemPrice
        // Below 1.0 the low-price string is used with a fixed 0.1; otherwise the price is
        // truncated, so 24.9 shows as 24. The item count comes from openableCase, which is the
        // same case that configureCaseInfo passes.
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
        // The request key goes into the dialog data next to the item name, image and resell price;
        // registerResultListeners listens on both possible keys.
        val data = SellItemConfirmationDialogData(
            winner.item.name,
            winner.item.imageUrl,
            winner.resellPrice,
            rq
        )
        navigator.showFragment(SellConfirmDialog.newInstance(data))
    }

    fun registerResultListeners() {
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
         * Request codes for the onActivityResult path, separate from the string keys used by the
         * fragment result listeners.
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
            // The key chosen here must match the lookups in caseLazy, or reading the case throws.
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
