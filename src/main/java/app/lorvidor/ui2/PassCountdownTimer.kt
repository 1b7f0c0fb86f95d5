/*
 * Counts down to the pass end in one-second ticks, starting as soon as it is constructed. Each
 * tick writes the days, hours, and minutes left to a TextView, but only while the lifecycle is
 * resumed. When the countdown ends, it calls the onFinished callback.
 */
package app.lorvidor.ui2

import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.lorbevia.R
import java.util.concurrent.TimeUnit

class PassCountdownTimer(
    private val timeRemainingTv: TextView,
    private val lifecycle: Lifecycle,
    millisInFuture: Long,
    private val onFinished: () -> Unit,
) : CountDownTimer(millisInFuture, TimeUnit.SECONDS.toMillis(1)) {

    init {
        // Starting in init means the caller never calls start. Cancelling is the caller's job.
        start()
    }

    override fun onFinish() {
        onFinished()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Ticks while paused are skipped, so the text refreshes on the next tick after resuming.
        if (!isResumed()) return
        val d = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        // Hours and minutes are remainders. For example, 90,061,000 ms gives d=1, h=1, m=1, and
        // the seconds are dropped.
        val h = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        timeRemainingTv.text = timeRemainingTv.context
            .getString(R.string.battle_pass_header_time_remaining_template, d, h, m)
    }

    fun isResumed(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    companion object

}
