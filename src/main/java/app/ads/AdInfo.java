/*
 * Gson data holder for one ad description: each SerializedName maps a JSON key to its field, and
 * the nested Rating and CreativeUrls classes map nested JSON objects.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class AdInfo {
    @SerializedName("id")
    public String adId;

    @SerializedName("name")
    public String adName;

    @SerializedName("postback_url")
    public String postbackUrl;

    @SerializedName("rating")
    public Rating rating;

    @SerializedName("creative_urls")
    public CreativeUrls creativeUrls;

    @SerializedName("click_url")
    public String clickUrl;

    public class Rating {
        @SerializedName("stars")
        public int stars;

        @SerializedName("count")
        public long count;
    }

    /**
     * URLs for the ad's creative assets, where video and video_streaming are read from separate
     * keys.
     */
    public class CreativeUrls {
        @SerializedName("icon")
        public String icon;

        @SerializedName("background")
        public String background;

        @SerializedName("video")
        public String video;

        @SerializedName("video_streaming")
        public String videoStreaming;

        @SerializedName("poster")
        public String poster;
    }
}
