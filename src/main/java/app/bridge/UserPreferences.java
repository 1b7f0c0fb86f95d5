/*
 * Wraps one SharedPreferences store with typed getters and setters for identity, A/B flags,
 * battle-pass state and one-shot flags. Reads fall back to defaults when a key is absent: false
 * for most flags, true for first start, 0 for numbers and null for strings. Every write goes
 * through edit() and apply(), so it updates memory at once, reaches disk in the background and
 * reports no failure.
 */
package app.bridge;

import android.content.SharedPreferences;

/**
 * The user's local settings and one-shot flags, kept in the default SharedPreferences. Callers
 * reach one value under several forms (property, getter, "…2()"); each form reads the same key.
 */
public class UserPreferences {
    /**
     * These names are what is stored on disk; renaming one loses the value kept under the old
     * name.
     */
    private static final String KEY_FIRST_START = "first_start";
    private static final String KEY_FIRST_START_DATE = "first_start_date";
    private static final String KEY_REDESIGN_ENABLED = "redesign_enabled";
    private static final String KEY_SKINS_BUTTONS_SWAP_AB = "skins_buttons_swap_ab";
    private static final String KEY_LAST_AUTH_USER_ID = "last_auth_user_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_REF_CODE = "ref_code";
    private static final String KEY_TRADE_URL = "trade_url";
    private static final String KEY_VERIFIED = "verified";
    private static final String KEY_KNOWN_USER_TICKET_PASSES = "known_user_ticket_passes";
    private static final String KEY_LORVIDOR_STARTED = "lorvidor_started";
    private static final String KEY_LORVIDOR_PURCHASE_SYNCED = "lorvidor_purchase_synced";
    private static final String KEY_PUSHWOOSH_SIGNAL_USER_ID_SAVED = "pushwoosh_signal_user_id_saved";
    private static final String KEY_INTERCOM_REGISTRATED = "intercom_registrated";
    private static final String KEY_USER_3RD_PARTY_SERVICES_DATA_SYNCED = "user_3rd_party_services_data_synced";
    private static final String KEY_MAIN_TERMS_SHOWN = "main_terms_shown";
    private static final String KEY_RATE_US_SHOWN = "rate_us_shown";
    private static final String KEY_ON_BOARDING_SHOWN = "on_boarding_shown";
    private static final String KEY_ABUSE_WARNING_DIALOG_SHOWN = "abuse_warning_dialog_shown";
    private static final String KEY_ANY_ITEM_WITHDRAWN = "any_item_withdrawn";
    private static final String KEY_REFERRER_LOGGED = "referrer_logged";

    /**
     * Every read and write goes straight to this store; the class keeps no copy of its own.
     */
    private final SharedPreferences preferences;

    /**
     * Which preferences file this is depends on the caller that constructs the class.
     */
    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // First start

    public boolean isFirstStart() {
        // Defaults to true, so the app reads as first start until clearFirstStart writes false.
        return preferences.getBoolean(KEY_FIRST_START, true);
    }

    public void clearFirstStart() {
        putBoolean(KEY_FIRST_START, false);
    }

    public long getFirstStartDate() {
        // 0 means no date was stored; a caller cannot tell that apart from a stored 0.
        return preferences.getLong(KEY_FIRST_START_DATE, 0L);
    }

    public void setFirstStartDate(long date) {
        preferences.edit().putLong(KEY_FIRST_START_DATE, date).apply();
    }

    // Redesign and A/B flags

    public boolean isRedesignEnabled() {
        // Defaults to false, so the redesign stays off until setRedesignEnabled(true) is called.
        return preferences.getBoolean(KEY_REDESIGN_ENABLED, false);
    }

    /**
     * Both aliases read the same key through isRedesignEnabled, so they can never disagree.
     */
    public boolean getRedesignEnabled() {
        return isRedesignEnabled();
    }

    public boolean isRedesignEnabled2() {
        return isRedesignEnabled();
    }

    public void setRedesignEnabled(boolean enabled) {
        putBoolean(KEY_REDESIGN_ENABLED, enabled);
    }

    public boolean getSkinsButtonsSwapAb() {
        return preferences.getBoolean(KEY_SKINS_BUTTONS_SWAP_AB, false);
    }

    public boolean isSkinsButtonsSwapAb2() {
        return getSkinsButtonsSwapAb();
    }

    public void setSkinsButtonsSwapAb(boolean swap) {
        putBoolean(KEY_SKINS_BUTTONS_SWAP_AB, swap);
    }

    // Identity

    public String getPreviousUserUid2() {
        // Returns null when nothing is stored under the last-auth key.
        return preferences.getString(KEY_LAST_AUTH_USER_ID, null);
    }

    public String getLastAuthUserId() {
        return getPreviousUserUid2();
    }

    public void setLastAuthUserId(String userId) {
        preferences.edit().putString(KEY_LAST_AUTH_USER_ID, userId).apply();
    }

    public boolean hasUserId() {
        // Checks presence, not value: a stored 0 still counts, while getUserId returns 0 both for
        // a stored 0 and for no key.
        return preferences.contains(KEY_USER_ID);
    }

    public long getUserId() {
        return preferences.getLong(KEY_USER_ID, 0L);
    }

    public void setUserId(long userId) {
        preferences.edit().putLong(KEY_USER_ID, userId).apply();
    }

    public String getRefCode() {
        return preferences.getString(KEY_REF_CODE, null);
    }

    public void setRefCode(String refCode) {
        preferences.edit().putString(KEY_REF_CODE, refCode).apply();
    }

    // Trade URL and verification

    public String getTradeUrl() {
        return preferences.getString(KEY_TRADE_URL, null);
    }

    public void setTradeUrl(String tradeUrl) {
        // Passing null removes the key, which hasTradeUrl then reports as false.
        preferences.edit().putString(KEY_TRADE_URL, tradeUrl).apply();
    }

    /**
     * Only a missing value counts as absent; any stored string, blank or not, makes this true.
     */
    public boolean hasTradeUrl() {
        return getTradeUrl() != null;
    }

    public boolean isVerified2() {
        return preferences.getBoolean(KEY_VERIFIED, false);
    }

    public void setVerified(boolean verified) {
        putBoolean(KEY_VERIFIED, verified);
    }

    /**
     * Defaults to 0 when unset; the value is written with putInt, so a value of another type under
     * this key makes getInt throw ClassCastException.
     */
    public int getKnownUserTicketPasses2() {
        return preferences.getInt(KEY_KNOWN_USER_TICKET_PASSES, 0);
    }

    public void setKnownUserTicketPasses(int passes) {
        preferences.edit().putInt(KEY_KNOWN_USER_TICKET_PASSES, passes).apply();
    }

    // Battle pass

    public boolean isLorviDorStarted() {
        // isLorviDorStarted2 and getIsLorviDorStarted both route through here, so all three names
        // read the one key.
        return preferences.getBoolean(KEY_LORVIDOR_STARTED, false);
    }

    public boolean isLorviDorStarted2() {
        return isLorviDorStarted();
    }

    public boolean getIsLorviDorStarted() {
        return isLorviDorStarted();
    }

    public void setLorviDorStarted(boolean started) {
        putBoolean(KEY_LORVIDOR_STARTED, started);
    }

    public boolean isLorviDorPurchaseSynced() {
        return preferences.getBoolean(KEY_LORVIDOR_PURCHASE_SYNCED, false);
    }

    public boolean isLorviDorPurchaseSynced2() {
        return isLorviDorPurchaseSynced();
    }

    public void setLorviDorPurchaseSynced(boolean synced) {
        putBoolean(KEY_LORVIDOR_PURCHASE_SYNCED, synced);
    }

    // One-shot flags

    public boolean getPushwooshSignalUserIdSaved() {
        return preferences.getBoolean(KEY_PUSHWOOSH_SIGNAL_USER_ID_SAVED, false);
    }

    public boolean isPushwooshSignalUserIdSaved2() {
        return getPushwooshSignalUserIdSaved();
    }

    public void setPushwooshSignalUserIdSaved(boolean saved) {
        putBoolean(KEY_PUSHWOOSH_SIGNAL_USER_ID_SAVED, saved);
    }

    /**
     * Flags from here down default to false, so each reads as not done until its setter writes
     * true.
     */
    public boolean isIntercomRegistrated2() {
        return preferences.getBoolean(KEY_INTERCOM_REGISTRATED, false);
    }

    public void setIntercomRegistrated(boolean registrated) {
        putBoolean(KEY_INTERCOM_REGISTRATED, registrated);
    }

    public boolean isUser3rdPartyServicesDataSynced2() {
        return preferences.getBoolean(KEY_USER_3RD_PARTY_SERVICES_DATA_SYNCED, false);
    }

    public void setUser3rdPartyServicesDataSynced(boolean synced) {
        putBoolean(KEY_USER_3RD_PARTY_SERVICES_DATA_SYNCED, synced);
    }

    public boolean isMainTermsShown2() {
        return preferences.getBoolean(KEY_MAIN_TERMS_SHOWN, false);
    }

    public void setMainTermsShown(boolean shown) {
        putBoolean(KEY_MAIN_TERMS_SHOWN, shown);
    }

    public boolean isRateUsShown2() {
        return preferences.getBoolean(KEY_RATE_US_SHOWN, false);
    }

    public void setRateUsShown(boolean shown) {
        putBoolean(KEY_RATE_US_SHOWN, shown);
    }

    public boolean isOnBoardingShown2() {
        return preferences.getBoolean(KEY_ON_BOARDING_SHOWN, false);
    }

    public void setOnBoardingShown(boolean shown) {
        putBoolean(KEY_ON_BOARDING_SHOWN, shown);
    }

    public boolean isAbuseWarningDialogShown() {
        return preferences.getBoolean(KEY_ABUSE_WARNING_DIALOG_SHOWN, false);
    }

    public void setAbuseWarningDialogShown(boolean shown) {
        putBoolean(KEY_ABUSE_WARNING_DIALOG_SHOWN, shown);
    }

    public boolean isAnyItemWithdrawn() {
        return preferences.getBoolean(KEY_ANY_ITEM_WITHDRAWN, false);
    }

    /**
     * One-way: the class offers no method to set this flag back to false.
     */
    public void markAnyItemWithdrawn() {
        putBoolean(KEY_ANY_ITEM_WITHDRAWN, true);
    }

    public boolean isReferrerLogged() {
        return preferences.getBoolean(KEY_REFERRER_LOGGED, false);
    }

    /**
     * As with markAnyItemWithdrawn, this class has no way back to false, so once written the flag
     * stays true.
     */
    public void markReferrerLogged() {
        putBoolean(KEY_REFERRER_LOGGED, true);
    }

    /**
     * Shared by all boolean setters; each call opens its own editor and applies it, so two flags
     * set in a row are two separate writes.
     */
    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
