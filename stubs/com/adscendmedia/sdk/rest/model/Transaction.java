// Stand-in for the AdscendMedia Android SDK class com.adscendmedia.sdk.rest.model.Transaction (not served by any
// registry): one entry of the "transactions" array of the history (a completed offer, or an open offer with a
// clickId), read by Gson.
package com.adscendmedia.sdk.rest.model;

public class Transaction {
    public String offerName;
    public String offerId;
    public String clickId;
    /** yyyy-MM-dd'T'HH:mm:ssZ */
    public String timestamp;
    public String currencyAdjustment;
    public int hours;
    public String description;

    public String getDescription() {
        return description;
    }

    public String getOfferName() {
        return offerName;
    }
}
