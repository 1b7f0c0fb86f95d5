/*
 * Shows the running giveaway and takes the user's bet, as the view that GiveawayLivePresenter
 * drives. onViewCreated wires the buttons, attaches the presenter with the prime flag and asks it
 * to load. The presenter then calls back into showParticipation, the loading and error states, the
 * confirmation dialog and the bet-button changes. showParticipation restarts a one-second
 * countdown to the join deadline; when it ends, control goes back to the presenter. The binding
 * lives only between onCreateView and onDestroyView, where the timer is cancelled and the
 * presenter detached; the presenter's scope is cancelled only in onDestroy.
 */
package giveawaylive

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.FragmentGiveawayLiveBinding
import app.binding.GiveawayConfirmationBinding
import app.domain.GiveawayParticipation
import app.ui.hide
import app.ui.padTwoDigits
import app.ui.parseItemPair
import app.ui.roundTo
import app.ui.show
import app.ui.showSnackbar
import app.ui2.Navigator
import com.bumptech.glide.Glide
import com.lorbevia.R
import og.GiveawayLivePresenter
import java.util.concurrent.TimeUnit

/**
 * The running giveaway (the live page, or the prime page for subscribers): the prize, the time
 * left to join, and the ticket-pass bet.
 */
class GiveawayLiveFragment : BaseGiveawayLiveFragment() {

    lateinit var presenter: GiveawayLivePresenter

    private var _binding: FragmentGiveawayLiveBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentGiveawayLiveBinding get() = _binding!!

    private var timer: CountDownTimer? = null

    /**
     * Read from the arguments that Factory.newInstance sets; requireArguments throws if the
     * fragment was made without them.
     */
    private val isPrime: Boolean by lazy { requireArguments().getBoolean(KEY_PRIME) }

    /**
     * Cast on each read, so the hosting activity must implement Navigator or navigateTo throws.
     */
    private val navigator: Navigator get() = activity as Navigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGiveawayLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnErrorRefresh.setOnClickListener { presenter.onRefresh() }
            btnBet.setOnClickListener {
                // Text that is empty or not a whole number sends a bet of 0; for example "12.5"
                // gives null from toIntOrNull, so 0 is sent.
                presenter.showCountdown(editTextNumberDecimal.text.toString().toIntOrNull() ?: 0)
            }
            // Each quick-pick button copies its own label into the field; showParticipation sets
            // those labels from the bet range.
            listOf(btnBet1, btnBet2, btnBet3).forEach { button ->
                button.setOnClickListener { editTextNumberDecimal.setText(button.text) }
            }
        }
        presenter.attach(this, isPrime)
        presenter.onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared, so no later tick reads the null binding in
        // showTime.
        timer?.cancel()
        _binding = null
        presenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelScope()
    }

    /** Loading state. */
    fun onCancel() {
        show(binding.progress)
        hide(binding.rootLayout, binding.tvError, binding.btnErrorRefresh)
    }

    /** Error state. */
    fun onConfirm() {
        hide(binding.progress, binding.rootLayout, binding.progressButton)
        show(binding.tvError, binding.btnErrorRefresh)
    }

    fun showParticipation(info: GiveawayParticipation) = with(binding) {
        hide(progress, tvError, btnErrorRefresh, progressButton)
        show(rootLayout)
        btnBet.isEnabled = true

        val item = info.giveaway.item
        val (title, name) = parseItemPair(item)
        tvItemTitle.text = title
        tvItemName.text = name
        Glide.with(requireActivity()).load(item.imageUrl).into(ivItemImage)
        tvTotal.text = info.giveaway.totalCoins.toString()

        val range = info.possibleBetRange
        btnBet1.text = range.first.toString()
        // Midpoint by integer division: a range of 10..25 gives (10 + 25) / 2 = 17.
        btnBet2.text = ((range.first + range.last) / 2).toString()
        btnBet3.text = range.last.toString()

        val myBet = info.myBet
        if (myBet != null) {
            show(tvYouAreInGame, tvYourTotalLabel, tvBetCoins, tvBetChance)
            tvBetCoins.text = myBet.first.toString()
            // myBet.second is a fraction; it is scaled by 100 and passed to roundTo with 2 before
            // the percent sign is added.
            tvBetChance.text = "${roundTo(myBet.second * 100.0, 2)} %"
        } else {
            hide(tvYouAreInGame, tvYourTotalLabel, tvBetCoins, tvBetChance)
        }
        // A deadline already passed gives a negative value. startTimer clamps it to zero, so the
        // timer finishes at once and the presenter is told.
        startTimer(info.participateBeforeMillis - System.currentTimeMillis())
    }

    private fun startTimer(millisLeft: Long) {
        // Any earlier countdown is cancelled first, so repeated refreshes never leave two timers
        // writing the same fields.
        timer?.cancel()
        timer = object : CountDownTimer(millisLeft.coerceAtLeast(0), 1000L) {
            override fun onTick(millisUntilFinished: Long) = showTime(millisUntilFinished)

            // Joining has closed: the roulette shows who won.
            override fun onFinish() = presenter.updateButtons()
        }.also { it.start() }
    }

    private fun showTime(millis: Long) = with(binding) {
        // Hours are not wrapped at 24: 90,061,000 ms (25 h 1 min 1 s) gives 25, then 1501 % 60 = 1
        // and 90061 % 60 = 1, before padTwoDigits.
        tvGiveawayTimerHours.text = TimeUnit.MILLISECONDS.toHours(millis).padTwoDigits()
        tvGiveawayTimerMinutes.text = (TimeUnit.MILLISECONDS.toMinutes(millis) % 60).padTwoDigits()
        tvGiveawayTimerSeconds.text = (TimeUnit.MILLISECONDS.toSeconds(millis) % 60).padTwoDigits()
    }

    fun showNotEnoughCoins() {
        binding.root.showSnackbar(getString(R.string.giveaway_not_enough_ticket_passes))
    }

    fun showParticipationDialog(isFirstJoin: Boolean, cost: Int) {
        val dialogBinding = GiveawayConfirmationBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireActivity()).setView(dialogBinding.root).create()
        dialogBinding.titleText.setText(
            if (isFirstJoin) R.string.giveaway_confirmation_join else R.string.giveaway_confirmation_add
        )
        dialogBinding.descriptionText.text = getString(R.string.giveaway_confirmation_description, cost)
        // Both buttons report the choice and the cost to the presenter, then close the dialog.
        dialogBinding.okButton.setOnClickListener {
            presenter.onConfirm(true, cost)
            dialog.dismiss()
        }
        dialogBinding.cancelButton.setOnClickListener {
            presenter.onConfirm(false, cost)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun navigateTo(participated: Boolean, isPrime: Boolean) {
        navigator.setNavigationVisible(participated, isPrime)
    }

    fun disableBetButton() {
        binding.btnBet.isEnabled = false
    }

    fun showBetLoading() {
        show(binding.progressButton)
    }

    class Factory {
        /**
         * This is the shown way to set KEY_PRIME. A fragment made with the plain constructor has
         * no arguments, so reading isPrime throws.
         */
        fun newInstance(isPrime: Boolean) = GiveawayLiveFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_PRIME, isPrime) }
        }
    }

    companion object {
        private const val KEY_PRIME = "isPrime"

        val factory = Factory()
    }
}
