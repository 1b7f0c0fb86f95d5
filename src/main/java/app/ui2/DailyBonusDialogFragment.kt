/*
 * Shows the daily bonus amount with an hours, minutes and seconds countdown, and dismisses itself
 * when the countdown ends or Collect is pressed. The countdown length and the amount come from the
 * arguments that newInstance writes. The timer is created lazily, started in onStart, and
 * cancelled in onDestroyView after the binding is cleared, so its ticks only touch live views.
 */
package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.domain.DailyBonusInfo
import app.ui.padTwoDigits
import com.lorbevia.R
import app.binding.DailyBonusDialogBinding
import java.util.concurrent.TimeUnit

class DailyBonusDialogFragment : DialogFragment() {

    private var binding: DailyBonusDialogBinding? = null
    /**
     * The lazy delegate gives one timer per fragment; CountDownTimer.start resets the end time to
     * now plus the full duration, so every onStart restarts the count from the argument value.
     */
    private val timer by lazy {
        val time = requireArguments().getLong(KEY_TIME)
        BonusCountdownTimer(time)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cancelling removes pending ticks, so onTick, which dereferences binding with `!!`, does
        // not run after the binding is nulled.
        timer.cancel()
    }

    override fun onStart() {
        super.onStart()
        timer.start()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
        binding = DailyBonusDialogBinding.inflate(LayoutInflater.from(activity), null, false)
        bindViews()
        dialog.setView(binding!!.root)
        val alertDialog = dialog.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return alertDialog
    }

    private fun bindViews() {
        binding!!.run {
            tvBonusAmount.text = getString(R.string.bonus, requireArguments().getInt(KEY_AMOUNT))
            btnCollect.setOnClickListener { dismiss() }
        }
    }

    /**
     * Ticks every 1000 ms. For 3,723,000 ms left, it shows hours 1, minutes 62 % 60 = 2 and
     * seconds 3723 % 60 = 3. Hours are not wrapped, so a full day shows 24.
     */
    private inner class BonusCountdownTimer(millisInFuture: Long): CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            binding!!.run {
                tvDailyBonusTimerHours.text = TimeUnit.MILLISECONDS.toHours(millisUntilFinished).padTwoDigits()
                tvDailyBonusTimerMinutes.text = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60).padTwoDigits()
                tvDailyBonusTimerSeconds.text = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60).padTwoDigits()
            }
        }

        override fun onFinish() {
            // Closes the dialog when the countdown reaches zero.
            dismiss()
        }
    }

    companion object {

        private const val KEY_TIME = "time"
        private const val KEY_AMOUNT = "amount"

        fun newInstance(dailyBonusInfo: DailyBonusInfo.Available): DailyBonusDialogFragment {
            val bundle = Bundle()
            // The countdown is always one day; only the amount is taken from dailyBonusInfo.
            bundle.putLong(KEY_TIME, TimeUnit.DAYS.toMillis(1))
            bundle.putInt(KEY_AMOUNT, dailyBonusInfo.amount)
            val dialog = DailyBonusDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }
}
