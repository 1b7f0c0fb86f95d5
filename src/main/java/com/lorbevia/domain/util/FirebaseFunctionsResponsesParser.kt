/*
 * Turns Firestore user documents and Firebase callable-function response maps into the app's
 * domain objects: cases, store and inventory items, transactions, bonuses, offer walls, promo-code
 * outcomes, giveaways and subscriptions. Each parser reads raw keys from an untyped map. A missing
 * required field raises ParseException, or IllegalStateException in parseUserInfo and the take
 * helper. Optional fields fall back to defaults or stay null. Item-level fields are read by
 * parseCsItem, which the case, inventory and giveaway parsers all reuse on their own maps. Two
 * parsing jobs go to injected mappers, and the class keeps no mutable state, so its methods can be
 * called in any order.
 */
package com.lorbevia.domain.util

import android.os.Bundle

import com.lorbevia.domain.data.CsCase
import com.lorbevia.domain.data.InventoryItem
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.domain.data.OfferWallInfo
import com.lorbevia.domain.data.OpenCaseWinnerData
import com.lorbevia.domain.data.OpenableCase
import com.lorbevia.domain.data.steam.CsItem
import com.google.firebase.functions.FirebaseFunctionsException

import app.domain.DailyBonusInfo
import app.domain.GiveawayHistoryItem
import app.domain.GiveawayParticipation
import app.domain.GiveawayResult
import app.domain.PromoCodeResult
import app.domain.ReferralFriendInfo
import app.domain.Transaction2
import app.domain.UserInfo

import app.lorvidor.LorviDorState
import app.bravarex.LorviDorTier
import app.dailybonus.data.DailyBonusStateMapper
import app.rarity.HasRarity
import subscription.Subscription
import ads.OfferWallManager

import battlepassparser.LorviDorInfoParserImpl

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date

/**
 * Stateless apart from the two injected mappers, which only parseLorviDorState and
 * parseLorviDorInfo use.
 */
class FirebaseFunctionsResponsesParser(
    private val userLorviDorStateParser: DailyBonusStateMapper,
    private val lorviDorInfoParserImpl: LorviDorInfoParserImpl
) {
    /**
     * Only balance, referralCode and userId are required, and a missing one throws
     * IllegalStateException rather than ParseException. Every other field falls back to false, 0,
     * 1 or null.
     */
    fun parseUserInfo(documentSnapshot: DocumentSnapshot): UserInfo {
        val balance = documentSnapshot.getDouble("balance")?.toDouble()
            ?: throw IllegalStateException("failed to parse user info")
        val referralCode = documentSnapshot.getString("referralCode")
            ?: throw IllegalStateException("failed to parse user info")
        val userId = documentSnapshot.getLong("userId")
            ?.toLong() ?: throw IllegalStateException("failed to parse user info")
        val isBanned = documentSnapshot.getBoolean("banned") ?: false
        val referrer: String? = documentSnapshot.getString("referrer")
        val tradeUrl = documentSnapshot.getString("tradeUrl")
        val isCoinCaseOpened = documentSnapshot.getBoolean("isCoinCaseAvailable") ?: false
        val isVerified = documentSnapshot.getBoolean("isVerified") ?: false
        // The count is read as a double and truncated, so 2.9 becomes 2. A document without the
        // field gets 1 pass, not 0.
        val ticketPasses = documentSnapshot.getDouble("ticketPasses")?.toInt() ?: 1
        val nextTicketPassProgress = documentSnapshot.getDouble("nextTicketPassProgress")?.toInt() ?: 0
        // Unlike the neighbouring fields this one has no default, so an absent percentage reaches
        // UserInfo as null.
        val offerWallBonusPercent = documentSnapshot.getDouble("offerWallBonusPercent")?.toInt()
        val isOnBoardingNeeded = documentSnapshot.getBoolean("isOnBoardingNeeded") ?: false
        // The isCoinCaseAvailable flag is the only source of a bonus here, so the set is either
        // empty or holds COINS_CASE alone. It is passed on as registrationBonus.
        val activeBonuses = hashSetOf<UserInfo.BonusType>()
        if (isCoinCaseOpened) {
            activeBonuses += UserInfo.BonusType.COINS_CASE
        }
        val skinsButtonsSwapAb: Boolean = documentSnapshot.getBoolean("skinsButtonsSwapAb") ?: false
        val isRedesignEnabled: Boolean = documentSnapshot.getBoolean("isRedesignEnabled") ?: false
        return UserInfo(
            id = userId,
            balance = balance,
            referrer = referrer,
            referralCode = referralCode,
            tradeUrl = tradeUrl,
            isBanned = isBanned,
            isVerified = isVerified,
            ticketPasses = ticketPasses,
            nextTicketPassProgress = nextTicketPassProgress,
            offerWallBonusPercent = offerWallBonusPercent,
            isOnBoardingNeeded = isOnBoardingNeeded,
            registrationBonus = activeBonuses,
            isSkinsButtonsSwapAb = skinsButtonsSwapAb,
            isRedesignEnabled = isRedesignEnabled,
        )
    }

    /**
     * A single malformed case fails the whole list. Each case's item maps go through parseCsItem,
     * and the extra per-case flags travel in a Bundle rather than in typed CsCase fields.
     */
    fun parseCases(map: Map<*, *>, caseType: OpenableCase.OpenableCaseType): List<CsCase> {
        val casesList = (map["cases"] as List<*>?)
            ?: throw ParseException("cases field is absent")
        return casesList.map { case ->
            if (case !is Map<*, *>) {
                throw ParseException("failed to parse case")
            }
            val name = (case["name"] as String?)
                ?: throw ParseException("case name field is absent")
            val price = (case["price"] as Int?)
                ?: throw ParseException("case price field is absent")
            val imageUrl = case["imageUrl"] as String?
                ?: throw ParseException("case image url field is empty")
            val steamItems = (case["items"] as List<*>?)
                ?: throw ParseException("case items field is empty")
            // Each entry is cast straight to Map, so a non-map entry throws ClassCastException
            // instead of ParseException.
            val items = steamItems.map { storeItem -> parseCsItem(storeItem as Map<*, *>) }
            val isAvailable = case["isAvailable"] as Boolean? ?: false
            // When present, the sale price is truncated to an Int and stored in the Bundle under
            // "salePrice", so 149.9 becomes 149.
            val salePrice = case["salePrice"] as Number?
            val isPrime = case["isPrime"] as Boolean? ?: false
            val isLorviDor = case["isLorviDorCase"] as Boolean? ?: false
            val isAccessGranted = case["isAccessGranted"] as Boolean?
            val args = Bundle()
            // These use safe casts, so a missing count or a count of another type becomes null
            // instead of throwing.
            val openCount = case["count"] as? Int
            val totalCount = case["totalCount"] as? Int
            // Only a literal true counts, so null or any non-boolean value yields false.
            val isOneTime = case["isOneTimeCase"] == true
            if (salePrice != null) {
                args.putInt("salePrice", salePrice.toInt())
            }
            // Only IN_APP cases need a sku, and for them a missing sku fails the whole list.
            if (caseType == OpenableCase.OpenableCaseType.IN_APP) {
                val sku = case["sku"] as String?
                    ?: throw ParseException("sky field is empty")
                args.putString("sku", sku)
            }
            args.putBoolean("prime", isPrime)
            args.putBoolean("lorviDor", isLorviDor)
            // The key is written only when the server sent the flag, so readers can tell "not
            // sent" apart from false.
            isAccessGranted?.let { args.putBoolean("accessGranted", isAccessGranted) }
            val nextPrice = case["nextOpenPrice"] as Int?
            nextPrice?.let { args.putInt("nextPrice", nextPrice) }
            CsCase(name, price, imageUrl, caseType, items, isAvailable, args, openCount, totalCount, isOneTime)
        }
    }

    /**
     * marketHashName becomes the item id. A missing type becomes -1 before it goes to
     * Rarity.fromLevel. Chance and tickets stay null when absent. Inventory and giveaway maps are
     * passed here whole, so they must carry these item keys at their top level.
     */
    fun parseCsItem(csItemMap: Map<*, *>): CsItem {
        val marketHashName = (csItemMap["marketHashName"] as String?)
            ?: throw ParseException("market hash name field is absent")
        val imageUrl = (csItemMap["imageUrl"] as String?)
            ?: throw ParseException("imageUrl field is absent")
        val name = (csItemMap["name"] as String?)
            ?: throw ParseException("item name field is absent")
        val price = (csItemMap["price"] as Number?)
            ?: throw ParseException("item price field is empty")
        val typeInt = csItemMap["type"] as Int? ?: -1
        val csgoChance = csItemMap["chancePercent"] as Number?
        val tickets = csItemMap["tickets"] as Number?
        return CsItem(
            id = marketHashName,
            name = name,
            rarity = HasRarity.Rarity.fromLevel(typeInt),
            imageUrl = imageUrl,
            priceDollars = price.toDouble(),
            chancePercent = csgoChance?.toDouble(),
            ticketPasses = tickets?.toInt(),
        )
    }

    /**
     * The branches are checked in order. With isAvailable=false and no remainingTime the result is
     * Unavailable. Otherwise, any amount, for example 50, yields Available(50, isAdRequired), even
     * when isAvailable is false. Failing that, remainingTime=60000 yields Cooldown(60000). With
     * isAvailable=true and neither amount nor remainingTime, checkNotNull throws
     * IllegalStateException.
     */
    fun parseDailyBonusInfo(map: Map<*, *>): DailyBonusInfo {
        val isAvailable = map["isAvailable"] as Boolean?
            ?: throw ParseException("failed to parse daily bonus info")
        val remainingTimeMillis = map["remainingTime"] as Number?
        val amount = map["amount"] as Number?
        val isAdRequired = map["isAdRequired"] == true
        return when {
            !isAvailable && remainingTimeMillis == null -> DailyBonusInfo.Unavailable
            amount != null -> DailyBonusInfo.Available(
                amount.toInt(),
                isAdRequired
            )

            else -> DailyBonusInfo.Cooldown(
                checkNotNull(remainingTimeMillis) { "DailyBonusInfo in broken state: $map" }.toLong()
            )
        }
    }

    /**
     * Prices and sale prices are truncated to whole coins. A missing type becomes -1 for the
     * rarity lookup. top and favorite are true only when the server sends exactly true.
     */
    fun parseMarketItems(marketItemsWrapperMap: Map<*, *>): List<MarketItem> {
        val storeItems = (marketItemsWrapperMap["items"] as List<*>?)
            ?: throw ParseException("failed to parse skins store items")
        return storeItems.map { storeItemMap ->
            if (storeItemMap !is Map<*, *>) {
                throw ParseException("failed to parse store skin item")
            }
            val name = (storeItemMap["marketHashName"] as String?)
                ?: throw ParseException("failed to parse skin item")
            val price = (storeItemMap["price"] as Number?)
                ?: throw ParseException("failed to parse skin item")
            val imageUrl = storeItemMap["imageUrl"] as String?
                ?: throw ParseException("failed to parse skin item")
            val typeInt = storeItemMap["type"] as Int? ?: -1
            val isTop = storeItemMap["top"] == true
            val isFavorite = storeItemMap["favorite"] == true
            val discount = storeItemMap["salePrice"] as Number?
            MarketItem(
                marketHashName = name,
                priceInCoins = price.toInt(),
                salePriceCoins = discount?.toInt(),
                imageUrl = imageUrl,
                rarity = HasRarity.Rarity.fromLevel(typeInt),
                top = isTop,
                favourite = isFavorite,
            )
        }
    }

    /**
     * One map supplies both the inventory fields and, through parseCsItem, the item fields. A
     * missing offerState defaults to NOT_SENT's value.
     */
    fun parseInventoryItem(map: Map<*, *>): InventoryItem {
        val id = map["id"] as Number? ?: throw ParseException("id field is absent")
        val offerState = map["offerState"] as Int?
            ?: InventoryItem.OfferState.NOT_SENT.value
        // take<Long> requires a Long. A missing key throws IllegalStateException, and a value of
        // another type, even an Int, throws ParseException.
        val date = map.take<Long>("wonDateMillis")
        val resellPrice = map["resellPrice"] as Number?
            ?: throw ParseException("resell price is empty")
        val caseName = map["caseName"] as String?
        val appliedResellBonus = map["appliedResellBonus"] as Number?
        return InventoryItem(
            inventoryId = id.toLong(),
            item = parseCsItem(map),
            offerState = InventoryItem.OfferState.fromValue(offerState),
            wonDate = Date(date),
            resellPrice = resellPrice.toDouble(),
            caseName = caseName,
            appliedResellBonusPercent = appliedResellBonus?.toInt() ?: 0,
            resellRestricted = map["isResellRestricted"] == true,
        )
    }

    /**
     * A non-map entry throws ParseException. Each map entry goes through parseInventoryItem, so
     * any missing required field fails the whole inventory.
     */
    fun parseInventory(map: Map<*, *>): List<InventoryItem> {
        val inventory = (map["inventory"] as List<*>?)
            ?: throw ParseException("inventory field is absent")
        return inventory.map { inventoryItemMap ->
            if (inventoryItemMap !is Map<*, *>) {
                throw ParseException("failed to parse transaction")
            }
            parseInventoryItem(inventoryItemMap)
        }
    }

    /**
     * The winner is not rebuilt from the response. It is looked up by marketHashName among the
     * items of the case passed in, so that case must be the one that was opened.
     */
    fun parseOpenCaseWinner(map: Map<*, *>, case: CsCase): OpenCaseWinnerData {
        val marketHashName = map["marketHashName"] as String?
            ?: throw ParseException("failed to parse winner, marketHashName field is empty")
        val inventoryItemId = map["inventoryItemId"] as Number?
            ?: throw ParseException("failed to parse winner, inventoryItemId field is empty")
        val resellPrice = map["resellPrice"] as Number?
            ?: throw ParseException("failed to parse winner, resellPrice field is empty")
        val appliedResellBonus = map["resellBonusPercent"] as Number?
        val isResellRestricted = map["isResellRestricted"] == true
        // A missing collectedXp becomes 0, while a missing resellBonusPercent stays null in the
        // result.
        val collectedXp = map["collectedXp"] as Number?
        val winner = case.items.single { it.id == marketHashName }
        return OpenCaseWinnerData(
            item = winner,
            resellPrice = resellPrice.toDouble(),
            inventoryItemId = inventoryItemId.toLong(),
            resellRestricted = isResellRestricted,
            resellBonusPercent = appliedResellBonus?.toInt(),
            collectedXp = collectedXp?.toInt() ?: 0
        )
    }

    /**
     * The list is returned newest first, because CoinsDiffComparator orders by date, not by
     * coinsDiff.
     */
    fun parseTransactions(map: Map<*, *>): List<Transaction2> {
        val transactions = (map["transactions"] as List<*>?)
            ?: throw ParseException("transactions field is absent")
        return transactions
            .map { transactionMap ->
                if (transactionMap !is Map<*, *>) {
                    throw ParseException("failed to parse transaction")
                }
                parseTransaction(transactionMap)
            }
            .sortedWith(CoinsDiffComparator())
    }

    fun parseTransaction(map: Map<*, *>): Transaction2 {
        val coinsDiff = map["coinsDiff"] as Number? ?: throw ParseException("coinsDiff field is absent")
        // date must arrive as a Long of epoch milliseconds and type as an Int; coinsDiff may be
        // any Number.
        val date = map["date"] as Long? ?: throw ParseException("date field is absent")
        val type = map["type"] as Int? ?: throw ParseException("transaction field is absent")
        return Transaction2(Date(date), Transaction2.TransactionType.fromCode(type), coinsDiff.toDouble())
    }

    // Reads a required value of type T; a missing key is an illegal state, a value of another type a parse error.
    private inline fun <reified T : Any> Map<*, *>.take(key: String): T {
        // A key whose value is null is treated the same as a missing key.
        val value = this[key] ?: throw IllegalStateException("No default value provide for key $key")
        // The check uses the reified class, so take<Long> on an Int value fails here even though
        // the number would fit.
        if (!T::class.isInstance(value)) {
            throw ParseException("$key is absent")
        }
        return value as T
    }

    /**
     * A malformed entry fails the whole list, but an entry whose name matches no provider is
     * skipped instead.
     */
    fun parseOfferWalls(data: Map<*, *>): List<OfferWallInfo> {
        val offerWallsList = data["offerWalls"] as? List<*>
            ?: throw ParseException("failed to parse offerwalls")
        val offerWalls = mutableListOf<OfferWallInfo>()
        offerWallsList.forEach { offerWallMap ->
            if (offerWallMap !is Map<*, *>) {
                throw ParseException("failed to parse offerwalls")
            }
            // The name is read with take, so a missing name throws IllegalStateException. When
            // findByKey returns null, return@forEach drops the entry.
            val offerWallInfo = OfferWallManager.OfferWallProvider.findByKey(offerWallMap.take("name"))?.let { provider ->
                OfferWallInfo(
                    provider = provider,
                    bonusPercent = (offerWallMap["bonusPercent"] as Number?)?.toInt(),
                    placementName = offerWallMap["placementName"] as String?,
                    special = offerWallMap["isSpecial"] as Boolean? == true,
                    purchaseOnly = offerWallMap["isPurchaseOnly"] as Boolean? == true,
                )
            } ?: return@forEach
            offerWalls += offerWallInfo
        }
        return offerWalls
    }

    /**
     * Both counters are required; the coin total keeps its fraction while friendsCount is
     * truncated.
     */
    fun parseFriendsStats(map: Map<*, *>): ReferralFriendInfo =
        ReferralFriendInfo(
            friendsCount = (map["friendsCount"] as Number?)?.toInt()
                ?: throw ParseException("friendsCount field is absent"),
            coinsEarned = (map["coinsEarned"] as Number?)?.toDouble()
                ?: throw ParseException("coinsEarned field is absent"),
        )

    /**
     * On success, type 0 reads a boolean payload (true gives Applied, false gives Rejected). Type
     * 1 reads an integer bonus, and type 2 means Skipped. Type 3 reads a map with an optional
     * caseName and a required Int discountPercent, and any other code gives Unknown. On failure,
     * three Firebase Functions error codes map to Failure values, and every other exception is
     * rethrown to the caller.
     */
    fun parseOutcome(result: Result<Any?>): PromoCodeResult {
        return when (val exception = result.exceptionOrNull()) {
            null -> {
                // These casts are unchecked, so a null result, a missing type or a payload of the
                // wrong shape throws instead of producing Unknown.
                val resultMap = (result.getOrNull() as Map<*, *>)
                when ((resultMap["type"] as Number).toInt()) {
                    0 -> {
                        val isApplied = resultMap["payload"] as Boolean
                        when (isApplied) {
                            true -> PromoCodeResult.Success.Applied
                            false -> PromoCodeResult.Failure.Rejected
                        }
                    }
                    1 -> {
                        val bonusAmount = (resultMap["payload"] as Number).toInt()
                        PromoCodeResult.Success.Bonus(bonusAmount)
                    }
                    2 -> PromoCodeResult.Success.Skipped
                    3 -> {
                        val payload = resultMap["payload"] as Map<*, *>
                        val caseName = payload["caseName"] as String?
                        val discountPercent = payload["discountPercent"] as Int
                        PromoCodeResult.Success.Discount(caseName, discountPercent)
                    }
                    else -> PromoCodeResult.Success.Unknown
                }
            }
            is FirebaseFunctionsException -> {
                when (exception.code) {
                    FirebaseFunctionsException.Code.UNAVAILABLE -> {
                        PromoCodeResult.Failure.Unavailable
                    }
                    FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED -> {
                        PromoCodeResult.Failure.Exhausted
                    }
                    FirebaseFunctionsException.Code.ALREADY_EXISTS -> {
                        PromoCodeResult.Failure.AlreadyExists
                    }
                    else -> {
                        throw exception
                    }
                }
            }
            else -> {
                throw exception
            }
        }
    }

    /**
     * Stored coin amounts are divided by 10 with integer division, so 125 becomes 12. The list is
     * returned with the highest giveaway id first.
     */
    fun parseGiveawayHistory(data: Map<*, *>): List<GiveawayHistoryItem> {
        val history = data["history"] as List<*>?
            ?: throw ParseException("history field is absent")
        return history
            .map { item ->
                if (item !is Map<*, *>) {
                    throw ParseException("failed to parse giveaway history")
                }
                val giveaway = item["giveaway"] as? Map<*, *>
                    ?: throw ParseException("failed to parse giveaway item from history")
                GiveawayHistoryItem(
                    giveaway = parseGiveawayItem(giveaway),
                    coinsSpent = (item["coins"] as Number).toInt() / 10,
                    chance = (item["chance"] as Number).toDouble(),
                    isWin = item["isWin"] as Boolean
                )
            }
            .sortedWith(GiveawayIdComparator())
    }

    /**
     * id, totalCoins and giveawayEnd are required; a missing one throws from the cast. A winnerId
     * of 0 or below is treated as "no winner" and becomes null. totalCoins is divided by 10 with
     * integer division, so 1009 becomes 100.
     */
    private fun parseGiveawayItem(map: Map<*, *>): GiveawayResult {
        val id = (map["id"] as Number).toLong()
        val item = parseCsItem(map)
        val totalUsdCoins = (map["totalCoins"] as Number).toInt() / 10
        val winnerId = (map["winnerId"] as Number?)?.toLong()?.takeIf { it > 0 }
        val isWin = map["isWin"] as Boolean?
        val endDate = (map["giveawayEnd"] as Number).toLong()
        return GiveawayResult(
            id = id,
            item = item,
            totalCoins = totalUsdCoins,
            giveawayEnd = endDate,
            winnerId = winnerId,
            isWin = isWin
        )
    }

    /**
     * myBet is set only when the user has coins in the giveaway, and then chance is required too,
     * or the !! throws. Coins are divided by 10, so 250 becomes 25. possibleBetRange is inclusive
     * at both ends.
     */
    fun parseGiveawayDetails(data: Map<*, *>): GiveawayParticipation {
        val giveaway = data["giveaway"] as? Map<*, *>
            ?: throw ParseException("failed to parse giveaway item from history")
        val minBet = (data["minBet"] as Number).toInt()
        val maxBet = (data["maxBet"] as Number).toInt()
        val myCoins = (data["coins"] as Number?)?.toInt()?.let { it / 10 }
        val myChance = (data["chance"] as Number?)?.toDouble()
        val endDate = (data["participateBeforeMillis"] as Number).toLong()
        return GiveawayParticipation(
            giveaway = parseGiveawayItem(giveaway),
            myBet = myCoins?.let { bet -> myChance!!.let { chance -> bet to chance } },
            possibleBetRange = minBet..maxBet,
            participateBeforeMillis = endDate,
        )
    }

    /**
     * A standalone giveaway map uses the same layout as the nested one in history and details.
     */
    fun parseGiveawayEntry(data: Map<*, *>): GiveawayResult {
        return parseGiveawayItem(data)
    }

    /**
     * Every status flag is required through take, so a missing one throws IllegalStateException
     * and a non-boolean one throws ParseException. The server key "isCancelled" fills isCanceled.
     * A missing "expires" leaves expiredAt null.
     */
    fun parseSubscription(map: Map<*, *>): Subscription {
        return Subscription(
            sku = map.take("sku"),
            isActive = map.take("isActive"),
            isOnHold = map.take("isOnHold"),
            isExpired = map.take("isExpired"),
            isPaused = map.take("isPaused"),
            isCanceled = map.take("isCancelled"),
            isTrial = map.take("isTrial"),
            isAutoRenewing = map.take("isAutoRenewing"),
            expiredAt = (map["expires"] as Number?)?.toLong()?.let { Date(it) },
        )
    }

    /**
     * Delegates the tier parsing to the injected parser unchanged.
     */
    fun parseLorviDorInfo(data: Map<*, *>): LorviDorTier {
        return lorviDorInfoParserImpl.parseLorviDorInfo(data)
    }

    /**
     * The LorviDor state comes from the injected DailyBonusStateMapper through mapDailyBonusData.
     */
    fun parseLorviDorState(data: Map<*, *>): LorviDorState {
        return userLorviDorStateParser.mapDailyBonusData(data)
    }

    companion object

    /**
     * Raised for absent or malformed fields. Unchecked casts elsewhere can still throw
     * ClassCastException or NullPointerException.
     */
    class ParseException(msg: String) : Exception(msg)

    private class CoinsDiffComparator : Comparator<Transaction2> {
        override fun compare(lhs: Transaction2, rhs: Transaction2): Int {
            // The operands are swapped so that later dates sort first.
            return rhs.date compareTo lhs.date
        }
    }

    private class GiveawayIdComparator : Comparator<GiveawayHistoryItem> {
        override fun compare(lhs: GiveawayHistoryItem, rhs: GiveawayHistoryItem): Int {
            // The operands are swapped so that ids sort in descending order, for example 3, 7, 5
            // becomes 7, 5, 3.
            return rhs.giveaway.id compareTo lhs.giveaway.id
        }
    }
}
