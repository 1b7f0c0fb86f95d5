// Stand-in for the AdscendMedia Android SDK class com.adscendmedia.sdk.rest.response.ADProfileResponse (not served
// by any registry): the adwall profile settings answered by details.json.
package com.adscendmedia.sdk.rest.response;

public class ADProfileResponse {
    public Customization customization;
    public String currencyName;
    public boolean showCurrency;
    public boolean isProfileSurveys;

    /** Colour strings (for Color.parseColor) of the support screen's send button. */
    public static class Customization {
        public String general_button_support_email_send_static;
        public String general_button_support_email_send_on_press;
    }
}
