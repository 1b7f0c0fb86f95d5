/*
 * Shows the pass screen and acts as the view for LorviDorPresenter. The presenter pushes loading,
 * empty, or data states, and each state toggles the content, error, and progress groups. A data
 * state also fills the header, reward list, bonus letters, purchase button, and a countdown that
 * restarts the presenter when it ends. Views exist only between onCreateView and onDestroyView,
 * and the presenter's scope is cancelled in onDestroy.
 */
package app.lorvidor.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravarex.BonusLetter as Letter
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
import app.ui2.Navigator
import lorvidor.view.LorviDorView
import android.widget.TextView

/**
 * Presenter callbacks arrive here, so every view-touching method needs the binding to still be
 * set.
 */
class LorviDorFragment : LorviDorBaseFragment(), LorviDorView {

    @Inject lateinit var presenter: LorviDorPresenter
    @Inject lateinit var contentRenderer: LorviDorRewardRenderer

    private var _binding: LorviDorBinding? = null
    /**
     * Accessing this after onDestroyView throws, because _binding is nulled there.
     */
    private val binding: LorviDorBinding get() = _binding!!

    private var countDownTimer: PassCountdownTimer? = null

    /**
     * The host activity must implement Navigator, or the first use fails with a cast error.
     */
    private val navigator: Navigator by lazy { activity as Navigator }

    /**
     * Built lazily, so the injected presenter and renderer are already set when the adapter is
     * first created in setupViews.
     */
    private val rewardsAdapter: RewardAdapter by lazy {
        RewardAdapter(presenter::showLevelInfo, contentRenderer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LorviDorBinding
            .inflate(inflater)
            .also { _binding = it }
            .root

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled only when the fragment itself is destroyed. A view teardown alone
        // just clears the presenter.
        presenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped before the timer is cancelled. Nothing after this line reads it,
        // since the timer only writes to the TextView it already holds.
        _binding = null
        countDownTimer?.cancel()
        presenter.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        presenter.update(this)
        // The bundle carries the RewardAction ordinal, so reordering that enum would change which
        // action a stored number means.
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
        binding.howToGetXp.setOnClickListener { navigator.showFragment(HowToGetXpDialog()) }
        binding.purchaseButton.setOnClickListener { presenter.openLorviDor(requireActivity()) }
        binding.errorLoadingButton.setOnClickListener { presenter.reload() }
        binding.swipeRefresh.setOnRefreshListener { presenter.refreshSilently() }

        binding.superBonusButton.setOnClickListener { presenter.takeSuperBonus() }
    }

    override fun showErrorMessage() {
        navigator.showStatus(R.string.error)
    }

    override fun showRewardDialog(eldaLinDialogData: EldaLinDialogData) {
        navigator.showEldaLin(eldaLinDialogData)
    }

    /**
     * Each state method first cancels the countdown and stops the swipe spinner, so an old timer
     * or spinner cannot outlive a state change.
     */
    override fun showEmptyState() {
        countDownTimer?.cancel()
        binding.swipeRefresh.isRefreshing = false
        hide(binding.contentGroup, binding.purchaseButton, binding.progressBar)
        show(binding.errorGroup)
    }

    override fun showLoading() {
        countDownTimer?.cancel()
        binding.swipeRefresh.isRefreshing = false
        hide(binding.contentGroup, binding.errorGroup, binding.purchaseButton)
        show(binding.progressBar)
    }

    /**
     * The alpha and enabled flag are applied even when the button is hidden.
     */
    fun showActionButton(state: SuperBonusButtonState) {
        binding.superBonusButton.apply {
            alpha = state.alpha
            // A null title hides the button. A non-null title shows it.
            state.titleRes
                ?.also { text = getString(it); visibility = View.VISIBLE }
                ?: run { visibility = View.GONE }
            isEnabled = state.enabled
        }
    }

    /**
     * Letters only change color here and are never reset, so a letter stays white from an earlier
     * call even if a later list omits it.
     */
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
            letterView.styleLetter()
        }
    }

    fun TextView.styleLetter() {
        setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
    }

    fun setHeaderTitle(isCollectionXp: Boolean) {
        binding.headerTitle.text = getString(
            if (isCollectionXp)
                R.string.battle_pass_header_to_finish_collection_xp_title
            else
                R.string.battle_pass_header_to_finish_title,
        )
    }

    /**
     * The timer is always cancelled before any replacement, so at most one countdown writes to the
     * header.
     */
    override fun showLorviDorData(state: LorviDorData) {
        binding.swipeRefresh.isRefreshing = false
        hide(binding.errorGroup, binding.progressBar)
        show(binding.contentGroup)
        binding.progressLevel.text = getString(R.string.battle_pass_current_level_template, state.level)
        binding.progressXp.text = getString(
            R.string.battle_pass_xp_template,
            state.points,
            state.requiredPoints
        )
        rewardsAdapter.setItems(state.levelsContent)
        binding.xpProgressBar.progress = state.progress
        countDownTimer?.cancel()
        // A finished pass has no end to count down to, so no timer restarts it.
        if (!state.isFinished) {
            // If endTime has already passed, the duration is zero or negative. Android's
            // CountDownTimer then calls onFinish right away, which calls presenter.restart.
            countDownTimer = PassCountdownTimer(
                timeRemainingTv = binding.headerTimeRemaining,
                lifecycle = lifecycle,
                millisInFuture = state.endTime - System.currentTimeMillis(),
                onFinished = { presenter.restart() },
            )
        }

        showActionButton(state.superBonusButtonState)
        showLetters(state.letters)
        // A finished pass switches the header to the collection-XP title.
        setHeaderTitle(isCollectionXp = state.isFinished)

        // Not-purchased and pending both show the button, but only not-purchased leaves it
        // clickable.
        when (state.passType) {
            PurchaseState.NOT_PURCHASED -> {
                binding.purchaseButton.setText(R.string.battle_pass_action_button_title_buy_battle_pass)
                binding.purchaseButton.isEnabled = true
                show(binding.bottomSpace, binding.purchaseButton)
            }
            PurchaseState.PENDING -> {
                binding.purchaseButton.setText(R.string.battle_pass_purchase_pending)
                binding.purchaseButton.isEnabled = false
                show(binding.bottomSpace, binding.purchaseButton)
            }
            PurchaseState.PURCHASED -> {
                hide(binding.bottomSpace, binding.purchaseButton)
            }
        }
    }

    /**
     * Indexed by ordinal in the fragment-result listener, so senders must use the same order.
     */
    enum class RewardAction {
        LAUNCH_BATTLE_PASS_PURCHASE_FLOW,
        REWARD_WITHDRAWN,
    }

    companion object

}
