package app.lorvidor.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravarex.Letter
import app.binding.LorviDorBinding
import app.lorvidor.model.LorviDorData
import app.lorvidor.model.PurchaseState
import app.lorvidor.model.SuperBonusButtonState
import app.ui.hide
import app.ui.show
import lorvidor.LorviDorRewardRenderer
import lorvidor.RewardAdapter
import lorvidor.presentation.LorviDorPresenter
import com.lorbevia.R
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData
import javax.inject.Inject
import view.Navigator
import android.widget.TextView

class LorviDorFragment : LorviDorBaseFragment() {

    @Inject lateinit var presenter: LorviDorPresenter
    @Inject lateinit var contentRenderer: LorviDorRewardRenderer

    private var _binding: LorviDorBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window it throws
     * NullPointerException.
     */
    private val binding: LorviDorBinding get() = _binding!!

    private var countDownTimer: PassCountdownTimer? = null

    private val navigator: Navigator by lazy { activity as Navigator }

    /**
     * This is lazy so that presenter is injected before the adapter takes its method reference.
     */
    private val rewardsAdapter: RewardAdapter by lazy {
        RewardAdapter(presenter::onRewardItemClick, contentRenderer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LorviDorBinding
            .inflate(inflater)
            .also { _binding = it }
            .root

    /**
     * The presenter is destroyed only with the fragment. It outlives view recreation, and only
     * detachView runs in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cancel the timer so it stops writing to the old TextView and does not call
        // presenter.restart() once the view is gone.
        countDownTimer?.cancel()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        presenter.attachView(this)
        // The bundle int is read as a RewardAction ordinal. Reordering that enum changes the
        // mapping, and an out-of-range value throws.
        setFragmentResultListener("rewardResultRequest") { _, bundle ->
            presenter.handleRewardResult(
                RewardAction.values()[bundle.getInt("rewardResult")],
                requireActivity(),
            )
        }
    }

    fun setupViews() {
        binding.rewardsList.adapter = rewardsAdapter
        binding.rewardsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.howToGetXp.setOnClickListener { navigator.navigateBack() }
        binding.purchaseFloatingButton.setOnClickListener { presenter.openLorviDor(requireActivity()) }
        binding.errorLoadingButton.setOnClickListener { presenter.reload() }
        binding.swipeRefresh.setOnRefreshListener { presenter.refreshSilently() }

        binding.superBonusButton.setOnClickListener { presenter.takeSuperBonus() }
    }

    fun showErrorMessage() {
        navigator.showStatus(R.string.error)
    }

    fun openEldaLinDialog(eldaLinDialogData: EldaLinDialogData) {
        navigator.showEldaLin(eldaLinDialogData)
    }

    fun showError() {
        // Cancelling here also stops onFinish, so presenter.restart() is not called while the
        // error is shown.
        countDownTimer?.cancel()
        binding.swipeRefresh.isRefreshing = false
        hide(binding.contentGroup, binding.purchaseFloatingButton, binding.progress)
        show(binding.errorGroup)
    }

    fun showLoading() {
        countDownTimer?.cancel()
        binding.swipeRefresh.isRefreshing = false
        hide(binding.contentGroup, binding.errorGroup, binding.purchaseFloatingButton)
        show(binding.progress)
    }

    fun showActionButton(state: SuperBonusButtonState) {
        binding.superBonusButton.apply {
            alpha = state.alpha
            // A null title hides the button. A non-null title leaves visibility as it is.
            state.titleRes
                ?.also { text = getString(it) }
                ?: run { visibility = View.GONE }
            isEnabled = state.isEnabled
        }
    }

    fun showLetters(letters: List<Letter>) {
        var sLetterCount = 0
        letters.forEach {
            val letterView = when (it) {
                Letter.G -> binding.letter1
                Letter.O -> binding.letter2
                Letter.C -> binding.letter3
                Letter.A -> binding.letter4
                // S occurs twice: the first one fills letter5, any later one letter7
                Letter.S ->
                    if (sLetterCount++ == 0) binding.letter5
                    else binding.letter7

                Letter.E -> binding.letter6
            }
            // Only letters in the list are recolored, and the others keep their current color.
            letterView.styleLetter()
        }
    }

    fun TextView.styleLetter() {
        setTextColor(l0.a_2.d(requireContext(), android.R.color.white))
    }

    fun setHeaderTitle(isCollectionXp: Boolean) {
        binding.headerTitle.text = getString(
            if (isCollectionXp)
                R.string.battle_pass_header_to_finish_collection_xp_title
            else
                R.string.battle_pass_header_to_finish_title,
        )
    }

    fun renderState(state: LorviDorData) {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.errorGroup, binding.progress)
        show(binding.contentGroup)
        binding.progressLevel.text = getString(R.string.battle_pass_current_level_template, state.seasonId)
        binding.progressXp.text = getString(
            R.string.battle_pass_xp_template,
            state.currentLevel,
            state.totalLevels
        )
        rewardsAdapter.setItems(state.levels)
        binding.xpProgressBar.progress = state.xp
        // Every render replaces the timer, so the old one must be cancelled first or both would
        // tick and finish.
        countDownTimer?.cancel()
        // If endTime has already passed, millisInFuture is zero or negative, and
        // presenter.restart() runs during construction.
        countDownTimer = PassCountdownTimer(
            timeRemainingTv = binding.headerTimeRemaining,
            lifecycle = lifecycle,
            millisInFuture = state.endTime - System.currentTimeMillis(),
            onFinished = { presenter.restart() },
        )

        showActionButton(state.superBonusActionButtonState)
        showLetters(state.withdrawnLetters)
        setHeaderTitle(isCollectionXp = state.premiumUnlocked)

        // bottomSpace is shown or hidden together with the purchase button.
        when (state.purchaseState) {
            PurchaseState.NOT_PURCHASED -> {
                binding.purchaseFloatingButton.setText(R.string.battle_pass_action_button_title_buy_battle_pass)
                binding.purchaseFloatingButton.isEnabled = true
                show(binding.bottomSpace, binding.purchaseFloatingButton)
            }
            PurchaseState.PENDING -> {
                binding.purchaseFloatingButton.setText(R.string.battle_pass_purchase_pending)
                binding.purchaseFloatingButton.isEnabled = false
                show(binding.bottomSpace, binding.purchaseFloatingButton)
            }
            PurchaseState.PURCHASED -> {
                hide(binding.bottomSpace, binding.purchaseFloatingButton)
            }
        }
    }

    /**
     * Values are sent as ordinals in the fragment result, so their order is part of the contract.
     */
    enum class RewardAction {
        LAUNCH_BATTLE_PASS_PURCHASE_FLOW,
        REWARD_WITHDRAWN,
    }

    companion object

}
