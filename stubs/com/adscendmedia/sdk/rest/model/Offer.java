// Stand-in for the AdscendMedia Android SDK class com.adscendmedia.sdk.rest.model.Offer (not served by any
// registry): one offer read by Gson from the "offers" array.
package com.adscendmedia.sdk.rest.model;

public class Offer {
    public boolean videoAssociated;

    public boolean isVideoAssociatedOffer() {
        return videoAssociated;
    }
}
