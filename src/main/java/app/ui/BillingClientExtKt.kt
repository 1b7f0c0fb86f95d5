/*
 * Suspending wrappers over the Play Billing client's callback API. connectAndAwait returns OK at
 * once when the client is already ready. Otherwise it starts a connection and suspends until the
 * first setup or disconnect callback supplies a response code. tryAcknowledgePurchase acknowledges
 * by purchase token and reports whether the response was OK.
 */
package app.ui

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.connectAndAwait(): Int {
    return when {
        isReady -> BillingClient.BillingResponseCode.OK
        else -> suspendCoroutine { continuation ->
            startConnection(object : BillingClientStateListener {
                // Set on the first callback so the continuation is resumed only once.
                private var resumed: Boolean? = null

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (resumed != null) return
                    resumed = true
                    continuation.resume(billingResult.responseCode)
                }

                override fun onBillingServiceDisconnected() {
                    if (resumed != null) return
                    resumed = false
                    // A disconnect that arrives before setup completes is reported as ERROR, so
                    // the caller is not left suspended.
                    continuation.resume(BillingClient.BillingResponseCode.ERROR)
                }
            })
        }
    }

}

suspend fun BillingClient.tryAcknowledgePurchase(purchase: Purchase): Boolean {
    val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
    val result = suspendCoroutine<BillingResult> { continuation ->
        try {
            acknowledgePurchase(params) { result ->
                continuation.resume(result)
            }
        } catch (e: Exception) {
            // An exception thrown synchronously by acknowledgePurchase propagates to the caller
            // instead of becoming false.
            continuation.resumeWithException(e)
        }
    }
    // Every non-OK code yields false.
    return result.responseCode == BillingClient.BillingResponseCode.OK
}
