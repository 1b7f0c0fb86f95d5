/*
 * Wraps the shared BillingClient for one-time (INAPP) products: it queries product details,
 * launches a purchase flow tagged with a hashed user id, and consumes, acknowledges and restores
 * purchases. Flow results arrive through onPurchasesUpdated and userCancelled, which the facade
 * calls. Purchases whose first SKU contains "case" go to purchaseChannel, and every purchase in
 * the update is emitted on purchaseEvents. The channel holds one item, so a sender suspends until
 * the previous item is received, and a null item marks a cancel.
 */
package inapp

import android.app.Activity
import app.backend.Backend
import app.ui.connectAndAwait
import app.ui.tryAcknowledgePurchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.lorbevia.domain.auth.AuthHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class InAppsManager(
    private val scope: CoroutineScope,
    private val backend: Backend,
    private val authHelper: AuthHelper,
    private val billingClient: BillingClient,
) {
    /**
     * With no replay or buffer, emit suspends until current subscribers receive the value, and the
     * value is dropped when there are none.
     */
    private val purchaseEvents = MutableSharedFlow<Purchase>()
    val purchaseEventsReadOnly = purchaseEvents.asSharedFlow()

    val purchaseChannel = Channel<Purchase?>(1)

    suspend fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.consumePurchase(params)
    }

    /**
     * The user id's hashCode as a decimal string, so the same id always gives the same text, and
     * it can be negative, such as "-1234".
     */
    fun getHashedUserId() = authHelper.getUserIdOrThrow().hashCode().toString()

    suspend fun getSkusDetails(skus: List<String>): List<SkuDetails> {
        // The connection is awaited on every call, and any code but OK throws
        // IllegalStateException through error.
        if (billingClient.connectAndAwait() != BillingClient.BillingResponseCode.OK) {
            error("failed to get sku list")
        }

        val params = SkuDetailsParams.newBuilder().apply {
            setSkusList(skus)
            setType(BillingClient.SkuType.INAPP)
        }.build()

        val skuDetailsResult = billingClient.querySkuDetails(params)

        return if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            skuDetailsResult.skuDetailsList!!
        } else {
            error("failed to get sku list")
        }
    }

    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        val billingParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(getHashedUserId())
            .build()

        // The outcome comes later through the client's listener, which the facade forwards to
        // onPurchasesUpdated or userCancelled.
        billingClient.launchBillingFlow(activity, billingParams)
    }

    // Case purchases go to the channel one by one, then all purchases are emitted as events
    fun onPurchasesUpdated(purchases: List<Purchase>) {
        // Runs on IO so the caller is not held while send waits on the one-slot channel. For
        // example, with [case_a, case_b, gem], case_b waits until case_a is received, and all
        // three are emitted only after that.
        scope.launch(Dispatchers.IO) {
            purchases.filter { it.isCasePurchase }.forEach { purchaseChannel.send(it) }

            purchaseEvents.emitAll(purchases.asFlow())
        }
    }

    // Returns null when there is no battle pass purchase or more than one
    suspend fun restoreLorviDorPurchase(): Purchase? {
        val purchases = restorePurchases()

        var requiredPurchase: Purchase? = null
        var found = false

        // Only the first SKU counts. [lorvidor_ru, other] returns the first purchase, a second
        // lorvidor_ru resets the result to null and stops, and an empty list leaves null.
        for (purchase in purchases) {
            if (purchase.skus.first() == "lorvidor_ru") {
                if (found) {
                    requiredPurchase = null
                    break
                }

                found = true
                requiredPurchase = purchase
            }
        }

        return requiredPurchase
    }

    /**
     * Throws if connecting or the query fails; otherwise returns the queried list, which may be
     * empty.
     */
    suspend fun restorePurchases(): List<Purchase> {
        val responseCode = billingClient.connectAndAwait()
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            error("failed to connect to billing service")
        }

        val result = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            error("purchases request failed")
        }

        return result.purchasesList
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        // Already-acknowledged purchases skip the call, so no repeat acknowledgement is sent.
        if (!purchase.isAcknowledged) {
            billingClient.tryAcknowledgePurchase(purchase)
        }
    }

    fun userCancelled() {
        scope.launch {
            // Sent in a coroutine because send suspends while the slot is still full.
            purchaseChannel.send(null)
        }
    }

    companion object {

        /**
         * Only the first SKU is checked, an empty list gives false, and "contains" also matches
         * names such as "showcase".
         */
        private val Purchase.isCasePurchase get() = skus.firstOrNull()?.contains("case") ?: false
    }
}
