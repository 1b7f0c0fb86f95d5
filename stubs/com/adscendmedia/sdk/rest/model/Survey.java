// Stand-in for the AdscendMedia Android SDK class com.adscendmedia.sdk.rest.model.Survey (not served by any
// registry): one survey of the survey list, read by Gson from the "surveys" array.
package com.adscendmedia.sdk.rest.model;

public class Survey {
    public String clickURL;
}
