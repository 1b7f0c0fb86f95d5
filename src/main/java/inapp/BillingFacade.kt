/*
 * Builds one BillingClient whose purchase results come back to this object, shares that client
 * with an in-app manager and a subscription manager, and routes each result to one of them.
 * startConnection connects and hands the response code to the subscription side. An OK result is
 * split by first SKU, with "prime" going to subscriptions and the rest to in-app handling. A
 * cancel reaches in-app waiters, and an already-owned result starts a resync.
 */
package inapp

import android.content.Context
import app.backend.Backend
import app.ui.connectAndAwait
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorbevia.domain.auth.AuthHelper
import com.lorbevia.domain.data.subscription.BillingDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BillingFacade(
    context: Context,
    private val scope: CoroutineScope,
    authHelper: AuthHelper,
    billingDataBase: BillingDb,
    backend: Backend,
) : PurchasesUpdatedListener {

    /**
     * The listener must be set before build, so that results of purchase flows launched on this
     * client reach onPurchasesUpdated here.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    val inAppsManager = InAppsManager(scope, backend, authHelper, billingClient)
    val billingStore = SubscriptionsManager(scope, billingDataBase, backend, billingClient)

    suspend fun startConnection() {
        val responseCode = billingClient.connectAndAwait()
        billingStore.onBillingSetupFinished(responseCode)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list becomes empty, so both managers are still called, each with an empty
                // list.
                val allPurchases = purchases.orEmpty()
                // For example, purchases with SKUs prime and case_gold give primePurchases [prime]
                // and inAppPurchases [case_gold].
                val (primePurchases, inAppPurchases) = allPurchases.partition {
                    it.skus.first() == "prime"
                }

                inAppsManager.onPurchasesUpdated(inAppPurchases)
                billingStore.onPurchasesUpdated(primePurchases)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                inAppsManager.userCancelled()
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Runs in the shared scope so the listener returns without waiting for the resync.
                scope.launch {
                    billingStore.reSyncPurchasesAsync()
                }
            }
            else -> Unit
        }
    }
}
