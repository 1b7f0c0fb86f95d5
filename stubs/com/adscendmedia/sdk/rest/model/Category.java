// Stand-in for the AdscendMedia Android SDK class com.adscendmedia.sdk.rest.model.Category (not served by any
// registry): an offer category read by Gson from /adwall/categories.json. No caller reads a member.
package com.adscendmedia.sdk.rest.model;

public class Category {
}
