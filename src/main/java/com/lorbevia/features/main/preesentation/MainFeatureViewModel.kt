/*
 * Keeps the main screen's daily bonus and quiz widget state, loads both from their repositories,
 * drives two countdown timers and runs the daily bonus claim flow. Every change is written to
 * uiState and mapped for the screen through uiStateMapper, while one-off actions such as Loading
 * or Closed go out through a channel. Creating the view model loads both widgets and subscribes to
 * both timers. A finished timer reloads everything, and a tick writes the remaining time into
 * state. Loading a Cooldown bonus starts quizTimer, and loading a Points quiz state starts
 * dailyBonusTimer.
 */
package com.lorbevia.features.main.preesentation

import ads.AdManager
import analytics.AppAnalytics
import app.bridge.CasesLogger as ErrorLogger
import app.domain.DailyBonusInfo
import app.main.feature.MainFeatureAction
import app.main.feature.MainFeatureEvent
import app.main.feature.MainFeatureMapper
import app.main.feature.MainFeatureState
import app.main.ui.MainUiState as MainFeatureUiState
import app.quiz.reward.RewardKind as QuizAvailabilityState
import app.result.Failure
import app.result.Success
import app.timer.CountdownController as MainFeatureTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import sellevel.SelleVelRepository
import quiz.QuizRepository

class MainFeatureViewModel(
    private val selleVelRepository: SelleVelRepository,
    private val uiStateMapper: MainFeatureMapper,
    private val quizRepository: QuizRepository,
    private val dailyBonusTimer: MainFeatureTimer,
    private val quizTimer: MainFeatureTimer,
) : ViewModel() {

    /**
     * Each update replaces the whole value through copy, so screenState emits again after every
     * write.
     */
    private val uiState = MutableStateFlow(MainFeatureState())

    val screenState: Flow<MainFeatureUiState> = uiState.asStateFlow().map { state -> uiStateMapper.map(state) }

    /**
     * The unlimited buffer means send never suspends, and actions sent before anyone collects are
     * kept; receiveAsFlow hands each action to just one collector.
     */
    private val uiActions: Channel<MainFeatureAction> = Channel(Channel.UNLIMITED)
    val uiEvents: Flow<MainFeatureAction> = uiActions.receiveAsFlow()

    init {
        // Dismiss routes to onRefresh, so this starts the first load of both widgets.
        handleUiAction(MainFeatureEvent.Dismiss)

        viewModelScope.launch { dailyBonusTimer.state.onEach(::handleDailyBonusTimerEvent).collect() }
        viewModelScope.launch { quizTimer.state.onEach(::handleDailyBonusQuizEvent).collect() }
    }

    /**
     * Refresh runs the claim flow and Dismiss reloads both widgets.
     */
    fun handleUiAction(uiAction: MainFeatureEvent) {
        when (uiAction) {
            MainFeatureEvent.Refresh -> handleOnDailyBonusClick()
            MainFeatureEvent.Dismiss -> onRefresh()
        }
    }

    /**
     * Subscribed to quizTimer, which applyDailyBonusState starts from a Cooldown bonus, so a tick
     * of 5000 millis becomes DailyBonusInfo.Cooldown(5000).
     */
    private fun handleDailyBonusQuizEvent(event: MainFeatureTimer.TimerState) {
        when (event) {
            MainFeatureTimer.TimerState.Finished -> handleUiAction(MainFeatureEvent.Dismiss)

            is MainFeatureTimer.TimerState.Ticking -> {
                uiState.value = uiState.value.copy(
                    dailyBonusInfo = DailyBonusInfo.Cooldown(event.millisLeft)
                )
            }
        }
    }

    /**
     * Subscribed to dailyBonusTimer, so its ticks are written into quizAvailabilityState as
     * Points.
     */
    private fun handleDailyBonusTimerEvent(event: MainFeatureTimer.TimerState) {
        when (event) {
            MainFeatureTimer.TimerState.Finished -> handleUiAction(MainFeatureEvent.Dismiss)

            is MainFeatureTimer.TimerState.Ticking -> {
                uiState.value = uiState.value.copy(
                    quizAvailabilityState = QuizAvailabilityState.Points(event.millisLeft)
                )
            }
        }
    }

    fun handleOnDailyBonusClick() {
        val info = uiState.value.dailyBonusInfo
        // Throws IllegalStateException synchronously unless the bonus is Available, before any
        // coroutine starts or analytics fires.
        check(info is DailyBonusInfo.Available) { "Illegal state: $info" }

        // The steps run in order: Loading, then the optional ad, then the claim, then Closed,
        // which is sent whatever the claim's outcome.
        viewModelScope.launch {
            uiActions.send(MainFeatureAction.Loading)
            showInterstitialIfNeeded(info.requiresAd)
            getDailyBonus(info)
            uiActions.send(MainFeatureAction.Closed)
        }

        // Fires as soon as the coroutine is launched, without waiting for the claim to finish.
        AppAnalytics.onDailyBonusClick()
    }

    private suspend fun updateQuizWidget() {
        when (val result = quizRepository.getQuizState()) {
            is Success -> applyQuizState(result.value as QuizAvailabilityState)
            is Failure -> ErrorLogger.logError(null, result.error)
        }
    }

    private suspend fun updateDailyBonus() {
        when (val result = selleVelRepository.getDailyBonusInfo()) {
            is Success -> applyDailyBonusState(result.value as DailyBonusInfo)
            is Failure -> {
                uiState.value = uiState.value.copy(
                    dailyBonusInfo = DailyBonusInfo.Unavailable
                )
            }
        }
    }

    private suspend fun getDailyBonus(info: DailyBonusInfo.Available) {
        when (selleVelRepository.getDailyBonus()) {
            is Success -> {
                // Loaded carries the info read at click time, not freshly loaded data.
                uiActions.send(MainFeatureAction.Loaded(info))
                handleUiAction(MainFeatureEvent.Dismiss)
            }
            is Failure -> uiActions.send(MainFeatureAction.Hidden)
        }
    }

    private fun applyDailyBonusState(info: DailyBonusInfo) {
        uiState.value = uiState.value.copy(dailyBonusInfo = info)

        if (info is DailyBonusInfo.Cooldown) {
            // Ticks from this timer feed handleDailyBonusQuizEvent, which keeps the cooldown up to
            // date.
            quizTimer.start(info.timeLeft)
        }
    }

    private fun applyQuizState(state: QuizAvailabilityState) {
        uiState.value = uiState.value.copy(quizAvailabilityState = state)

        if (state is QuizAvailabilityState.Points) {
            dailyBonusTimer.start(state.amount, 60_000L)
        }
    }

    fun onRefresh() {
        // The two loads run in separate coroutines, so neither waits for the other and they may
        // finish in either order.
        viewModelScope.launch { updateDailyBonus() }
        viewModelScope.launch { updateQuizWidget() }
    }

    private suspend fun showInterstitialIfNeeded(show: Boolean) {
        if (!show) return

        // Any exception while waiting for the ad is reported to analytics and swallowed, so the
        // claim still goes ahead.
        runCatching {
            AdManager.waitForInterstitialLoad()
            AppAnalytics.onInterstitialOpen("daily_bonus")
        }.onFailure {
            AppAnalytics.onInterstitialFailed()
        }
    }
}
