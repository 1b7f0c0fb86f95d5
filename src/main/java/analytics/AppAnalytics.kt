/*
 * Fans app events out to several analytics sinks: a client from AnalyticsClientProvider that takes
 * JSON properties, Firebase with string bundles, AppsFlyer with maps, and Pushwoosh through the
 * PushwooshEventSender delegate. init must run first, because firebaseAnalytics and
 * applicationContext are lateinit and resetUser, setUserId, logFirebaseEvent and logAppsFlyerEvent
 * read them. Most helpers build a fixed event name and property pairs and pass them to logEvent,
 * and some also send to the other sinks. User identity goes through setUserId and resetUser, user
 * properties go through setUserProperties, and Pushwoosh tags go through setTag.
 */
package analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.pushwoosh.events.PushwooshEventLogger
import app.pushwoosh.events.PushwooshEventSender
import ads.OfferWallManager
import com.appsflyer.AppsFlyerLib
import com.lorbevia.domain.data.CsCase
import com.lorbevia.domain.data.InventoryItem
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.features.filter_cases.data.MarketFilter
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AnalyticsClientProvider
import org.json.JSONObject
import java.util.Locale

object AppAnalytics : PushwooshEventLogger, EventLogger {
    val delegate = PushwooshEventSender
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var applicationContext: Context

    /**
     * Reading firebaseAnalytics or applicationContext before this call throws, since both are
     * lateinit. The analytics client is set up with auto tracking and logging enabled.
     */
    fun init(app: Application) {
        this.applicationContext = app
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        AnalyticsClientProvider.get()
            .initialize(app, "YOUR_ANALYTICS_API_KEY")
            .withApplicationContext(app)
            .withAutoTracking()
            .setLogEnabled(true)
    }

    fun resetUser() {
        AnalyticsClientProvider.get().run {
            setUserId(null)
            reset()
        }

        firebaseAnalytics.setUserId(null)
    }

    /**
     * Sends the same id to the analytics client, to Firebase and, through setUserIdTag, to
     * Pushwoosh.
     */
    fun setUserId(userId: String) {
        AnalyticsClientProvider.get().setUserId(userId)
        firebaseAnalytics.setUserId(userId)
        setUserIdTag(userId)
    }

    /**
     * All pairs go into one JSONObject. In org.json a null value removes the key, a repeated key
     * keeps the last value, and a NaN or infinite number makes put throw. With no pairs the event
     * is sent without a JSON body. Pairs whose values are all null still send an empty object, so
     * onSupportOpen(null) sends support_open with {}.
     */
    override fun logEvent(event: String, vararg properties: Pair<String, Any?>) {
        val analyticsClient = AnalyticsClientProvider.get()

        val jsonProperties = JSONObject()
        if (properties.isNotEmpty()) {
            properties.forEach {
                jsonProperties.put(it.first, it.second)
            }

            analyticsClient.trackEvent(event, jsonProperties)
        } else {
            analyticsClient.trackEvent(event)
        }
    }

    fun logReferrer(referrer: String?) {
        setUserProperties(
            mapOf(
                "referrer" to referrer
            )
        )
    }

    /**
     * Uses the same event name, market_filter_click, as onMarketFilterClick, but carries rarity
     * and price bounds instead of a sort direction. Rarity names are lowercased with
     * Locale.ENGLISH so the result does not depend on the device locale.
     */
    fun logMarketFilter(filter: MarketFilter) {
        logEvent(
            "market_filter_click",
            "rarity" to filter.selectedTypes.map { it.toString().lowercase(Locale.ENGLISH) },
            "low" to filter.priceFrom,
            "high" to filter.priceTo
        )
    }

    /**
     * The balance goes to user properties as a Double, but the Pushwoosh coin tag is cut toward
     * zero by toInt, so 12.9 becomes 12.
     */
    fun logBalance(balance: Double, passes: Int) {
        setUserProperties(
            mapOf(
                "balance" to balance,
                "passes" to passes
            )
        )

        setTag("current_coins_amount" to balance.toInt())
        setTag("current_tickets_amount" to passes)
    }

    /**
     * JSONObject.put drops null values, so a null referrer from logReferrer sends no referrer key
     * at all.
     */
    fun setUserProperties(properties: Map<String, Any?>) {
        AnalyticsClientProvider.get().trackUserProperties(
            JSONObject().apply {
                properties.entries.forEach {
                    put(it.key, it.value)
                }
            }
        )
    }

    /**
     * Firebase gets string values only, so callers convert numbers first, as onCaseOpen does with
     * casePrice.
     */
    fun logFirebaseEvent(event: String, vararg properties: Pair<String, String>) {
        val bundle = Bundle().apply {
            properties.forEach {
                putString(it.first, it.second)
            }
        }

        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Needs init to have set applicationContext. toMap keeps the last value when a key repeats.
     */
    fun logAppsFlyerEvent(event: String, vararg properties: Pair<String, Any?>) {
        AppsFlyerLib.getInstance().trackEvent(applicationContext, event, properties.toMap())
    }

    fun onMarketClick() {
        logEvent("market_click")
    }

    /**
     * revenue is the coin price divided by 100, so 250 coins gives 2.5.
     */
    fun onSkinBuy(marketItem: MarketItem) {
        logEvent(
            "skin_buy",
            "item_name" to marketItem.marketHashName,
            "item_price" to marketItem.priceInCoins,
            "revenue" to marketItem.priceInCoins / 100.0
        )
    }

    fun onOfferwallChooseModalOpen() {
        logEvent("offerwal_choose_modal")
    }

    /**
     * One open goes to three sinks. The analytics client and Pushwoosh get provider.key, while
     * AppsFlyer gets the provider object itself.
     */
    fun onOfferwallOpen(provider: OfferWallManager.OfferWallProvider, source: String, isFyberEasy: Boolean) {
        logEvent(
            "offerwall_open",
            "offerwall" to provider.key,
            "source" to source,
            "fyber_easy" to isFyberEasy
        )
        logAppsFlyerEvent("af_ad_click", "af_adrev_network_name" to provider)
        logPushwooshEvent("offerwall_open", "name" to provider.key)
    }

    fun logOnboardingLastPage(page: Int) {
        logEvent("onboarding_lastpage", "page" to page)
    }

    fun logOnboardingPageOpen(page: Int) {
        logEvent("onboarding_page_open", "page" to page)
    }

    fun onEarnSkinOfferwallClick() {
        logEvent("earn_skin_offerwall_click")
    }

    fun onGuideClick(number: Int) {
        logEvent("guide_click", "number" to number)
    }

    fun onCaseOpen(caseName: String, casePrice: Int, itemName: String, itemPrice: Double, isProfitable: Boolean) {
        // Free cases (price 0) are reported under a separate event
        logEvent(
            if (casePrice == 0) "freecase_open" else "open_case",
            "case_type" to caseName,
            "item_name" to itemName,
            "item_price" to itemPrice,
            "case_price" to casePrice,
            "is_profitable" to isProfitable
        )
        // AppsFlyer and Firebase use the same event name whether or not the case is free. A free
        // case reports af_price 0 and a case_price of "0".
        logAppsFlyerEvent("af_spent_credits", "af_param_1" to caseName, "af_price" to casePrice)
        logFirebaseEvent("open_case", "case_type" to caseName, "case_price" to casePrice.toString())
        logPushwooshEvent("open_case", "name" to caseName)
    }

    fun onSubPageOpen(source: String) {
        logEvent("sub_page_open", "source" to source)
    }

    fun onProfilePageOpen() {
        logEvent("profile_page_open")
    }

    fun onPushOpen(customPayload: String) {
        logEvent("push_open", "custom_payload" to customPayload)
        logPushwooshEvent("push_open")
    }

    fun logReviewSend(rating: Float) {
        logEvent("review_send", "rating" to rating)
    }

    fun onReviewPopupOpen() {
        logEvent("review_popup_open")
    }

    fun logAppFeedback(feedbackText: String?) {
        logEvent("app_feedback", "feedback_text" to feedbackText)
    }

    fun onCopyRefCode(refCode: String) {
        logShareClick("copy", refCode, "refcode_copy_click")
    }

    fun onShareRefCode(refCode: String) {
        logShareClick("share", refCode, "share_click")
    }

    fun logSignOut() {
        logEvent("sign_out")
    }

    fun onMarketFilterClick(isAscending: Boolean) {
        logEvent("market_filter_click", "type" to if (isAscending) "low to high" else "high to low")
    }

    fun onBpActivation() {
        logEvent("bp_activation")
    }

    /**
     * With a reason, AppsFlyer and Pushwoosh both get it as a property. Without one, Pushwoosh is
     * reached through setTagAndSendEventPushwoosh instead of logPushwooshEvent. The analytics
     * event is sent in both cases, and logEvent drops a null reason from its JSON.
     */
    fun onSupportOpen(reason: String?) {
        if (reason != null) {
            logAppsFlyerEvent("support_open", "reason" to reason)
            logPushwooshEvent("support_open", "reason" to reason)
        } else {
            logAppsFlyerEvent("support_open")
            setTagAndSendEventPushwoosh("support_open")
        }
        logEvent("support_open", "reason" to reason)
    }

    fun onTradeUrlEntered(tradeUrl: String, partner: String) {
        logEvent("trade_url_entered", "url" to tradeUrl, "partner" to partner)
    }

    fun onTradeUrlClick() {
        logEvent("trade_url_click")
    }

    fun onTransactionsPageOpen() {
        logEvent("transactions_page_open")
    }

    fun onVpnDetect() {
        logEvent("vpn_detect")
        setTagAndSendEventPushwoosh("vpn_detect")
    }

    fun onWarningReceived() {
        logEvent("warning_received")
    }

    fun onBpPurchaseButton(source: String) {
        logEvent("bp_purchase_button", "source" to source)
    }

    fun onChooseCase(case: CsCase) {
        logEvent("choose_case", "case_type" to case.name, "available" to case.isAvailable)
    }

    fun onChooseCasePageOpen() {
        logEvent("choose_case_page_open")
    }

    fun onCrash(reason: String?, message: String?, location: String?) {
        logEvent("crash", "reason" to reason, "message" to message, "where" to location)
    }

    /**
     * The property key is the share type and its value is the code, so onCopyRefCode("AB12") sends
     * share_click with copy=AB12 plus the Pushwoosh event refcode_copy_click.
     */
    private fun logShareClick(type: String, refCode: String, pushwooshEvent: String) {
        logEvent("share_click", type to refCode)
        logPushwooshEvent(pushwooshEvent)
    }

    fun onFaqOpen(reason: String?) {
        // Same split between sinks as onSupportOpen.
        if (reason != null) {
            logAppsFlyerEvent("faq_open", "reason" to reason)
            logPushwooshEvent("faq_open", "reason" to reason)
        } else {
            logAppsFlyerEvent("faq_open")
            setTagAndSendEventPushwoosh("faq_open")
        }
        logEvent("faq_open", "reason" to reason)
    }

    fun onAddFavorites(marketHashName: String) {
        logEvent("add_favorites", "skin_name" to marketHashName)
    }

    fun onFirstOpen() {
        logEvent("first_open")
        setTagAndSendEventPushwoosh("first_open")
    }

    fun onDailyBonusClick() {
        logEvent("get_daily_bonus_click")
    }

    fun onGiveawayConfOpen() {
        logEvent("giveaway_conf_open")
    }

    fun onInterstitialOpen(source: String) {
        logEvent("interstitial_open", "source" to source)
    }

    fun onInterstitialFailed() {
        logEvent("interstitial_failed")
    }

    fun onInventoryPageOpen() {
        logEvent("inventory_page_open")
    }

    /**
     * source records where the sale started: case_open when fromCaseOpen is true, otherwise
     * inventory. A null caseType is dropped from the JSON.
     */
    fun onSellItem(caseType: String?, itemName: String, itemPrice: Double, fromCaseOpen: Boolean) {
        val source = if (fromCaseOpen) "case_open" else "inventory"
        logEvent(
            "sell_item",
            "case_type" to caseType,
            "item_name" to itemName,
            "item_price" to itemPrice,
            "source" to source
        )
        setTagAndSendEventPushwoosh("sell_item")
    }

    /**
     * Pushwoosh gets only the reason, while the analytics event also carries the item name, case
     * name and inventory id.
     */
    fun onItemWithdrawFailed(errorReason: String, inventoryItem: InventoryItem) {
        logEvent(
            "item_withdraw_failed",
            "item" to inventoryItem.item.name,
            "reason" to errorReason,
            "case_type" to inventoryItem.caseName,
            "id" to inventoryItem.inventoryId
        )
        logPushwooshEvent("item_withdraw_failed", "reason" to errorReason)
    }

    fun onAffiliateClick() {
        logEvent("affiliate_click")
    }

    /**
     * prevUid is sent only when it is present. AppsFlyer and Pushwoosh get the login either way.
     */
    fun onLogin(prevUid: String?) {
        if (prevUid != null) {
            logEvent("login", "prevUid" to prevUid)
        } else {
            logEvent("login")
        }
        logAppsFlyerEvent("af_login")
        setTagAndSendEventPushwoosh("login")
    }

    fun onLoginButtonClick() {
        logEvent("login_button_click")
    }

    /**
     * Both Pushwoosh overrides pass their arguments straight to PushwooshEventSender.
     */
    override fun setTagAndSendEventPushwoosh(event: String, tag: Pair<String, Any?>) =
        delegate.setTagAndSendEventPushwoosh(event, tag)

    override fun logPushwooshEvent(event: String, tag: Pair<String, Any?>?) =
        delegate.logPushwooshEvent(event, tag)

    /**
     * logBalance uses this to push coin and ticket counts as Pushwoosh tags.
     */
    fun setTag(tag: Pair<String, Any?>) = delegate.setTags(tag)

    fun setUserIdTag(userId: String) = delegate.setUserId(userId)

}
