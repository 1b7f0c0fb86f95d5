/*
 * Loads offer walls and the video-reward wait time, and keeps them with loading and error flags in
 * one mutable state that a mapper turns into UI state. refresh runs at start and again each time
 * the shared video reward timer reports it finished, and each load may start the next countdown.
 * One-off effects go through a buffered channel, including the daily bonus reward that
 * openOfferWall sends when the pending task matches the opened provider.
 */
package com.lorbevia.features.offer_walls.presentation

import analytics.AnalyticsLimitSaver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.AppConfigRepository
import appconfig.VideoRewardInfo
import com.lorbevia.domain.ad.OfferWallHelper.OfferWallProvider
import com.lorbevia.domain.next_daily_bonus.DailyBonusTask
import dailybonus.SelleVelRepository
import dailybonusanalytics.DailyBonusAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import mvi.StateEffectViewModel
import nextbonus.DailyBonusState
import offerwallsapi.OfferWallsApi
import offerwallsmapper.OfferWallsUiStateMapper
import offerwallsstate.OfferWallsState
import offerwallsui.OfferWallsUiState
import outcome.Success
import rewardtimer.VideoRewardCountDownTimer
import rewardtimer.VideoRewardTimer
import server.Backend
import settings.AppPreferences
import stateutils.updateState

class OfferWallsViewModel(
    uiStateMapper: OfferWallsUiStateMapper,
    private val offerWallsApi: OfferWallsApi,
    private val analyticsLimitSaver: AnalyticsLimitSaver,
    private val backend: Backend,
    private val selleVelRepository: SelleVelRepository,
    private val dailyBonusAnalytics: DailyBonusAnalytics,
    private val appConfigRepository: AppConfigRepository,
    videoRewardTimerFactory: VideoRewardTimer.Factory,
    private val preferences: AppPreferences,
) : ViewModel(),
    StateEffectViewModel<OfferWallsUiState, OfferWallsEffect> {
    private val uiState = MutableStateFlow(OfferWallsState())
    /**
     * The buffer lets send return without waiting while no collector is attached, and
     * receiveAsFlow gives each effect to one collector only.
     */
    private val effectChannel = Channel<OfferWallsEffect>(Channel.BUFFERED)

    /**
     * This timer is created on viewModelScope. Its countDownTimer field holds the countdown that
     * refresh starts and later replaces.
     */
    val videoRewardTimer: VideoRewardTimer = videoRewardTimerFactory.create(viewModelScope)

    override val state: Flow<OfferWallsUiState> =
        uiState.map { uiStateMapper.map(it) }

    override val effects: Flow<OfferWallsEffect> = effectChannel.receiveAsFlow()

    init {
        refresh()

        videoRewardTimer.timerFinished
            .onEach { refresh() }
            .launchIn(viewModelScope)
    }

    fun refresh() {
        // The error is cleared before loading, so an old failure is not shown while the new
        // request runs.
        uiState.updateState { copy(loading = true, error = null) }
        viewModelScope.launch {
            try {
                val offerWalls =
                    offerWallsApi.getOfferWalls()
                // This is a var because a recent local video reward can replace the configured
                // value below.
                var rewardTimer: VideoRewardInfo? = appConfigRepository.getAppConfig().videoReward
                // Without a configured wait time, a video reward taken less than 5 minutes ago
                // starts a local 12-hour wait counted from that reward.
                if (System.currentTimeMillis() - preferences.lastVideoRewardTimeMillis < TimeUnit.MINUTES.toMillis(5) &&
                    rewardTimer?.timeToWaitMillis == null
                ) {
                    // Example: a reward taken 2 minutes ago gives 43,200,000 minus 120,000, which
                    // is 43,080,000 ms to wait.
                    rewardTimer =
                        VideoRewardInfo(
                            0.0,
                            false,
                            TimeUnit.HOURS.toMillis(12) - (System.currentTimeMillis() - preferences.lastVideoRewardTimeMillis),
                        )
                }

                uiState.updateState {
                    copy(
                        loading = false,
                        offerWalls = offerWalls,
                        rewardTimer = rewardTimer,
                    )
                }

                val timeToWait = rewardTimer?.timeToWaitMillis
                // A zero, negative or missing wait starts no countdown.
                if (timeToWait != null && timeToWait > 0L) {
                    val timer = videoRewardTimer
                    // The old countdown is cancelled before the new one takes its place, so two
                    // countdowns never run on the same timer.
                    timer.countDownTimer?.cancel()
                    val countDownTimer = VideoRewardCountDownTimer(timeToWait, 1000L, timer)
                    countDownTimer.start()
                    timer.countDownTimer = countDownTimer
                }
            } catch (ex: Throwable) {
                // A failure in either the config call or the offer walls call lands here, and copy
                // keeps the earlier offerWalls and rewardTimer.
                uiState.updateState { copy(loading = false, error = ex) }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any countdown that refresh started once the view model is cleared.
        videoRewardTimer.countDownTimer?.cancel()
    }

    /**
     * Each early return drops the call without any effect. The bonus must load successfully, be
     * Available and hold an OpenOfferWall task for this same provider. Only then is the task
     * marked completed, reported to analytics and its reward sent as an effect.
     */
    private suspend fun openOfferWall(provider: OfferWallProvider) {
        val result = selleVelRepository.getSelleVel()
        if (result !is Success) return
        val dailyBonus = result.value as? DailyBonusState.Available ?: return
        val task = dailyBonus.task ?: return
        if (task !is DailyBonusTask.OpenOfferWall || provider != task.provider) return

        selleVelRepository.markTaskCompleted()
        dailyBonusAnalytics.onTaskCompleted(task)
        effectChannel.send(OfferWallsEffect.ShowDailyBonusReward(dailyBonus.reward))
    }
}
