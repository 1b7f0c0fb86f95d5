/*
 * Connects the app to its Firebase backend: callable Cloud Functions, Firestore documents and
 * listeners, and a Storage bucket. Most operations call
 * functions.getHttpsCallable(name).call(args).await(), check that the reply is a Map and pass it
 * to FirebaseFunctionsResponsesParser, which builds the domain objects. Read results are kept in
 * the shared ExpiringCache instances of CacheHolder. Getters read those caches when asked to and
 * they are still valid, and mutating calls clear the caches whose data they change, so the next
 * read fetches again. Firestore observers return handles whose registration the caller must remove
 * to stop callbacks, and most failures surface as exceptions from await(), error() or non-null
 * assertions.
 */
package app.backend

import app.lorvidor.LorviDorState
import app.bravarex.LorviDorTier
import app.domain.DailyBonusInfo
import app.domain.GiveawayHistoryItem
import app.domain.GiveawayParticipation
import app.domain.GiveawayResult
import app.domain.PromoCodeResult
import app.domain.ReferralFriendInfo
import app.domain.Transaction2
import app.domain.UserInfo
import app.ui.ExpiringCache
import app.ui.ListenerSubscription
import com.android.billingclient.api.Purchase
import com.lorbevia.domain.auth.AuthHelper
import com.lorbevia.domain.data.CsCase
import com.lorbevia.domain.data.InventoryItem
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.domain.data.OfferWallInfo
import com.lorbevia.domain.data.OpenCaseWinnerData
import com.lorbevia.domain.data.OpenableCase
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.tasks.await
import subscription.Subscription
import java.util.concurrent.TimeUnit

/**
 * All callers share one cache state because CacheHolder is an object, so two Backend instances
 * still read and clear the same caches.
 */
class Backend(
    private val functions: FirebaseFunctions,
    private val firestore: FirebaseFirestore,
    private val storageReference: StorageReference,
    private val authHelper: AuthHelper,
    private val firebaseFunctionsResponsesParser: FirebaseFunctionsResponsesParser,
) {
    /**
     * Wraps a Firestore ListenerRegistration so callers can stop snapshot delivery without holding
     * the Firestore type.
     */
    class ListenerHandle(
        private val listenerRegistration: ListenerRegistration,
    ) {
        fun remove() = listenerRegistration.remove()
    }

    /**
     * Inventory, transactions, market items and both LorviDor caches use ExpiringCache.defaultTtl;
     * cases and referral are built without a TTL argument; the two giveaway caches live for 25
     * hours.
     */
    @Suppress("unused")
    internal object CacheHolder {
        val inventoryCache = ExpiringCache<List<InventoryItem>?>(null, ExpiringCache.defaultTtl)
        val transactionsCache = ExpiringCache<List<Transaction2>?>(null, ExpiringCache.defaultTtl)
        val casesCache = ExpiringCache<List<CsCase>?>(null)
        val referralCache = ExpiringCache<ReferralFriendInfo?>(null)
        val marketItemsCache = ExpiringCache<List<MarketItem>?>(null, ExpiringCache.defaultTtl)
        val standardGiveawayCache = ExpiringCache<GiveawayParticipation?>(null, ttlMillis = TimeUnit.HOURS.toMillis(25))
        val primeGiveawayCache = ExpiringCache<GiveawayParticipation?>(null, ttlMillis = TimeUnit.HOURS.toMillis(25))
        val lorviDorInfoCache = ExpiringCache<LorviDorTier?>(null, ExpiringCache.defaultTtl)
        val lorviDorStateCache = ExpiringCache<LorviDorState?>(null, ExpiringCache.defaultTtl)

        /**
         * Clears seven of the nine caches; the standard and prime giveaway caches are not touched,
         * so clearCache leaves giveaway participation readable through
         * getCachedGiveawayParticipation.
         */
        fun clearAll() {
            inventoryCache.clear()
            transactionsCache.clear()
            casesCache.clear()
            referralCache.clear()
            marketItemsCache.clear()
            lorviDorInfoCache.clear()
            lorviDorStateCache.clear()
        }
    }

    /**
     * Sends tickets=true with the amount and pool flag; a parsed reply is stored in the prime or
     * standard cache chosen by isPrime, while a null or non-map reply throws IllegalStateException
     * and leaves the cache as it was.
     */
    suspend fun addJoinGiveaway(amount: Int, isPrime: Boolean): GiveawayParticipation {
        val result =
            functions.getHttpsCallable("addOrJoinToGiveaway").call(mapOf("amount" to amount, "isPrime" to isPrime, "tickets" to true))
                .await().data

        return (result as? Map<*, *>)
            ?.let { firebaseFunctionsResponsesParser.parseGiveawayDetails(it) }
            ?.also { getGiveawayCache(isPrime).update(it) }
            ?: error("failed to participate giveaway")
    }

    /**
     * Clears the market items cache after the call, so the next getMarketItems(fromCache = true)
     * fetches the changed favourite state; if the call throws, the cache is kept.
     */
    suspend fun addToFavorites(marketHashName: String) {
        val data = mapOf("marketHashName" to marketHashName,)
        functions.getHttpsCallable("addToFavorites").call(data).await()
        CacheHolder.marketItemsCache.clear()
    }

    /**
     * runCatching turns both a failed call and a non-map reply into a failed Result, which
     * parseOutcome receives instead of the exception propagating to the caller.
     */
    suspend fun applyPromoCode(promoCode: String): PromoCodeResult {
        val resultOrFailure = runCatching {
            functions.getHttpsCallable("applyPromoCode").call(mapOf("promocode" to promoCode)).await().data as? Map<*, *>
                ?: error("failed to get store sale info")
        }

        return firebaseFunctionsResponsesParser.parseOutcome(resultOrFailure)
    }

    /**
     * Buying changes both the inventory and the transaction list, so both caches are cleared, but
     * only after the call succeeds.
     */
    suspend fun buySkin(marketItem: MarketItem) {
        val data = mapOf("marketHashName" to marketItem.marketHashName,)
        functions.getHttpsCallable("buySkin").call(data).await()
        CacheHolder.inventoryCache.clear()
        CacheHolder.transactionsCache.clear()
    }

    fun clearCache() = CacheHolder.clearAll()

    /**
     * Merges defaultArgs with the extra flag; with Map plus Map the right-hand entries win, so the
     * request carries appVersion and customPlacementsSupported.
     */
    suspend fun getAvailableOfferWalls(): List<OfferWallInfo> {
        val result = functions.getHttpsCallable("getOfferWalls")
            .call(defaultArgs + mapOf("customPlacementsSupported" to true)).await().data as? Map<*, *>
            ?: error("failed to get offerwalls")

        return firebaseFunctionsResponsesParser.parseOfferWalls(result)
    }

    /**
     * Snapshot errors are ignored, and the callback runs only when the admin/app document exists
     * and holds a boolean isAffiliateProgramAvailable field.
     */
    fun observeAffiliateProgram(onAffiliateProgramChanged: (Boolean) -> Unit): ListenerSubscription {
        val listener = firestore.collection("admin").document("app")
            .addSnapshotListener { data, _ ->
                data?.getBoolean("isAffiliateProgramAvailable")?.let(onAffiliateProgramChanged)
            }

        return ListenerSubscription(listener)
    }

    /**
     * The !! throws NullPointerException when the user document is missing or has no numeric
     * balance field.
     */
    suspend fun getBalance(): Double =
        firestore.collection("users").document(authHelper.uid).get().await()
            .run {
                getDouble("balance")!!
            }

    private fun getGiveawayCache(isPrime: Boolean) = if (isPrime) {
        CacheHolder.primeGiveawayCache
    } else {
        CacheHolder.standardGiveawayCache
    }

    /**
     * With fromCache false or an expired cache, the result is fetched; a null or unparseable reply
     * is written into the cache as null, so the method returns null rather than throwing.
     */
    suspend fun getUserLorviDorState(fromCache: Boolean = false): LorviDorState? =
        if (fromCache && CacheHolder.lorviDorStateCache.isValid()) {
            CacheHolder.lorviDorStateCache.value
        } else {
            val state = functions.getHttpsCallable("getUserLorviDorState").call().await().data
                .let { it as? Map<*, *> }
                ?.let { firebaseFunctionsResponsesParser.parseLorviDorState(it) }
            CacheHolder.lorviDorStateCache.update(state)
            CacheHolder.lorviDorStateCache.value
        }

    /**
     * The default cases come from getCasesV2 and the in-app cases from a second call; the list is
     * stored as extra cases first, then default cases, and a failure in either call throws before
     * the cache is updated.
     */
    suspend fun getCases(fromCache: Boolean, isLorviDorStarted: Boolean): List<CsCase> =
        if (fromCache && CacheHolder.casesCache.isValid()) {
            CacheHolder.casesCache.value!!
        } else {
            val data = mapOf<String, Any>("primeSupported" to true, "lorviDorSupported" to isLorviDorStarted)
            val result = functions.getHttpsCallable("getCasesV2").call(data).await().data as? Map<*, *>
                ?: error("failed to get cases")
            val openedCases = firebaseFunctionsResponsesParser.parseCases(result, OpenableCase.OpenableCaseType.DEFAULT)
            val extraCases = getExtraCases()
            CacheHolder.casesCache.update(extraCases + openedCases)
            CacheHolder.casesCache.value!!
        }

    /**
     * Same fetch-and-cache flow as getUserLorviDorState, including storing and returning null for
     * a missing or unparseable reply.
     */
    suspend fun getCurrentLorviDorInfo(fromCache: Boolean = false): LorviDorTier? =
        if (fromCache && CacheHolder.lorviDorInfoCache.isValid()) {
            CacheHolder.lorviDorInfoCache.value
        } else {
            val tier = functions.getHttpsCallable("getCurrentLorviDorInfo").call().await().data
                .let { it as? Map<*, *> }
                ?.let { firebaseFunctionsResponsesParser.parseLorviDorInfo(it) }
            CacheHolder.lorviDorInfoCache.update(tier)
            CacheHolder.lorviDorInfoCache.value
        }

    /**
     * The hard cast throws ClassCastException for a non-map reply, while a null reply gives null;
     * that null is also written into the giveaway cache, because also runs on the nullable result.
     */
    suspend fun getCurrentGiveawayParticipation(isPrime: Boolean): GiveawayParticipation? =
        (functions.getHttpsCallable("getCurrentGiveawayParticipation").call(mapOf("isPrime" to isPrime, "tickets" to true))
            .await().data as Map<*, *>?)
            ?.let { firebaseFunctionsResponsesParser.parseGiveawayDetails(it) }
            .also { getGiveawayCache(isPrime).update(it) }

    /**
     * Returns null when the chosen giveaway cache has expired, so it never triggers a network
     * call.
     */
    fun getCachedGiveawayParticipation(isPrime: Boolean): GiveawayParticipation? =
        getGiveawayCache(isPrime).takeIf { it.isValid() }?.value

    fun observeGuidesMenu(onGuidesMenuAvailableChanged: (Boolean) -> Unit): ListenerSubscription {
        val listener = firestore.collection("admin").document("app")
            .addSnapshotListener { data, _ ->
                data?.getBoolean("isGuidesAvailable")?.let(onGuidesMenuAvailableChanged)
            }

        return ListenerSubscription(listener)
    }

    /**
     * Clears the LorviDor state cache after claiming, so the next cached read of that state
     * fetches again.
     */
    suspend fun getDailyBonus() {
        functions.getHttpsCallable("getDailyBonus").call().await()
        CacheHolder.lorviDorStateCache.clear()
    }

    /**
     * Any non-map reply, including null, throws IllegalStateException before parsing.
     */
    suspend fun getDailyBonusInfo(): DailyBonusInfo {
        val result = functions.getHttpsCallable("getDailyBonusInfo").call().await().data as? Map<*, *>
            ?: error("failed to get store sale info")

        return firebaseFunctionsResponsesParser.parseDailyBonusInfo(result)
    }

    /**
     * Cases from this call are parsed as IN_APP, which is the type openExtraCase requires.
     */
    suspend fun getExtraCases(): List<CsCase> {
        val data = mapOf("primeSupported" to true,)
        val result =
            functions.getHttpsCallable("getExtraCases").call(data).await().data as? Map<*, *>
                ?: error("failed to get extra cases")

        return firebaseFunctionsResponsesParser.parseCases(result, OpenableCase.OpenableCaseType.IN_APP)
    }

    /**
     * A null reply, a non-map reply or a null parse result all end in IllegalStateException.
     */
    suspend fun getGiveawayHistory(): List<GiveawayHistoryItem> {
        return functions.getHttpsCallable("getGiveawayHistory").call().await().data?.let { it as? Map<*, *> }
            ?.let { firebaseFunctionsResponsesParser.parseGiveawayHistory(it) } ?: error("failed to get giveaway history info")
    }

    /**
     * A fresh fetch replaces the cached list; a null or non-map reply throws and keeps the old
     * cache.
     */
    suspend fun getInventory(fromCache: Boolean): List<InventoryItem> =
        if (fromCache && CacheHolder.inventoryCache.isValid()) {
            CacheHolder.inventoryCache.value!!
        } else functions.getHttpsCallable("getInventory").call().await().data?.let { it as? Map<*, *> }?.let {
            CacheHolder.inventoryCache.update(firebaseFunctionsResponsesParser.parseInventory(it))
            CacheHolder.inventoryCache.value!!
        } ?: error("failed to get inventory")

    /**
     * Same cache-or-fetch pattern as getInventory; favourites changes and clearCache empty this
     * cache.
     */
    suspend fun getMarketItems(fromCache: Boolean): List<MarketItem> =
        if (fromCache && CacheHolder.marketItemsCache.isValid()) {
            CacheHolder.marketItemsCache.value!!
        } else {
            val result = functions.getHttpsCallable("getSkinsStoreItems").call().await().data as? Map<*, *>
                ?: error("failed to get store sale info")
            CacheHolder.marketItemsCache.update(firebaseFunctionsResponsesParser.parseMarketItems(result))
            CacheHolder.marketItemsCache.value!!
        }

    /**
     * Not cached; each call asks the server for the latest result of the chosen pool.
     */
    suspend fun getRecentGiveawayResult(isPrime: Boolean): GiveawayResult {
        val data = mapOf("isPrime" to isPrime, "tickets" to true)
        return functions.getHttpsCallable("getRecentGiveawayResult").call(data).await().data?.let { it as? Map<*, *> }
            ?.let { firebaseFunctionsResponsesParser.parseGiveawayEntry(it) } ?: error("failed to get giveaway result info")
    }

    /**
     * Unlike the other getters, there is no fromCache flag, so a valid referral cache is always
     * used.
     */
    suspend fun getReferralFriendsInfo(): ReferralFriendInfo {
        return if (CacheHolder.referralCache.isValid()) {
            CacheHolder.referralCache.value!!
        } else {
            val result = functions.getHttpsCallable("getReferralFriendsInfo").call().await().data
                ?.let { it as? Map<*, *> }
                ?: error("failed to get referral friends info")

            CacheHolder.referralCache.update(firebaseFunctionsResponsesParser.parseFriendsStats(result))
            CacheHolder.referralCache.value!!
        }
    }

    /**
     * A valid cache is returned whatever startAfterMillis and count are passed, so a later page
     * request with fromCache true gets the cached list.
     */
    suspend fun getTransactions(fromCache: Boolean, startAfterMillis: Long, count: Int): List<Transaction2> =
        if (fromCache && CacheHolder.transactionsCache.isValid()) {
            CacheHolder.transactionsCache.value!!
        } else {
            (functions.getHttpsCallable("getTransactions").call(mapOf("startAfterMillis" to startAfterMillis, "count" to count))
                .await().data as? Map<*, *>)?.let {
                CacheHolder.transactionsCache.update(firebaseFunctionsResponsesParser.parseTransactions(it))
            }?.let { CacheHolder.transactionsCache.value!! } ?: error("failed to get transactions")
        }

    /**
     * Reads the user document directly from Firestore and parses it without caching.
     */
    suspend fun getUserInfo(): UserInfo =
        firestore.collection("users").document(authHelper.uid).get().await()
            .run { firebaseFunctionsResponsesParser.parseUserInfo(this) }

    /**
     * getBytes fails the task when the file is larger than 10 * 1024 bytes; the bytes are decoded
     * with the platform default charset, which is UTF-8 on Android.
     */
    suspend fun getStorageFileText(filePath: String): String =
        storageReference.child(filePath).getBytes(10 * 1024).await()
            .let { bytes ->
                String(bytes)
            }

    /**
     * The hard cast throws when the reply is null or not a map.
     */
    suspend fun getSubscriptionInfo(sku: String): Subscription =
        functions.getHttpsCallable("getSubscriptionInfo").call(mapOf("sku" to sku)).await().data.run {
            firebaseFunctionsResponsesParser.parseSubscription(this as Map<*, *>)
        }

    /**
     * The callback also fires when the snapshot is null (for example on a listener error) or has
     * no document changes; otherwise it fires only if at least one change is an add or a modify,
     * so a snapshot that only removes documents is skipped.
     */
    fun observeSubscriptionChanges(cb: () -> Unit): ListenerHandle {
        val ref = firestore.collection("subscriptionPurchases")
            .whereEqualTo("userUid", authHelper.uid)
            .addSnapshotListener { sn, _ ->
                if (sn?.documentChanges
                        .isNullOrEmpty() || sn?.documentChanges?.any { it.type != DocumentChange.Type.REMOVED } == true
                ) {
                    cb()
                }
            }

        return ListenerHandle(ref)
    }

    /**
     * The callback runs only when there is no error and the admin/steam document holds a boolean
     * isSteamUnstable field.
     */
    fun observeSteamStatus(callback: (Boolean) -> Unit): ListenerHandle = firestore.collection("admin")
        .document("steam").addSnapshotListener { data, error ->
            data?.getBoolean("isSteamUnstable")
                ?.takeIf { error == null }
                ?.let { callback(it) }
        }.let(::ListenerHandle)

    /**
     * Snapshots without a balance, including a missing document, are skipped, so onUserChanged
     * only receives parsed user documents.
     */
    fun observeUser(onUserChanged: (UserInfo) -> Unit): ListenerSubscription {
        val listener = firestore.collection("users").document(authHelper.uid)
            .addSnapshotListener { data, _ ->
                if (data?.getDouble("balance") != null) {
                    onUserChanged(firebaseFunctionsResponsesParser.parseUserInfo(data))
                }
            }

        return ListenerSubscription(listener)
    }

    /**
     * The sale flag is added only when the case has a salePrice; otherwise the request carries
     * just the case name.
     */
    suspend fun openCase(
        csCase: CsCase,
    ): OpenCaseWinnerData {
        val data = mutableMapOf<String, Any>("caseName" to csCase.name)
        when {
            csCase.salePrice != null -> data["sale"] = true
        }

        val response = functions.getHttpsCallable("openCase").call(data).await().data
        // Inventory, transactions and LorviDor state are cleared only when the reply is a map; a
        // null or non-map reply throws and leaves every cache untouched.
        return (response as? Map<*, *>)?.let { responses ->
            CacheHolder.inventoryCache.clear()
            CacheHolder.transactionsCache.clear()
            CacheHolder.lorviDorStateCache.clear()
            firebaseFunctionsResponsesParser.parseOpenCaseWinner(responses, csCase)
        } ?: error("failed to get cases")
    }

    /**
     * Nothing is parsed or cleared here, so cached inventory and transactions stay until they
     * expire or are cleared by another call.
     */
    suspend fun openCoinsCase(amount: Int) {
        functions.getHttpsCallable("openCoinsCase").call(mapOf("amount" to amount)).await()
    }

    /**
     * require throws IllegalArgumentException for any case not of type IN_APP, before any network
     * call is made.
     */
    suspend fun openExtraCase(csCase: CsCase, purchaseToken: String): OpenCaseWinnerData {
        require(csCase.type == OpenableCase.OpenableCaseType.IN_APP)
        val data = mapOf("caseName" to csCase.name, "purchaseToken" to purchaseToken)
        val result = functions.getHttpsCallable("openExtraCase").call(data).await().data

        // Unlike openCase, this path clears only the inventory and transaction caches and keeps
        // the cached LorviDor state.
        return (result as? Map<*, *>)?.let {
            CacheHolder.inventoryCache.clear()
            CacheHolder.transactionsCache.clear()
            firebaseFunctionsResponsesParser.parseOpenCaseWinner(it, csCase)
        }
            ?: error("failed to get cases")
    }

    /**
     * Clears the market items cache so the next read reflects the removed favourite.
     */
    suspend fun removeFromFavorites(marketHashName: String) {
        val data = mapOf("marketHashName" to marketHashName,)
        functions.getHttpsCallable("removeFromFavorites").call(data).await()
        CacheHolder.marketItemsCache.clear()
    }

    /**
     * Sends the item id with the bonus flag, which defaults to false; both caches are cleared only
     * after the call succeeds.
     */
    suspend fun resellItem(itemId: Long, useResellBonusIfAvailable: Boolean = false) {
        val data = mapOf("inventoryItemId" to itemId, "resellWithBonus" to useResellBonusIfAvailable)
        functions.getHttpsCallable("resellItem").call(data).await()
        CacheHolder.inventoryCache.clear()
        CacheHolder.transactionsCache.clear()
    }

    suspend fun saveTradeUrl(tradeUrl: String) {
        val data = mapOf("tradeUrl" to tradeUrl,)
        functions.getHttpsCallable("saveTradeUrl").call(data).await()
    }

    /**
     * Always asks for user verification; no cache is cleared, so cached inventory may show the
     * item until it is refetched.
     */
    suspend fun sendTradeOffer(item: InventoryItem) {
        val data = mapOf("inventoryItemId" to item.inventoryId, "userVerificationNeeded" to true)
        functions.getHttpsCallable("sendTradeOffer").call(data).await()
    }

    suspend fun startLorviDor() {
        functions.getHttpsCallable("startLorviDor").call().await()
    }

    suspend fun switchToPaidLorviDor(purchaseToken: String) {
        val data = mapOf("purchaseToken" to purchaseToken,)
        functions.getHttpsCallable("switchToPaidLorviDor").call(data).await()
    }

    /**
     * first() throws NoSuchElementException when the purchase lists no SKUs; only the first SKU is
     * sent.
     */
    suspend fun updateSubscriptionInfo(purchase: Purchase) {
        functions.getHttpsCallable("updateSubscriptionInfo")
            .call(mapOf("sku" to purchase.skus.first(), "purchaseToken" to purchase.purchaseToken)).await()
    }

    /**
     * The hwid parameter is sent under the key hwid, while the other value keeps its own name as
     * the key.
     */
    suspend fun updateUserData(appsFlyerUid: String, pushWooshHwid: String) {
        val data = mapOf("appsFlyerUid" to appsFlyerUid, "hwid" to pushWooshHwid)
        functions.getHttpsCallable("updateUserData").call(data).await()
    }

    suspend fun withdrawLorviDorLevelBonus(bonusName: String) {
        val data = mapOf("level" to bonusName,)
        functions.getHttpsCallable("withdrawLorviDorLevelBonus").call(data).await()
    }

    companion object {
        /**
         * Only getAvailableOfferWalls merges these arguments into its request.
         */
        private val defaultArgs = mapOf("appVersion" to 1521,)
    }
}
