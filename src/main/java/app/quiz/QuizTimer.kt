/*
 * Runs a 30-second countdown in the caller's scope and publishes each second to a shared state
 * flow. start cancels and joins any previous job first, so only one countdown writes at a time.
 * Collectors see nothing until the first tick, because the initial null is filtered out.
 */
package app.quiz

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class QuizTimer(private val scope: CoroutineScope) {

    sealed class QuizTimerState {
        object Finished : QuizTimerState()
        class Remaining(val remaining: Int) : QuizTimerState()
    }

    private val mutableState = MutableStateFlow<QuizTimerState?>(null)
    val state: Flow<QuizTimerState> = mutableState.filterNotNull()

    private var job: Job? = null

    /**
     * Cancels the running countdown, if any, and starts a new one of 30 seconds.
     */
    suspend fun start() {
        job?.cancelAndJoin()
        job = scope.launch {

            var counter = 30

            if (counter <= 0) {
                mutableState.value = QuizTimerState.Finished
                return@launch
            }

            delay(1000)
            // Worked example: one second after start, counter drops from 30 to 29, so
            // Remaining(29) comes first; at thirty seconds Remaining(0) is set and at once
            // replaced by Finished.
            while (true) {
                counter--
                mutableState.value = QuizTimerState.Remaining(counter)
                if (counter <= 0) {
                    mutableState.value = QuizTimerState.Finished
                    return@launch
                }
                delay(1000)
            }
        }
    }

    /**
     * Cancels the running countdown and suspends until its job ends; cancelling emits no Finished
     * state.
     */
    suspend fun awaitCompletion() {
        job?.cancelAndJoin()
    }

    class QuizTimerFactory {

        fun create(scope: CoroutineScope) = QuizTimer(scope)
    }
}
