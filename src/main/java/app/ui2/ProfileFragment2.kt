/*
 * Profile screen that renders ProfileView2 for ProfilePresenter. Button and card clicks go to the
 * presenter, and the presenter calls back to toggle cards, write countdown digits and open other
 * screens through the host activity's Navigator. Two CountDownTimers, one for the daily-bonus
 * cooldown and one for the quiz, tick once per second into the presenter and are cancelled with
 * the view. The quiz cards sit in ViewStubs, whose bindings exist only after inflation. An
 * optional action kept in the arguments bundle is handed to the presenter on attach.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import app.binding.DailyBonusCardBinding
import app.binding.DailyBonusCardBinding2
import app.binding.ProfileBinding
import app.binding.QuizStartCardBinding
import app.binding.QuizTimerCardBinding
import app.domain.DailyBonusInfo
import app.presentation.ProfilePresenter
import app.ui.PolicyPaths
import app.ui.hide
import app.ui.padTwoDigits
import app.ui.show
import app.ui.showSnackbar
import app.ui.underlinedText
import screens.EnterPromoCodeDialog
import com.lorbevia.R
import quiz.ui.BackPressListener

class ProfileFragment2 : HiltLayoutBaseC(R.layout.fragment_profile), ProfileView2, BackPressListener {
    /**
     * Set in onAttach from the host context, so the host must implement Navigator or the cast
     * throws.
     */
    private lateinit var navigator: Navigator
    lateinit var profilePresenter: ProfilePresenter

    /**
     * Each timer is replaced, never run twice: its start method cancels the previous one first.
     */
    private var bonusTimer: CountDownTimer? = null
    private var quizTimer: CountDownTimer? = null

    private var binding: ProfileBinding? = null

    /**
     * Bound lazily when each card is first shown or its stub is inflated. It stays null until
     * then, so callers use safe calls or a visibility check.
     */
    private var cardBonusBinding: DailyBonusCardBinding2? = null
    private var cardGetBonusBinding: DailyBonusCardBinding? = null
    private var startQuizBinding: QuizStartCardBinding? = null
    private var quizTimerBinding: QuizTimerCardBinding? = null

    override fun hideProgressDialog() {
        navigator.hideProgressDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = context as Navigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = ProfileBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        profilePresenter.cancelScope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cleared together with the main binding. Their views belong to the destroyed hierarchy,
        // and later calls must see null.
        cardBonusBinding = null
        cardGetBonusBinding = null
        startQuizBinding = null
        quizTimerBinding = null
        // Timers are cancelled here so a late tick cannot reach the presenter or bindings after
        // the view is gone.
        bonusTimer?.cancel()
        quizTimer?.cancel()
        profilePresenter.detach()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Listeners and stub callbacks are set before the presenter attaches, so its first calls
        // can inflate stubs and receive clicks.
        setupViews()
        // The action decoded from the arguments goes in with the view; null means the screen was
        // opened without one.
        profilePresenter.attachView(this, toProfileAction())
        profilePresenter.onResourcesReady(resources)
    }

    override fun showLorviDor() {
        show(binding!!.btnLorviDor)
    }

    override fun showSelleVel(info: DailyBonusInfo.Cooldown) {
        hideGetDailyBonus()
        show(binding!!.cardSelleVel)
        // Bound from the card's view each time the cooldown is shown. updateDailyBonusTimer relies
        // on this being set whenever the card is visible.
        cardBonusBinding = DailyBonusCardBinding2.bind(binding!!.root.findViewById<View>(R.id.cardSelleVel))
        val timeLeft = info.timeLeft
        bonusTimer?.cancel()
        // Fires about once per second; a timeLeft of 90 000 ms gives roughly 90 ticks and then
        // onFinish. Each tick passes the remaining millis to the presenter, and the finish asks it
        // to refresh.
        bonusTimer = object : CountDownTimer(timeLeft, 1000L) {
            override fun onFinish() {
                profilePresenter.refreshIfNeeded()
            }

            override fun onTick(millisUntilFinished: Long) {
                profilePresenter.showCountdown(millisUntilFinished)
            }
        }.also {
            it.start()
        }
    }

    override fun showGetDailyBonus(dailyBonusInfo: DailyBonusInfo) {
        // Hiding the cooldown card also cancels the bonus timer, so no stale tick arrives after
        // the available-bonus card is shown.
        hideSelleVel()
        show(binding!!.cardGetDailyBonus)
        cardGetBonusBinding = binding!!.root.findViewById<View>(R.id.cardGetDailyBonus)
            .let { DailyBonusCardBinding.bind(it) }.apply {
                // The info captured here is the one this card was shown with. A later
                // showGetDailyBonus rebinds the card and replaces the listener.
                btnGetDailyBonus.setOnClickListener {
                    profilePresenter.onDailyBonusClick(dailyBonusInfo)
                }
            }
    }

    override fun updateQuizTimer(hours: Long, minutes: Long, seconds: Long) {
        // Does nothing until the timer stub has been inflated and quizTimerBinding set by its
        // inflate listener.
        quizTimerBinding?.let {
            it.quizTimerHours.text = hours.padTwoDigits()
            it.quizTimerMinutes.text = minutes.padTwoDigits()
            it.quizTimerSeconds.text = seconds.padTwoDigits()
        }
    }

    override fun showLoadError() {
        view?.showSnackbar(getString(R.string.failed))
    }

    override fun stopQuizTimer() {
        // true shows the start card and hides the timer card; the quiz timer is then cancelled.
        setQuizTimerVisible(true)
        quizTimer?.cancel()
    }

    override fun openPrivacyPolicy() {
        val paths = PolicyPaths.privacyPolicyPath
        // The path array is spread into the dialog factory's vararg parameter.
        navigator.showFragment(FilePreviewDialog.newInstance(*paths))
    }

    override fun openSignOut() {
        navigator.showFragment(ActionDialogFragment())
    }

    override fun updateDailyBonusTimer(hours: Long, minutes: Long, seconds: Long) {
        // Digits are written only while the cooldown card is visible. showSelleVel makes
        // that card visible and sets cardBonusBinding.
        if (binding!!.cardSelleVel.visibility == View.VISIBLE) {
            cardBonusBinding!!.apply {
                timerHours.text = hours.padTwoDigits()
                timerMinutes.text = minutes.padTwoDigits()
                timerSeconds.text = seconds.padTwoDigits()
            }
        }
    }

    override fun openGuides() {
        navigator.showGuide()
    }

    override fun openStore() {
        navigator.openStore()
    }

    override fun openBonusDetails(info: DailyBonusInfo.Available) {
        navigator.showFragment(DailyBonusDialogFragment.newInstance(info))
    }

    override fun openReferral(refCode: String, first: Int, second: Int) {
        navigator.showFragment(ReferralDialog.Factory(refCode, first, second))
    }

    override fun hideQuizStubs() {
        hide(binding!!.cardQuizTimerStub, binding!!.cardStartQuizStub)
    }

    override fun updateProgress(progress: Int) {
        binding!!.apply {
            // 10 is the baseline with no badge; any other value shows the excess, so 25 gives
            // "+15%".
            if (progress == 10) {
                btnShareRefCode.hideBadge()
            } else {
                btnShareRefCode.setBadgeText("+" + (progress - 10) + "%")
            }
        }
    }

    override fun openTransactions() {
        navigator.showTransactions()
    }

    override fun startQuizTimer(millis: Long) {
        // false makes the timer stub visible. Making a ViewStub visible inflates it, which runs
        // its inflate listener and sets quizTimerBinding before the first tick.
        setQuizTimerVisible(false)
        quizTimer?.cancel()
        // The same one-second pattern as the bonus timer. Ticks go to presenter.showTimer and the
        // finish triggers refreshQuiz.
        quizTimer = object : CountDownTimer(millis, 1000L) {
            override fun onFinish() {
                profilePresenter.refreshQuiz()
            }

            override fun onTick(millisUntilFinished: Long) {
                profilePresenter.showTimer(millisUntilFinished)
            }
        }.also {
            it.start()
        }
    }

    override fun openAffiliate() {
        navigator.showAffiliate()
    }

    override fun openQuiz() {
        navigator.showQuiz()
    }

    override fun openFriends() {
        navigator.showAffiliate()
    }

    override fun openLorviDor() {
        navigator.showLorviDor()
    }

    override fun openPrime() {
        navigator.showPrimeState(PrimeFragment.EntrySource.PROFILE)
    }

    override fun hideGetDailyBonus() {
        binding!!.cardGetDailyBonus.apply {
            // The check skips a redundant hide when the card is already GONE.
            if (visibility != View.GONE) {
                hide(this)
            }
        }
    }

    override fun setQuizProgress(progress: Int) {
        binding!!.layoutTicketPassesProgress.apply {
            // The progress is shown against a fixed total of 10, so 7 reads "7 / 10" and also sets
            // the bar to 7.
            tvTicketPassesProgress.text = "$progress / 10"
            progressBarTicketPasses.progress = progress
        }
    }

    override fun openPromoCode() {
        navigator.showFragment(EnterPromoCodeDialog.create())
    }

    override fun setAffiliateVisible(visible: Boolean) {
        binding!!.btnAffiliate.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setGuidesVisible(visible: Boolean) {
        binding!!.btnGuides.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun openSupport() {
        navigator.contactSupport(false)
    }

    override fun notifyFragmentBack() {
        // Returning to this screen reloads the quiz state.
        profilePresenter.refreshQuiz()
    }

    override fun showDailyBonusLoading() {
        // Does nothing if the available-bonus card was never bound. This disables the button while
        // a claim is in flight.
        cardGetBonusBinding?.btnGetDailyBonus?.isEnabled = false
    }

    override fun hideDailyBonusLoading() {
        cardGetBonusBinding?.btnGetDailyBonus?.isEnabled = true
    }

    override fun hideSelleVel() {
        binding!!.cardSelleVel.apply {
            if (visibility != View.GONE) {
                hide(this)
            }
        }
        // Cancelled even if the card was already hidden, so any cooldown countdown stops with it.
        bonusTimer?.cancel()
    }

    private fun setQuizTimerVisible(visible: Boolean) {
        binding!!.apply {
            // The two cards are exclusive: exactly one stub is VISIBLE and the other is GONE.
            cardQuizTimerStub.visibility = if (!visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            cardStartQuizStub.visibility = if (!visible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private fun setupStubs() {
        binding!!.apply {
            // Bindings are created only when a stub inflates. Before that, startQuizBinding and
            // quizTimerBinding stay null.
            cardStartQuizStub.setOnInflateListener { stub: ViewStub, inflated: View ->
                startQuizBinding = QuizStartCardBinding.bind(inflated)
                startQuizBinding!!.quizStartButton.setOnClickListener {
                    profilePresenter.onQuizStartClick()
                }
            }
            cardQuizTimerStub.setOnInflateListener { stub: ViewStub, inflated: View ->
                quizTimerBinding = QuizTimerCardBinding.bind(inflated)
            }
        }
    }

    private fun setupViews() {

        binding!!.apply {
            setupStubs()
            btnPrivacyPolicy.text = underlinedText(getString(R.string.privacy_policy_terms_of_service))
            btnPrime.setOnClickListener {
                profilePresenter.onPrimeClick()
            }
            btnEnterPromoCode.setOnClickListener {
                profilePresenter.onEnterPromoCodeClick()
            }
            btnSignOut.setOnClickListener {
                profilePresenter.onSignOutClick()
            }
            cardGetFreeCoins.getCoinsButton.setOnClickListener {
                profilePresenter.onGetCoinsClick()
            }
            btnShareRefCode.setOnClickListener {
                profilePresenter.onShareRefCodeClick()
            }
            btnTransactions.setOnClickListener {
                profilePresenter.onTransactionsClick()
            }
            btnAffiliate.setOnClickListener {
                profilePresenter.onAffiliateClick()
            }
            btnPrivacyPolicy.setOnClickListener {
                profilePresenter.onPrivacyPolicyClick()
            }
            btnSupport.setOnClickListener {
                profilePresenter.onSupportClick()
            }
            btnLorviDor.setOnClickListener {
                profilePresenter.onLorviDorClick()
            }
            btnGuides.setOnClickListener {
                profilePresenter.onGuidesClick()
            }
        }
    }

    /**
     * Checks for the key first, because getInt would otherwise return 0 for a missing action.
     */
    private fun getActionArgument(): Int? =
        arguments?.takeIf { it.containsKey("action") }?.getInt("action")

    private fun toProfileAction(): ProfileView2.ProfileAction? {
        // 2 maps to the timer action and 3 to the start action. A missing or any other value gives
        // null.
        return when (getActionArgument()) {
            TIMER_ACTION -> ProfileView2.ProfileAction.QuizTimerAction
            START_ACTION -> ProfileView2.ProfileAction.QuizStartAction
            else -> null
        }
    }

    companion object {
        private const val TIMER_ACTION = 2
        private const val START_ACTION = 3

        fun create() = ProfileFragment2()

        /**
         * The action is stored as an int in the arguments bundle. Because of this it survives
         * fragment recreation and is decoded again by toProfileAction.
         */
        fun createWithAction(
            action: ProfileView2.ProfileAction
        ) = ProfileFragment2().apply {
            val value = when (action) {
                ProfileView2.ProfileAction.QuizTimerAction -> TIMER_ACTION
                ProfileView2.ProfileAction.QuizStartAction -> START_ACTION
            }
            arguments = Bundle().apply { putInt("action", value) }
        }
    }

}
