/*
 * Wraps Android's CountDownTimer and exposes its ticks and its finish as a flow of TimerState.
 * start replaces any running timer, so only the newest one writes to the shared state. The initial
 * null is filtered out, so collectors first see a tick.
 */
package app.timer

import android.os.CountDownTimer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class CountdownController {

    sealed class TimerState {
        class Ticking(val millisLeft: Long) : TimerState()
        object Finished : TimerState()
    }

    private val mutableState = MutableStateFlow<TimerState?>(null)
    val state: Flow<TimerState> = mutableState.asStateFlow().filterNotNull()

    private var timer: CountDownTimer? = null

    /**
     * Cancels the running countdown, if any, and starts a new one.
     */
    fun start(millisInFuture: Long, countDownInterval: Long = 1000L) {
        timer?.cancel()
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Each Ticking is a new object, so no two ticks compare equal, but a slow
                // collector may still skip some ticks.
                mutableState.value = TimerState.Ticking(millisUntilFinished)
            }

            override fun onFinish() {
                mutableState.value = TimerState.Finished
            }
        }.also(CountDownTimer::start)
    }
}
