/*
 * Wraps the IronSource SDK in one process-wide object that starts it, loads and shows
 * interstitials, rewarded videos and the offerwall, and turns SDK callbacks into AdEvent values on
 * a shared flow. Interstitial loading is tracked in a StateFlow: loadInterstitial sets it to
 * LOADING, and the interstitial listener moves it to LOADED or FAILED. waitForInterstitialLoad
 * waits on that state before showing. initSdk has to run first so that both listeners are
 * registered.
 */
package ads

import android.app.Activity
import app.rewarded.RewardedVideoEventHandler
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.InterstitialListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

object AdManager {
    /**
     * Starts IDLE, and only loadInterstitial and the interstitial listener change it, so it tracks
     * interstitials alone.
     */
    private val state = MutableStateFlow(AdLoadState.IDLE)

    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the rest, and every emit runs
     * on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * With no replay and no buffer, emit suspends until each current collector takes the event,
     * and an event sent while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<AdEvent>()
    val eventStream = events.asSharedFlow()

    /**
     * Clicks, completion and rewards all map to the same ShownEvent, so collectors cannot tell
     * them apart, and only the close starts the failure timeout.
     */
    val rewardedCallback = object : RewardedVideoEventHandler {
        override fun onRewardedVideoAdClicked(p0: Placement?) {
            sendShownEvent()
        }

        override fun onRewardedVideoAdClosed() {
            waitForAdEvent(IronSource.AD_UNIT.REWARDED_VIDEO)
        }

        override fun onRewardedVideoAdEnded() {
            sendShownEvent()
        }

        override fun onRewardedVideoAdOpened() {
            sendOpenedEvent(IronSource.AD_UNIT.REWARDED_VIDEO)
        }

        override fun onRewardedVideoAdRewarded(p0: Placement?) {
            sendShownEvent()
        }

        override fun onRewardedVideoAdShowFailed(p0: IronSourceError?) {
            sendShowFailedEvent(IronSource.AD_UNIT.REWARDED_VIDEO, p0?.errorMessage)
        }

    }

    val interstitialCallback = object : InterstitialListener {
        // Written on show success and read on close, which may come from different threads.
        @Volatile
        private var showSucceeded = false

        override fun onInterstitialAdClicked() {
            sendShownEvent()
        }

        override fun onInterstitialAdClosed() {
            // Unless the show succeeded, a failure is reported for this ad unit if nothing follows
            // the close within 1.5 seconds.
            if (!showSucceeded) {
                waitForAdEvent(IronSource.AD_UNIT.INTERSTITIAL)
            }
            showSucceeded = false
            // Reloading sets the state back to LOADING, so the next waitForInterstitialLoad waits
            // for a fresh ad instead of reusing the shown one.
            loadInterstitial()
        }

        override fun onInterstitialAdLoadFailed(p0: IronSourceError?) {
            // Wakes any pending waitForInterstitialLoad, which then reloads and throws.
            state.value = AdLoadState.FAILED
        }

        override fun onInterstitialAdOpened() {
            sendOpenedEvent(IronSource.AD_UNIT.INTERSTITIAL)
        }

        override fun onInterstitialAdReady() {
            state.value = AdLoadState.LOADED
        }

        override fun onInterstitialAdShowFailed(p0: IronSourceError?) {
            sendShowFailedEvent(IronSource.AD_UNIT.INTERSTITIAL, p0?.errorMessage)
        }

        override fun onInterstitialAdShowSucceeded() {
            showSucceeded = true
            sendShownEvent()
        }

    }

    fun sendShowFailedEvent(adType: IronSource.AD_UNIT, errorMessage: String?) {
        scope.launch { events.emit(AdEvent.FailedEvent(adType, errorMessage)) }
    }

    fun sendOpenedEvent(adType: IronSource.AD_UNIT) {
        scope.launch { events.emit(AdEvent.OpenedEvent(adType)) }
    }

    fun sendShownEvent() {
        scope.launch { events.emit(AdEvent.ShownEvent) }
    }

    /**
     * LOADED and FAILED are terminal, meaning they are the states that end a wait for a load.
     */
    enum class AdLoadState(private val terminal: Boolean) {
        IDLE(false),
        LOADING(false),
        LOADED(true),
        FAILED(true);

        val isTerminal
            get() = terminal
    }

    sealed class AdEvent {
        class FailedEvent(val adType: IronSource.AD_UNIT, val errorMessage: String?) : AdEvent()

        class OpenedEvent(val adType: IronSource.AD_UNIT) : AdEvent()

        object ShownEvent : AdEvent()
    }

    val rewardedVideoCustomParams: Map<String, String>
        get() = mutableMapOf()

    /**
     * The user id and custom params are set before init so the SDK starts with them, and the
     * listeners are attached after it.
     */
    fun initSdk(activity: Activity, userId: String) {
        IronSource.setUserId(userId)

        SupersonicConfig.getConfigObj().setOfferwallCustomParams(mapOf("user" to userId))
        SupersonicConfig.getConfigObj().setRewardedVideoCustomParams(rewardedVideoCustomParams)

        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY",
            IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.REWARDED_VIDEO)

        IronSource.setInterstitialListener(interstitialCallback)
        IronSource.setRewardedVideoListener(rewardedCallback)
    }

    /**
     * A StateFlow hands first its current value at once, so an ad that is already LOADED is shown
     * right away, while IDLE or LOADING waits. If no terminal state comes within 30 seconds,
     * TimeoutCancellationException reaches the caller. On success this also shows the ad.
     */
    suspend fun waitForInterstitialLoad(placement: String? = null) {
        withTimeout(30000L) {
            val result = state.first { it.isTerminal }
            if (result == AdLoadState.FAILED) {
                // Starts a new load for the next attempt before reporting this one as unavailable.
                loadInterstitial()
                throw IllegalStateException("interstitial is not available")
            }
            showInterstitialWithPlacement(placement)
        }
    }


    fun loadInterstitial() {
        state.value = AdLoadState.LOADING
        IronSource.loadInterstitial()
    }

    fun showOfferwall() {
        // Nothing is shown when the offerwall is not ready, and the caller must handle the
        // exception.
        if (!IronSource.isOfferwallAvailable()) {
            throw IllegalStateException("offerwall is not available")
        }
        IronSource.showOfferwall()
    }

    // Falls back to an interstitial when no rewarded video is available
    suspend fun showRewardedVideo() {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo("DefaultRewardedVideo")
        } else {
            // Can suspend up to 30 seconds, and throws when no interstitial loads.
            waitForInterstitialLoad("Quiz")
        }
    }

    fun onPause(activity: Activity) {
        IronSource.onPause(activity)
    }

    fun onResume(activity: Activity) {
        IronSource.onResume(activity)
    }

    fun showInterstitialWithPlacement(placement: String?) {
        // Null or blank placements use the SDK's default interstitial placement.
        if (placement.isNullOrBlank()) {
            IronSource.showInterstitial()
        } else {
            IronSource.showInterstitial(placement)
        }
    }

    // Reports a failed show if no ad event follows within 1.5 seconds
    fun waitForAdEvent(waitFor: IronSource.AD_UNIT) {
        // Any event counts, whichever ad unit it names. For example, a ShownEvent 1 second after
        // the close ends the wait, while 1.5 seconds of silence emits a FailedEvent for this unit
        // with the exception name as its message.
        scope.launch {
            try {
                withTimeout(1500L) {
                    events.first()
                }
            } catch (e: TimeoutCancellationException) {
                sendShowFailedEvent(waitFor, "TimeoutCancellationException")
            }
        }
    }
}
