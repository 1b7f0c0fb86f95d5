/*
 * Shows the "prime" subscription state in a PrimeFragment and starts the purchase and rejection
 * flows. Loading starts in three places: a backend change listener registered by attach, a one-off
 * load in onCreated, and a delayed reload in onResume after a flow was launched. All three paths
 * end in showSubscriptionInfo, which combines the backend's subscription info with the product
 * from SubscriptionsManager to pick a view method. Every load or launch calls view.onCancel first
 * and view.onConfirm on failure. The shared awaitingPurchase flag links the purchase launchers to
 * the reload in onResume.
 */
package app.presentation

import analytics.AppAnalytics
import android.util.Log
import app.backend.Backend
import app.ui2.PrimeFragment
import inapp.SubscriptionsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import subscription.Subscription

class PrimePresenter(
    scope: CoroutineScope,
    private val backend: Backend,
    private val subscriptionManager: SubscriptionsManager
) : BasePresenter(scope) {

    /**
     * Only one backend listener is kept at a time, because attach removes the previous handle
     * before storing the new one.
     */
    private var job: Backend.ListenerHandle? = null
    private var view: PrimeFragment? = null
    /**
     * Set by both flow launchers and cleared only in showSubscriptionInfo, so it stays true until
     * some load reaches that method.
     */
    private var awaitingPurchase = false

    companion object {
        private val TAG = PrimePresenter::class.simpleName
    }

    override fun cancelScope() {
        super.cancelScope()
        // The change listener is removed here and when attach replaces it, not on detach. After
        // detach it keeps firing, but view calls become no-ops.
        job?.remove()
    }

    fun detach() {
        view = null
    }

    fun attach(fragment: PrimeFragment, source: String) {
        view = fragment
        view?.onCancel()
        job?.remove()
        // Each subscription change reloads the backend info in a new coroutine, so several changes
        // in quick succession can run loads concurrently.
        job = backend.observeSubscriptionChanges {
            scope.launch {
                try {
                    val subInfo = backend.getSubscriptionInfo("prime")
                    showSubscriptionInfo(subInfo)
                } catch (e: Throwable) {
                    Log.e(TAG, "", e)
                    view?.onConfirm()
                }
            }
        }
        AppAnalytics.onSubPageOpen(source)
    }

    fun restart() {
        onCreated()
    }

    fun onCreated() {
        view?.onCancel()
        scope.launch {
            try {
                val subInfo = backend.getSubscriptionInfo("prime")
                showSubscriptionInfo(subInfo)
            } catch (e: Exception) {
                Log.e(TAG, "", e)
                view?.onConfirm()
            }
        }
    }

    fun onRejectClicked() {
        awaitingPurchase = true
        view?.onCancel()
        scope.launch {
            try {
                // If the view was detached, the !! throws inside the try, and the catch's
                // onConfirm call becomes a no-op.
                val activity = view!!.requireActivity()
                subscriptionManager.launchRejectionFlow(activity, "prime")
            } catch (e: Throwable) {
                view?.onConfirm()
            }
        }
    }

    fun onSubscribeTapped() {
        onSubscribeClicked()
    }

    fun onResume() {
        if (awaitingPurchase) {
            // Give the purchase flow time to settle before reloading the subscription state
            scope.launch {
                delay(6000)
                // The flag is checked again after the delay. If a change listener reached
                // showSubscriptionInfo during those 6000 ms, the flag is false and the extra
                // reload is skipped.
                if (awaitingPurchase) {
                    restart()
                }
            }
        }
    }

    fun onSubscribeClicked() {
        awaitingPurchase = true
        view?.onCancel()
        scope.launch {
            try {
                val activity = view!!.requireActivity()
                subscriptionManager.launchBillingFlow(activity, "prime")
            } catch (e: Throwable) {
                view?.onConfirm()
            }
        }
    }

    private suspend fun showSubscriptionInfo(subInfo: Subscription) {
        // Cleared before the product fetch, so a failing fetch still ends the wait that onResume
        // checks for.
        awaitingPurchase = false
        try {
            val subscription = subscriptionManager.fetchSubscription("prime")
            // Without the product from SubscriptionsManager, none of the three display branches is
            // used.
            if (subscription == null) {
                view?.onConfirm()
                return
            }
            // A null expiredAt on an active subscription throws here and is caught below as
            // onConfirm. The renewal argument repeats the expiration date only when
            // hasRenewalDate() holds.
            if (!subInfo.isSubscribed) view?.showPrimeOffer(subscription)
            else if (subInfo.isActive) view?.showActiveSubscription(
                subInfo.expiredAt!!,
                if (subInfo.hasRenewalDate()) subInfo.expiredAt else null,
                subInfo.isTrial,
                subInfo.isCanceled
            )
            else view?.showSubscription(subInfo)
        } catch (e: Exception) {
            Log.e(TAG, "", e)
            view?.onConfirm()
        }
    }
}
