// Stand-in for the app's game server (Firebase callable functions, the Firestore documents it writes and its
// Storage files). It keeps one local user's state in memory and reads its catalogue from catalogue.json beside
// this file. Every reply is computed from the request and that state, in the types the app's parsers cast to.
package localserver

import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.FirebaseFunctionsException.Code
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Random

/**
 * Unlike Firebase Auth, which verifies any Google ID token it is given, signIn here accepts only
 * the fixed GOOGLE_ID_TOKEN, gives UID for it and null for every other token. Unlike Firestore,
 * whose snapshot listeners each follow one document or query, every listener added here runs after
 * any change to the state, whatever that change touched.
 */
object LocalServer {
    const val GOOGLE_ID_TOKEN = "local-google-id-token"
    const val GOOGLE_EMAIL = "player@localhost"
    const val UID = "local-user-uid"

    private val catalogue: JSONObject = JSONObject(
        (LocalServer::class.java.classLoader?.getResourceAsStream("localserver/catalogue.json")?.reader()?.readText()
            ?: File("stubs/localserver/catalogue.json").readText())
    )
    private val random = Random()
    private val changeListeners = mutableListOf<() -> Unit>()
    private val startMillis = System.currentTimeMillis()

    private class InventoryEntry(
        val id: Long, val item: JSONObject, val caseName: String?, val wonDate: Long,
        val resellPrice: Double, var offerState: Int = -2, val resellRestricted: Boolean = false,
    )

    private class Transaction(val date: Long, val type: Int, val coinsDiff: Double)

    private class Bet(val round: Long, var tickets: Int)

    // The local user's state.
    private var signedIn = false
    // A start command's -Dlocalserver.user.<field>=<JSON value> sets that field of the user, e.g. isRedesignEnabled=true.
    private val user = catalogue.getJSONObject("user").apply {
        System.getProperties().stringPropertyNames().filter { it.startsWith("localserver.user.") }.forEach {
            put(it.removePrefix("localserver.user."), JSONObject("{\"value\": ${System.getProperty(it)}}").get("value"))
        }
    }
    private var balance = user.getDouble("balance")
    private var ticketPasses = user.getInt("ticketPasses")
    private var tradeUrl: String? = null
    private var coinCaseAvailable = user.optBoolean("isCoinCaseAvailable")
    private val inventory = mutableListOf<InventoryEntry>()
    private var nextInventoryId = 1L
    private val transactions = mutableListOf<Transaction>()
    private val favourites = mutableSetOf<String>()
    private val bets = mutableMapOf<Boolean, MutableList<Bet>>(true to mutableListOf(), false to mutableListOf())
    private val openings = mutableMapOf<String, Int>()
    private val usedPromoCodes = mutableSetOf<String>()
    private val caseDiscounts = mutableMapOf<String, Int>()
    private var referrer: String? = null
    private var nextDailyBonusAt = 0L
    private var passStarted = false
    private var passType = 0
    private var passXp = 0
    private val withdrawnLevels = mutableSetOf<String>()
    private var quizLevel = 0
    private var quizQuestion: JSONObject? = null
    private var nextQuizAt: Long? = null
    private var unclaimedQuizBonus: JSONObject? = null
    private val subscriptionPurchases = mutableMapOf<String, Map<String, Any?>>()
    private val userData = mutableMapOf<String, Any?>()

    init {
        addTransaction(0, 0.0)
    }

    // ---- sign-in, change listeners, Firestore and Storage ----

    @Synchronized
    fun signIn(idToken: String?): String? = if (idToken == GOOGLE_ID_TOKEN) UID.also { signedIn = true } else null

    @Synchronized
    fun signOut() { signedIn = false }

    /** Ends the daily bonus and quiz cooldowns, as if their time had passed (tests arrange the account with it). */
    @Synchronized
    fun endCooldowns() {
        nextDailyBonusAt = 0L
        nextQuizAt = null
    }

    /** Adds ticket passes to the account, as if earned elsewhere (tests arrange the account with it). */
    @Synchronized
    fun addTicketPasses(count: Int) { ticketPasses += count; changed() }

    /** Offers the one-off coins case again, as to a new account (tests arrange the account with it). */
    @Synchronized
    fun offerCoinsCase() { coinCaseAvailable = true; changed() }

    /** Adds coins to the balance, as if earned elsewhere (tests arrange the account with it). */
    @Synchronized
    fun addCoins(coins: Double) { balance += coins; changed() }

    @Synchronized
    fun addChangeListener(listener: () -> Unit) { changeListeners += listener }

    @Synchronized
    fun removeChangeListener(listener: () -> Unit) { changeListeners -= listener }

    private fun changed() = changeListeners.toList().forEach { it() }

    /**
     * Unlike Firestore, which returns whatever documents are stored, this answers only four fixed
     * paths and builds each reply from the in-memory state or the catalogue on every read. Any
     * other path gives null, so the data saved through updateUserData never appears in a document.
     */
    @Synchronized
    fun document(collection: String, id: String): Map<String, Any?>? = when ("$collection/$id") {
        "users/$UID" -> userDocument()
        "admin/app" -> catalogue.getJSONObject("admin").let {
            mapOf("isAffiliateProgramAvailable" to it.getBoolean("isAffiliateProgramAvailable"),
                "isGuidesAvailable" to it.getBoolean("isGuidesAvailable"))
        }
        "admin/steam" -> mapOf("isSteamUnstable" to catalogue.getJSONObject("admin").getBoolean("isSteamUnstable"))
        "config/referral_bonus_amount" -> mapOf("value" to catalogue.getInt("referralBonusAmount"))
        else -> null
    }

    /**
     * Unlike a Firestore equality query, which can search any collection, only
     * subscriptionPurchases is searched here, and every other collection gives an empty map.
     */
    @Synchronized
    fun query(collection: String, field: String, value: Any?): Map<String, Map<String, Any?>> = when (collection) {
        "subscriptionPurchases" -> subscriptionPurchases.filterValues { it[field] == value }
        else -> emptyMap()
    }

    /** The Play Store's products of the app (for the Play Store billing stand-in). */
    fun products(): List<JSONObject> = catalogue.getJSONArray("playStoreProducts").objects()

    /**
     * Unlike Firebase Storage, which fails when no object exists at a path, a path that is missing
     * from the catalogue's "files" object gives null here. A path that is found gives that text
     * encoded as UTF-8 bytes.
     */
    @Synchronized
    fun storageFile(path: String): ByteArray? = catalogue.getJSONObject("files").optString(path, null)?.toByteArray()

    private fun userDocument() = mapOf(
        "balance" to balance,
        "referralCode" to user.getString("referralCode"),
        "userId" to user.getLong("userId"),
        "banned" to user.getBoolean("banned"),
        "referrer" to referrer,
        "tradeUrl" to tradeUrl,
        "isCoinCaseAvailable" to coinCaseAvailable,
        "isVerified" to user.getBoolean("isVerified"),
        "ticketPasses" to ticketPasses,
        "nextTicketPassProgress" to user.getInt("nextTicketPassProgress"),
        "offerWallBonusPercent" to user.getInt("offerWallBonusPercent"),
        "isOnBoardingNeeded" to user.getBoolean("isOnBoardingNeeded"),
        "skinsButtonsSwapAb" to false,
        "isRedesignEnabled" to user.getBoolean("isRedesignEnabled"),
    )

    // ---- callable functions ----

    @Synchronized
    fun call(name: String, data: Any?): Any? {
        // Unlike a deployed callable function, whose result arrives later through a Task, the
        // reply here is computed synchronously under this object's lock and returned directly.
        // Each failure is thrown at once as a FirebaseFunctionsException.
        if (!signedIn) fail(Code.UNAUTHENTICATED, "The request does not have valid authentication credentials")
        val req = (data as? Map<*, *>).orEmpty()
        return when (name) {
            "addOrJoinToGiveaway" -> joinGiveaway(req["isPrime"] == true, req["amount"] as Int)
            "addToFavorites" -> { favourites += marketItem(req["marketHashName"]).getString("marketHashName"); changed(); null }
            "removeFromFavorites" -> { favourites -= req["marketHashName"] as String; null }
            "applyPromoCode" -> applyPromoCode((req["promocode"] as String).lowercase())
            "buySkin" -> buySkin(marketItem(req["marketHashName"]))
            "getOfferWalls" -> mapOf("offerWalls" to catalogue.getJSONArray("offerWalls").objects().map { it.toMap() })
            "getUserLorviDorState" -> if (passStarted) passState() else null
            "getCasesV2" -> mapOf("cases" to catalogue.getJSONArray("cases").objects()
                .filter { req["lorviDorSupported"] == true || !it.optBoolean("isLorviDorCase") }.map { caseMap(it) })
            "getExtraCases" -> mapOf("cases" to catalogue.getJSONArray("extraCases").objects().map { caseMap(it) })
            "getCurrentLorviDorInfo" -> passInfo()
            "getCurrentGiveawayParticipation" -> giveawayDetails(req["isPrime"] == true)
            "getGiveawayHistory" -> mapOf("history" to giveawayHistory())
            "getRecentGiveawayResult" -> recentGiveaway(req["isPrime"] == true)
            "getDailyBonusInfo" -> dailyBonusInfo()
            "getDailyBonus" -> claimDailyBonus()
            "getInventory" -> mapOf("inventory" to inventory.sortedByDescending { it.wonDate }.map { inventoryMap(it) })
            "getSkinsStoreItems" -> mapOf("items" to catalogue.getJSONArray("market").objects().map { marketMap(it) })
            "getReferralFriendsInfo" -> mapOf("friendsCount" to 0, "coinsEarned" to 0.0)
            "getTransactions" -> mapOf("transactions" to transactions
                .filter { it.date < (req["startAfterMillis"] as Number).toLong() }
                .sortedByDescending { it.date }
                .take((req["count"] as Number).toInt())
                .map { mapOf("coinsDiff" to it.coinsDiff, "date" to it.date, "type" to it.type) })
            "getSubscriptionInfo" -> subscriptionInfo(req["sku"] as String)
            "updateSubscriptionInfo" -> {
                val token = req["purchaseToken"] as String
                subscriptionPurchases[token] = mapOf("userUid" to UID, "sku" to req["sku"], "purchaseToken" to token)
                changed(); null
            }
            "openCase" -> openCase(req["caseName"] as String)
            "openCoinsCase" -> openCoinsCase(req["amount"] as Int)
            "openExtraCase" -> openExtraCase(req["caseName"] as String, req["purchaseToken"] as String)
            "resellItem" -> resellItem((req["inventoryItemId"] as Number).toLong())
            "saveTradeUrl" -> saveTradeUrl(req["tradeUrl"] as String)
            "sendTradeOffer" -> sendTradeOffer((req["inventoryItemId"] as Number).toLong())
            "startLorviDor" -> { passStarted = true; passType = 0; passXp = 0; withdrawnLevels.clear(); null }
            "switchToPaidLorviDor" -> verifyPurchase(req["purchaseToken"] as String)
            "updateUserData" -> { userData.putAll(req.mapKeys { it.key.toString() }); null }
            "withdrawLorviDorLevelBonus" -> withdrawPassBonus(req["level"] as String)
            "getQuizStateV2" -> mapOf("enabled" to true, "nextQuizAvailableAtMsUtc" to nextQuizAt?.takeIf { it > now() })
            "reWithdrawQuizBonus" -> unclaimedQuizBonus?.let { grantQuizBonus(it) }
                ?: fail(Code.NOT_FOUND, "no quiz bonus to withdraw")
            "processQuizQuestion" -> processQuiz(req["answerIdx"] as Int?, req["locale"] as String)
            else -> fail(Code.NOT_FOUND, "function $name not found")
        }
    }

    private fun fail(code: Code, message: String, details: Any? = null): Nothing =
        throw FirebaseFunctionsException(message, code, details)

    private fun now() = System.currentTimeMillis()

    private fun addTransaction(type: Int, coinsDiff: Double) {
        // Dates are unique, so paging by "strictly older than the last date" never skips one.
        val date = maxOf(now(), (transactions.maxOfOrNull { it.date } ?: 0L) + 1)
        transactions += Transaction(date, type, coinsDiff)
    }

    private fun credit(coins: Double, transactionType: Int) {
        balance += coins
        addTransaction(transactionType, coins)
    }

    private fun charge(coins: Double, transactionType: Int) {
        if (balance < coins) fail(Code.FAILED_PRECONDITION, "not enough coins")
        balance -= coins
        addTransaction(transactionType, -coins)
    }

    // ---- cases, inventory, market ----

    private fun findCase(name: String): JSONObject? =
        (catalogue.getJSONArray("cases").objects() + catalogue.getJSONArray("extraCases").objects())
            .firstOrNull { it.getString("name") == name }

    private fun salePrice(case: JSONObject): Int? =
        caseDiscounts[case.getString("name")]?.let { case.getInt("price") * (100 - it) / 100 }

    private fun isAccessGranted(case: JSONObject) =
        !case.optBoolean("isLorviDorCase") || (passStarted && passLevel() >= case.getInt("accessLevel"))

    private fun caseMap(case: JSONObject): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "name" to case.getString("name"),
            "price" to case.getInt("price"),
            "imageUrl" to case.getString("imageUrl"),
            "items" to case.getJSONArray("items").objects().map { itemMap(it) },
            "isLorviDorCase" to case.optBoolean("isLorviDorCase"),
            "isAccessGranted" to isAccessGranted(case),
        )
        salePrice(case)?.let { map["salePrice"] = it }
        if (case.has("sku")) map["sku"] = case.getString("sku")
        val limit = case.optInt("limit", -1)
        if (limit >= 0) {
            map["count"] = limit - (openings[case.getString("name")] ?: 0)
            map["totalCount"] = limit
        }
        map["isAvailable"] = limit < 0 || (map["count"] as Int) > 0
        return map
    }

    private fun itemMap(item: JSONObject): Map<String, Any?> = mutableMapOf<String, Any?>(
        "marketHashName" to item.getString("marketHashName"),
        "name" to item.getString("name"),
        "imageUrl" to item.getString("imageUrl"),
        "price" to item.getDouble("price"),
        "type" to item.getInt("type"),
    ).apply { if (item.has("chancePercent")) put("chancePercent", item.getDouble("chancePercent")) }

    private fun inventoryMap(entry: InventoryEntry) = itemMap(entry.item) + mapOf(
        "id" to entry.id,
        "offerState" to entry.offerState,
        "wonDateMillis" to entry.wonDate,
        "resellPrice" to entry.resellPrice,
        "caseName" to entry.caseName,
        "isResellRestricted" to entry.resellRestricted,
    )

    private fun addToInventory(item: JSONObject, caseName: String?, restricted: Boolean = false): InventoryEntry =
        InventoryEntry(nextInventoryId++, item, caseName, now(),
            item.getDouble("price") * catalogue.getInt("coinsPerDollar"), resellRestricted = restricted)
            .also { inventory += it }

    private fun winner(case: JSONObject): JSONObject {
        val items = case.getJSONArray("items").objects()
        var roll = random.nextDouble() * items.sumOf { it.optDouble("chancePercent", 1.0) }
        return items.firstOrNull { roll -= it.optDouble("chancePercent", 1.0); roll < 0 } ?: items.last()
    }

    private fun winnerMap(entry: InventoryEntry, collectedXp: Int) = mapOf(
        "marketHashName" to entry.item.getString("marketHashName"),
        "inventoryItemId" to entry.id,
        "resellPrice" to entry.resellPrice,
        "isResellRestricted" to entry.resellRestricted,
        "collectedXp" to collectedXp,
    )

    private fun openCase(caseName: String): Map<String, Any?> {
        val case = findCase(caseName) ?: fail(Code.NOT_FOUND, "case $caseName not found")
        if (case.has("sku")) fail(Code.INVALID_ARGUMENT, "case $caseName is sold for money")
        if (!isAccessGranted(case)) fail(Code.PERMISSION_DENIED, "case $caseName is locked")
        if (caseMap(case)["isAvailable"] != true) fail(Code.RESOURCE_EXHAUSTED, "case $caseName has no openings left")
        charge((salePrice(case) ?: case.getInt("price")).toDouble(), 1)
        openings[caseName] = (openings[caseName] ?: 0) + 1
        val entry = addToInventory(winner(case), caseName)
        val xp = if (passStarted) case.optInt("passXp") else 0
        passXp += xp
        changed()
        return winnerMap(entry, xp)
    }

    private fun openExtraCase(caseName: String, purchaseToken: String): Map<String, Any?> {
        findCase(caseName)?.takeIf { it.has("sku") } ?: fail(Code.NOT_FOUND, "case $caseName not found")
        verifyPurchase(purchaseToken)
    }

    /** Purchases can't be checked with Google Play here, so no purchase token is ever accepted. */
    private fun verifyPurchase(purchaseToken: String): Nothing =
        fail(Code.FAILED_PRECONDITION, "purchase $purchaseToken could not be verified")

    private fun openCoinsCase(amount: Int): Any? {
        if (!coinCaseAvailable) fail(Code.FAILED_PRECONDITION, "coins case already opened")
        coinCaseAvailable = false
        credit(amount.toDouble(), 10)
        changed()
        return null
    }

    private fun resellItem(id: Long): Any? {
        val entry = inventory.firstOrNull { it.id == id } ?: fail(Code.NOT_FOUND, "item $id not found")
        if (entry.resellRestricted || entry.offerState in listOf(-1, 2, 3)) fail(Code.FAILED_PRECONDITION, "item $id can't be sold now")
        inventory -= entry
        credit(entry.resellPrice, 6)
        changed()
        return null
    }

    private fun saveTradeUrl(url: String): Any? {
        if (!Regex("https://steamcommunity\\.com/tradeoffer/new/\\?partner=\\d+&token=[\\w-]+").matches(url)) {
            fail(Code.INVALID_ARGUMENT, "invalid trade url")
        }
        tradeUrl = url
        changed()
        return null
    }

    private fun sendTradeOffer(id: Long): Any? {
        if (tradeUrl == null) fail(Code.DATA_LOSS, "no valid trade url")
        if (!user.getBoolean("isVerified")) fail(Code.PERMISSION_DENIED, "user verification needed")
        val entry = inventory.firstOrNull { it.id == id } ?: fail(Code.NOT_FOUND, "item $id not found")
        entry.offerState = -1
        return null
    }

    private fun marketItem(name: Any?): JSONObject = catalogue.getJSONArray("market").objects()
        .firstOrNull { it.getString("marketHashName") == name } ?: fail(Code.NOT_FOUND, "item $name not found")

    private fun marketMap(item: JSONObject) = mutableMapOf<String, Any?>(
        "marketHashName" to item.getString("marketHashName"),
        "price" to item.getInt("price"),
        "imageUrl" to item.getString("imageUrl"),
        "type" to item.getInt("type"),
        "top" to item.optBoolean("top"),
        "favorite" to (item.getString("marketHashName") in favourites),
    ).apply { if (item.has("salePrice")) put("salePrice", item.getInt("salePrice")) }

    private fun buySkin(item: JSONObject): Any? {
        charge(item.optInt("salePrice", item.getInt("price")).toDouble(), 8)
        val name = item.getString("marketHashName")
        addToInventory(JSONObject(item.toString()).put("name", name).put("price",
            item.getInt("price").toDouble() / catalogue.getInt("coinsPerDollar")), null)
        changed()
        return null
    }

    // ---- promo codes, daily bonus, subscription ----

    private fun applyPromoCode(code: String): Map<String, Any?> {
        val promo = catalogue.getJSONObject("promoCodes").optJSONObject(code)
            ?: return mapOf("type" to 0, "payload" to false)
        if (code in usedPromoCodes) fail(Code.ALREADY_EXISTS, "promo code already used")
        if (promo.optInt("usesLeft", 1) <= 0) fail(Code.RESOURCE_EXHAUSTED, "promo code has no uses left")
        usedPromoCodes += code
        val result = when (promo.getInt("type")) {
            1 -> promo.getInt("amount").let { credit(it.toDouble(), 12); mapOf("type" to 1, "payload" to it) }
            3 -> {
                caseDiscounts[promo.getString("caseName")] = promo.getInt("discountPercent")
                mapOf("type" to 3, "payload" to mapOf("caseName" to promo.getString("caseName"),
                    "discountPercent" to promo.getInt("discountPercent")))
            }
            else -> { referrer = code; mapOf("type" to 0, "payload" to true) }
        }
        changed()
        return result
    }

    private fun dailyBonusInfo(): Map<String, Any?> {
        val bonus = catalogue.getJSONObject("dailyBonus")
        return if (now() >= nextDailyBonusAt) {
            mapOf("isAvailable" to true, "amount" to bonus.getInt("amount"), "isAdRequired" to bonus.getBoolean("isAdRequired"))
        } else {
            mapOf("isAvailable" to false, "remainingTime" to nextDailyBonusAt - now())
        }
    }

    private fun claimDailyBonus(): Any? {
        if (now() < nextDailyBonusAt) fail(Code.FAILED_PRECONDITION, "daily bonus is not available yet")
        val bonus = catalogue.getJSONObject("dailyBonus")
        credit(bonus.getInt("amount").toDouble(), 7)
        nextDailyBonusAt = now() + bonus.getLong("cooldownMillis")
        if (passStarted) passXp += bonus.getInt("passXp")
        changed()
        return null
    }

    private fun subscriptionInfo(sku: String): Map<String, Any?> {
        // Nothing can be verified with Google Play here, so no subscription is ever active.
        return mapOf("sku" to sku, "isActive" to false, "isOnHold" to false, "isExpired" to false, "isPaused" to false,
            "isCancelled" to false, "isTrial" to false, "isAutoRenewing" to false)
    }

    // ---- giveaways (stakes kept in tenths, as the client divides by 10) ----

    private fun giveawayConfig(isPrime: Boolean) =
        catalogue.getJSONObject("giveaway").getJSONObject(if (isPrime) "prime" else "standard")

    private fun round(isPrime: Boolean) = now() / giveawayConfig(isPrime).getLong("durationMillis")

    private fun roundMap(isPrime: Boolean, round: Long, bet: Bet?): Map<String, Any?> {
        val config = giveawayConfig(isPrime)
        val duration = config.getLong("durationMillis")
        val item = catalogue.getJSONArray("giveawayItems").getJSONObject(config.getInt("item") % catalogue.getJSONArray("giveawayItems").length())
        val ended = (round + 1) * duration <= now()
        // A finished round is won when the stake's share of the pot covers a draw made from the round's id.
        val isWin = if (ended && bet != null) Random(round).nextDouble() < chance(isPrime, bet) else null
        return itemMap(item) + mapOf(
            "id" to round * 10 + (if (isPrime) 1 else 0),
            "totalCoins" to (config.getInt("potCoins") + (bet?.tickets ?: 0)) * 10,
            "winnerId" to (if (isWin == true) user.getLong("userId") else if (ended) 1L else 0L),
            "isWin" to isWin,
            "giveawayEnd" to (round + 1) * duration,
        )
    }

    private fun chance(isPrime: Boolean, bet: Bet) =
        bet.tickets.toDouble() / (giveawayConfig(isPrime).getInt("potCoins") + bet.tickets)

    private fun giveawayDetails(isPrime: Boolean): Map<String, Any?> {
        val round = round(isPrime)
        val bet = bets.getValue(isPrime).firstOrNull { it.round == round }
        val config = giveawayConfig(isPrime)
        val map = mutableMapOf<String, Any?>(
            "giveaway" to roundMap(isPrime, round, bet),
            "minBet" to config.getInt("minBet"),
            "maxBet" to config.getInt("maxBet"),
            "participateBeforeMillis" to (round + 1) * config.getLong("durationMillis"),
        )
        if (bet != null) {
            map["coins"] = bet.tickets * 10
            map["chance"] = chance(isPrime, bet)
        }
        return map
    }

    private fun joinGiveaway(isPrime: Boolean, amount: Int): Map<String, Any?> {
        val config = giveawayConfig(isPrime)
        if (amount !in config.getInt("minBet")..config.getInt("maxBet")) fail(Code.INVALID_ARGUMENT, "bet out of range")
        if (amount > ticketPasses) fail(Code.FAILED_PRECONDITION, "not enough tickets")
        ticketPasses -= amount
        val round = round(isPrime)
        val bet = bets.getValue(isPrime).firstOrNull { it.round == round } ?: Bet(round, 0).also { bets.getValue(isPrime) += it }
        bet.tickets += amount
        changed()
        return giveawayDetails(isPrime)
    }

    private fun giveawayHistory(): List<Map<String, Any?>> = listOf(true, false).flatMap { isPrime ->
        bets.getValue(isPrime).filter { it.round < round(isPrime) }.map { bet ->
            val giveaway = roundMap(isPrime, bet.round, bet)
            mapOf("giveaway" to giveaway, "coins" to bet.tickets * 10, "chance" to chance(isPrime, bet),
                "isWin" to (giveaway["isWin"] == true))
        }
    }

    private fun recentGiveaway(isPrime: Boolean): Map<String, Any?> {
        val round = round(isPrime) - 1
        return roundMap(isPrime, round, bets.getValue(isPrime).firstOrNull { it.round == round })
    }

    // ---- battle pass ----

    private val pass get() = catalogue.getJSONObject("battlePass")

    private fun passLevel() = minOf(passXp / pass.getInt("requiredPoints"), pass.getJSONArray("levels").length())

    private fun levelStatus(available: Boolean, key: String) =
        mapOf("isAvailable" to available, "isWithdrawn" to (key in withdrawnLevels))

    private fun passState(): Map<String, Any?> {
        val levels = pass.getJSONArray("levels").objects()
        val reached = (1..passLevel()).associate { level ->
            level.toString() to levelStatus(passType in levels[level - 1].getJSONArray("types").ints(), level.toString())
        }
        val superAvailable = passLevel() == levels.size && passType in pass.getJSONObject("reward").getJSONArray("types").ints()
        return mapOf(
            "reachedLevels" to reached,
            "superBonus" to levelStatus(superAvailable, "superBonus"),
            "state" to mapOf("passType" to passType, "level" to passLevel(), "xp" to passXp),
        )
    }

    private fun passInfo(): Map<String, Any?> {
        val start = startMillis - 86_400_000L
        return mapOf(
            "number" to pass.getInt("number"),
            "startTime" to start,
            "endTime" to start + pass.getInt("durationDays") * 86_400_000L,
            "requiredPoints" to pass.getInt("requiredPoints"),
            "availableTypes" to listOf(0, 1),
            "levels" to pass.getJSONArray("levels").objects().map { bonusMap(it) },
            "reward" to bonusMap(pass.getJSONObject("reward")),
        )
    }

    private fun bonusMap(bonus: JSONObject) = mapOf(
        "types" to bonus.getJSONArray("types").ints(),
        "bonusType" to bonus.getInt("bonusType"),
        "stackable" to bonus.optBoolean("stackable"),
        "payload" to bonus.toMap().filterKeys { it !in setOf("types", "bonusType", "stackable") },
    )

    private fun withdrawPassBonus(level: String): Any? {
        val bonus = if (level == "superBonus") pass.getJSONObject("reward")
        else level.toIntOrNull()?.let { pass.getJSONArray("levels").objects().getOrNull(it - 1) }
            ?: fail(Code.INVALID_ARGUMENT, "unknown level $level")
        val state = if (level == "superBonus") passState()["superBonus"] else (passState()["reachedLevels"] as Map<*, *>)[level]
        if ((state as? Map<*, *>)?.get("isAvailable") != true) fail(Code.FAILED_PRECONDITION, "level $level bonus is not available")
        if (level in withdrawnLevels) fail(Code.FAILED_PRECONDITION, "level $level bonus is already withdrawn")
        withdrawnLevels += level
        when (bonus.getInt("bonusType")) {
            0 -> credit(bonus.getInt("amount").toDouble(), 13)
            1 -> ticketPasses += bonus.getInt("amount")
        }
        changed()
        return null
    }

    // ---- quiz ----

    private fun processQuiz(answerIdx: Int?, locale: String): Map<String, Any?> {
        val quiz = catalogue.getJSONObject("quiz")
        var result: Map<String, Any?>? = null
        when {
            answerIdx == null -> {
                if (nextQuizAt?.let { it > now() } == true || ticketPasses < 1) fail(Code.UNAVAILABLE, "no quiz tickets")
                ticketPasses -= 1
                quizLevel = 1
                changed()
            }
            quizQuestion == null -> fail(Code.FAILED_PRECONDITION, "no quiz in progress")
            answerIdx >= 0 -> {
                val correct = quizQuestion!!.getInt("correct")
                val bonus = quiz.getJSONObject("bonuses").optJSONObject(quizLevel.toString())
                    ?.takeIf { answerIdx == correct }?.let { grantQuizBonus(it) }
                result = mapOf("correctAnswerIndex" to correct, "bonus" to bonus)
                if (answerIdx == correct && quizLevel < maxQuizLevel()) quizLevel++ else quizLevel = 0
            }
        }
        quizQuestion = if (quizLevel == 0) null else quiz.getJSONArray("questions").objects()
            .filter { it.getInt("level") == quizLevel }.let { it[random.nextInt(it.size)] }
        if (quizQuestion == null) nextQuizAt = now() + quiz.getLong("cooldownMillis")
        return mapOf(
            "result" to result,
            "nextQuestion" to quizQuestion?.let { question ->
                mapOf(
                    "imageUrl" to "",
                    "question" to question.getString(if (locale == "ru-RU") "ru" else "en"),
                    "answers" to question.getJSONArray("answers").let { a -> (0 until a.length()).map { a.getString(it) } },
                    "isLastQuestion" to (quizLevel == maxQuizLevel()),
                    "level" to quizLevel,
                    "questionType" to "text",
                )
            },
            "rewardConfig" to mapOf("bonuses" to quiz.getJSONObject("bonuses").toMap()),
        )
    }

    private fun maxQuizLevel() = catalogue.getJSONObject("quiz").getJSONArray("questions").objects().maxOf { it.getInt("level") }

    private fun grantQuizBonus(bonus: JSONObject): Map<String, Any?> {
        unclaimedQuizBonus = null
        if (bonus.getInt("type") == 0) credit(bonus.getInt("amount").toDouble(), 14) else ticketPasses += bonus.getInt("amount")
        changed()
        return bonus.toMap()
    }

    // ---- JSON helpers (org.json gives Integer for whole numbers that fit, as the parsers expect) ----

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun JSONArray.ints() = (0 until length()).map { getInt(it) }

    private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { key ->
        when (val v = get(key)) {
            is JSONObject -> v.toMap()
            is JSONArray -> (0 until v.length()).map { v.get(it) }
            JSONObject.NULL -> null
            else -> v
        }
    }
}
