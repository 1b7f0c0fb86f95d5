/*
 * Wraps a Play Billing client around a single subscription product. It checks that subscriptions
 * are supported, loads product details into the local billing database, opens the purchase or
 * management screen, and acknowledges bought subscriptions before passing them to the backend. A
 * successful billing setup starts a coroutine in the injected scope. That coroutine loads details
 * for SUB_SKU, stores them, and then resyncs purchases. Purchase updates and explicit queries both
 * end in processPurchasedSubscriptions, and every call that opens UI switches to the main
 * dispatcher.
 */
package inapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.backend.Backend
import app.ui.tryAcknowledgePurchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lorbevia.domain.data.subscription.BillingDb
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import subscription.SavedSkuDetails

class SubscriptionsManager(
    private val scope: CoroutineScope,
    private val billingDataBase: BillingDb,
    private val backend: Backend,
    private val playStoreBillingClient: BillingClient,
) {

    // todo switch to coroutine
    fun isSubscriptionSupported2(): Boolean {
        // The feature check is a synchronous client call with no connection handling of its own.
        val result = checkSubscriptionSupport()
        // Only OK gives true. A disconnected service returns false without logging, and any other
        // code is logged as a warning.
        return when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                true
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // todo you must connect
                false
            }
            else -> {
                Log.w(LOG_TAG, "isSubscriptionSupported() error: ${result.debugMessage}")
                false
            }
        }
    }

    private fun checkSubscriptionSupport(): BillingResult {
        return playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
    }

    suspend fun launchRejectionFlow(activity: Activity, sku: String) {
        // Targets the Play Store subscription management page, filtered by this SKU and the
        // calling app's package.
        val url =
            "https://play.google.com/store/account/subscriptions?sku=$sku&package=${activity.packageName}"

        // Starting an activity is UI work, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        }
    }


    /**
     * Suspends for the SKU details and takes the first one. An empty result makes first() throw
     * NoSuchElementException, and a non-OK response throws from querySkuDetails, so the caller
     * must handle both.
     */
    suspend fun launchBillingFlow(activity: Activity, sku: String) {
        // todo check subscription support automatically
        // todo restore purchase if needed
        val skuDetails: SkuDetails = querySkuDetails(
            BillingClient.SkuType.SUBS, listOf(sku)
        ).first()
        val billingParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        withContext(Dispatchers.Main) {
            playStoreBillingClient.launchBillingFlow(activity, billingParams)
        }
    }

    fun onBillingSetupFinished(responseCode: Int) {
        // A failed setup is only logged; nothing here retries the connection.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(LOG_TAG, "onBillingSetupFinished $responseCode")
            return
        }

        Log.d(LOG_TAG, "onBillingSetupFinished successfully")
        scope.launch {
            // Both steps run inside runCatching, so a failed detail query is logged rather than
            // crashing the scope. Because the steps run in order, that failure also skips the
            // purchase resync.
            val result = kotlin.runCatching {
                val skuDetails = querySkuDetails(
                    BillingClient.SkuType.SUBS, listOf(SUB_SKU)
                )
                resetSkuDetails(skuDetails)
                reSyncPurchasesAsync()
            }
            result.onFailure {
                Log.e(LOG_TAG, "onBillingSetupFinished failed", it)
            }
        }
    }

    fun onPurchasesUpdated(
        purchases: List<Purchase>,
    ) {
        // Runs in the background and always updates the backend; the caller gets no result.
        scope.launch {
            processPurchasedSubscriptions(purchases, true)
        }
    }

    private suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        return playStoreBillingClient.tryAcknowledgePurchase(purchase)
    }

    suspend fun processPurchasedSubscriptions(
        newBatch: Collection<Purchase>, updateBackend: Boolean,
    ): List<Purchase> {
        Log.d(LOG_TAG, "processPurchases newBatch content $newBatch")
        // will contain all active purchases
        val validSubscriptions = HashSet<Purchase>(newBatch.size)

        // PENDING purchases are only logged, and states with no branch are silently dropped. For
        // example, [PURCHASED a, PENDING b] leaves only {a}.
        newBatch.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> Log.d(
                    LOG_TAG, "Received a pending purchase of SKU: ${purchase.skus.first()}"
                )
                Purchase.PurchaseState.PURCHASED -> validSubscriptions.add(purchase)
            }
        }
        // Each unacknowledged purchase is acknowledged first. If that fails, the purchase is left
        // out of the result and the backend is not told. Purchases already acknowledged pass
        // straight through, and they are handled one at a time.
        return validSubscriptions.mapNotNull { purchase ->
            val acknowledgeSuccess: Boolean = if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase)
            } else true
            if (acknowledgeSuccess) {
                if (updateBackend) {
                    backend.updateSubscriptionInfo(purchase)
                }
                purchase
            } else null
        }
    }

    suspend fun reSyncPurchasesAsync() {
        runCatching {
            queryPurchases(true)
        }.onFailure {
            Log.e(LOG_TAG, "reSyncPurchasesAsync failed", it)
        }
    }

    suspend fun queryPurchases(updateBackend: Boolean): List<Purchase> {
        // Without subscription support, Play is not queried at all and an empty list is returned.
        if (!isSubscriptionSupported2()) {
            Log.w(LOG_TAG, "Subscription is not supported")
            return emptyList()
        }

        val purchasesResult: PurchasesResult =
            playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        val purchases = purchasesResult.purchasesList
        Log.d(LOG_TAG, "queryPurchasesAsync SUBS results: ${purchases.size}")
        return processPurchasedSubscriptions(purchases, updateBackend)
    }


    // todo optimize
    // todo save to room
    private suspend fun querySkuDetails(
        type: String, skuList: List<String>
    ): List<SkuDetails> {
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(type).build()
        Log.d(LOG_TAG, "querySkuDetailsAsync for $type")
        // Turns the callback into a suspend call: a null list becomes empty, and a non-OK result
        // resumes with an Exception carrying the debug message.
        return suspendCoroutine<List<SkuDetails>> { continuation ->
            playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    continuation.resume(skuDetailsList ?: emptyList())
                } else {
                    continuation.resumeWithException(
                        Exception(billingResult.debugMessage)
                    )
                }
            }
        }
    }

    suspend fun fetchSubscription(sku: String): SavedSkuDetails? {
        // Reads only the local cache, so it returns null until setup has stored this SKU.
        return billingDataBase.purchaseDao.getBySku(sku)
    }

    suspend fun isActive(sku: String): Boolean {
        // Asks Play again without touching the backend. Only each purchase's first SKU is
        // compared, so an SKU listed later in a purchase never matches.
        val result = queryPurchases(false)
        return result.any { it.skus.first() == sku }
    }


    private suspend fun resetSkuDetails(records: List<SkuDetails>) {
        // Inserts each record one by one; existing rows are not cleared here.
        records.forEach {
            billingDataBase.purchaseDao.insert(it)
        }
    }

    companion object {
        private const val LOG_TAG = "SubscriptionsManager"
        /**
         * Only the setup path uses this SKU; other methods take their SKU from the caller.
         */
        private const val SUB_SKU = "prime"
    }
}
