/*
 * Turns global ad events into one-shot UI actions and analytics for the wrong-answer popup. The
 * init block collects AdManager.eventStream for the ViewModel's lifetime. Opened ads are tracked
 * against the stored reward reason, failures emit ShowError and are tracked, and a shown ad emits
 * Continue. onShowAdClicked starts a rewarded video, so updateSourceVideoClick must run before any
 * opened event arrives.
 */
package com.lorbevia.features.quiz.main.popups.with_ads.presentation

import ads.AdManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class QuizWrongAnswerViewModel(
    private val analytics: QuizAnalytics
) : ViewModel() {

    /**
     * Read by handleAdShown; reading it before updateSourceVideoClick has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sourceVideoClick: QuizAnalytics.QuizRewardReason

    /**
     * With no replay or buffer, actions emitted while nothing collects uiEventFlow are dropped,
     * and emit suspends until current collectors take them.
     */
    private val uiEvents = MutableSharedFlow<QuizWrongAnswerAction>()
    val uiEventFlow = uiEvents.asSharedFlow()

    // The shown state is emitted only for the first shown event
    private var adShown = false

    init {
        viewModelScope.launch {
            AdManager.eventStream.onEach { event ->
                when (event) {
                    is AdManager.AdEvent.OpenedEvent -> handleAdShown(event)
                    is AdManager.AdEvent.FailedEvent -> handleAdFailed(event)
                    AdManager.AdEvent.ShownEvent -> {
                        if (!adShown) {
                            adShown = true
                            uiEvents.emit(QuizWrongAnswerAction.Continue)
                        }
                    }

                    else -> {}
                }
            }.collect()
        }
    }

    private suspend fun handleAdFailed(event: AdManager.AdEvent.FailedEvent) {
        uiEvents.emit(QuizWrongAnswerAction.ShowError)
        when (event.adType) {
            IronSource.AD_UNIT.REWARDED_VIDEO -> {
                // A null error message is tracked as an empty string.
                analytics.trackErrorShown(event.errorMessage.orEmpty())
            }

            IronSource.AD_UNIT.INTERSTITIAL -> {
                analytics.trackErrorShown(event.errorMessage.orEmpty())
            }

            else -> {}
        }
    }

    private fun handleAdShown(event: AdManager.AdEvent.OpenedEvent) {
        when (event.adType) {
            IronSource.AD_UNIT.REWARDED_VIDEO -> {
                analytics.trackRewardClaimed(sourceVideoClick)
            }

            IronSource.AD_UNIT.INTERSTITIAL -> {
                analytics.trackRewardRequested(sourceVideoClick)
            }

            else -> {}
        }
    }

    fun onShowAdClicked(sourceVideoClick: QuizAnalytics.QuizRewardReason) {
        // Tracked with the argument, while opened-event tracking uses only the value last passed
        // to updateSourceVideoClick.
        analytics.trackRewardShown(sourceVideoClick)
        viewModelScope.launch {
            uiEvents.emit(QuizWrongAnswerAction.ShowLoading)
            // Exceptions thrown by showRewardedVideo become ShowError here, while failures
            // reported through the event stream go through handleAdFailed.
            val result = runCatching { AdManager.showRewardedVideo() }
            if (result.isFailure) {
                uiEvents.emit(QuizWrongAnswerAction.ShowError)
            }
        }
    }

    fun updateSourceVideoClick(sourceVideoClick: QuizAnalytics.QuizRewardReason) {
        this.sourceVideoClick = sourceVideoClick
    }
}
