/*
 * Provides asynchronous calls to a REST service for ad-wall offers, surveys, categories,
 * transactions, user profiles and support tickets. Each public method starts a new background
 * thread, builds its URL with Uri.Builder from the shared static scheme and host, sends the
 * request over HttpURLConnection and maps the status code to a result. Every result is posted to
 * the main looper, so callbacks run on the UI thread whatever thread made the call. Static fields
 * hold shared session state that some calls read directly: fetchSurveys and createUserProfile put
 * appKey into the path, and createUserProfile and submitTicket use the static userId, so these
 * must be set first. JSON bodies are parsed with Gson into model types, and any exception is
 * reported to the callback as onFailure(0, "").
 */
package obroro.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.adscendmedia.sdk.rest.model.Category;
import com.adscendmedia.sdk.rest.model.Offer;
import com.adscendmedia.sdk.rest.model.Profile;
import com.adscendmedia.sdk.rest.model.Survey;
import com.adscendmedia.sdk.rest.model.Transaction;
import com.adscendmedia.sdk.rest.response.ADProfileResponse;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import java.net.HttpURLConnection;

import org.json.JSONObject;

import app.ads.ResponseCallback;
import app.ads.ResultCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import requests.MissingCreditsRequest;

import utils.AppUtils;

/**
 * Holds shared configuration in static fields and exposes one lazily created instance. The methods
 * that take a Context pass their connection to the inherited configureConnection before reading
 * the response code.
 */
public class ObroroApi extends ApiBase {
    /**
     * Shared user id that createUserProfile and submitTicket read instead of a parameter. If it is
     * null when createUserProfile runs, string concatenation turns the last path segment into
     * "null.json".
     */
    public static String userId;
    /**
     * Used as the path segment right after "user-profile" in fetchSurveys and createUserProfile,
     * so it must be set before either call.
     */
    public static String appKey;
    public static String secret;
    public static String token;
    public static String sessionId;
    /**
     * Log tag for every Log.d call in the request methods, built once per instance from the simple
     * class name.
     */
    public String tag = AppUtils.makeTag(getClass().getSimpleName());
    public static boolean debugMode;
    /**
     * Default authority for every request URL. It goes through encodedAuthority, which takes the
     * text as is, so a value like "host:8443" keeps its port.
     */
    public static String host = "adscendmedia.com";
    /** Set with host (host[:port]) from the base URL setting by ObroRoHelper. */
    public static String scheme = "https";

    /**
     * Cached user profile that getProfile creates on demand and clearProfile drops;
     * createUserProfile serializes it as the POST body.
     */
    public static Profile profile;
    /**
     * Sent only by fetchProfile, as the deviceType query parameter.
     */
    public static int deviceType = 1;
    /**
     * Singleton slot, filled on the first getInstance call.
     */
    public static ObroroApi instance;

    /**
     * @return instance of the <code>ObroroApi</code>
     */
    public static ObroroApi getInstance() {
        // The first call creates the instance and later calls return the same object. Nothing here
        // guards against two threads racing on the first call.
        if (instance == null) {
            instance = new ObroroApi();
        }
        return instance;
    }

    /**
     * @return current obroro user profile
     */
    public static Profile getProfile() {
        // Never returns null: after clearProfile, or on first use, it returns a new, empty
        // Profile. Callers that fill in fields therefore change the shared cached object.
        if (profile == null) {
            profile = new Profile();
        }
        return profile;
    }

    /**
     * Clears the cached user profile
     */
    public static void clearProfile() {
        // The next getProfile call creates a fresh Profile, so a later createUserProfile would
        // send an empty profile unless it is filled in again.
        profile = null;
    }

    /**
     * @return host of the REST API
     */
    public static String getHost() {
        // Read by every URL builder in this class, so changing host moves all calls at once.
        return host;
    }

    /**
     * Returns the static deviceType, which fetchProfile turns into a string with "" +
     * getDeviceType().
     */
    public static int getDeviceType() {
        return deviceType;
    }

    /**
     * Fetches Obroro Media profile for the publisher and profile id given
     *
     * @param publisherId     Obroro API publisher id
     * @param profileId       Obroro API profile id
     * @param responseCallback callback that receives the result
     */
    public void fetchProfile(final String publisherId, final String profileId, final ResponseCallback responseCallback) {
        // The Handler is bound to the main looper, not the caller's looper, so each posted
        // callback runs on the UI thread. The request itself runs on a new Thread, because Android
        // rejects network access on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Declared before the try so that finally can disconnect it whether the request
                // succeeds or throws.
                HttpURLConnection con = null;
                try {
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("adwall").appendPath("api")
                            .appendPath("v1.1").appendPath("publisher").appendPath(publisherId).appendPath("profile")
                            .appendPath(profileId).appendPath("details.json").appendQueryParameter("deviceType", "" + getDeviceType());

                    String url = builder.build().toString();
                    Log.d(tag, "fetchProfile " + url);

                    URL obj = new URL(url);
                    con = (HttpURLConnection) obj.openConnection();
                    // No request method is set, so getResponseCode sends a GET and blocks this
                    // background thread until the status line arrives.
                    final int responseCode = con.getResponseCode();
                    Log.d(tag, "fetchProfile response code: " + responseCode);

                    // Only 200 is parsed. Every other status, including 204, is reported to
                    // onFailure with that status code.
                    if (responseCode == 200) {

                        String response = AppUtils.readStream(con.getInputStream());
                        Log.d(tag, response);

                        Gson helper = new Gson();
                        JsonParser parser = new JsonParser();
                        // The body must be a JSON object. Non-JSON text makes the parser throw,
                        // and the catch below turns that into onFailure(0, "").
                        JsonObject retJson = parser.parse(response).getAsJsonObject();

                        // Built field by field from chosen keys rather than deserialized whole, so
                        // other keys in the response are ignored.
                        final ADProfileResponse adProfileResponse = new ADProfileResponse();

                        // This local shadows the static profile field; the cached Profile is
                        // neither read nor changed here. If the "profile" key is missing, the next
                        // line throws a NullPointerException, which ends in onFailure(0, "").
                        JsonElement profile = retJson.get("profile");

                        JsonElement currencyElement = profile.getAsJsonObject().get("settings")
                                .getAsJsonObject().get("currency");

                        JsonElement settingsElement = profile.getAsJsonObject().get("settings");

                        JsonElement customizationElement = profile.getAsJsonObject().get("settings")
                                .getAsJsonObject().get("customization");
                        // The customization value may be an array, JSON null or an object. An
                        // empty array and JSON null both leave customization unset. A non-empty
                        // array, or any other value, is passed to Gson as a Customization.
                        if (customizationElement.isJsonArray()) {
                            if (((JsonArray) customizationElement).size() != 0) {
                                adProfileResponse.customization
                                        = helper.fromJson(customizationElement, ADProfileResponse.Customization.class);
                            }
                        } else if (customizationElement.isJsonNull()) {
//                            nothing
                        } else {
                            adProfileResponse.customization
                                    = helper.fromJson(customizationElement, ADProfileResponse.Customization.class);
                        }

                        // Both currency "name" and "visible" are required; if either is missing,
                        // the call throws and the callback gets onFailure(0, "").
                        adProfileResponse.currencyName = currencyElement.getAsJsonObject().get("name").getAsString();
                        adProfileResponse.showCurrency = currencyElement.getAsJsonObject().get("visible").getAsBoolean();

                        // JSON null or 0 means no profile surveys, and any other integer means
                        // yes. Example: 2 gives true. The first test stops evaluation, so getAsInt
                        // never runs on a null value.
                        if (settingsElement.getAsJsonObject().get("profile_surveys").isJsonNull() || settingsElement.getAsJsonObject().get("profile_surveys").getAsInt() == 0) {
                            adProfileResponse.isProfileSurveys = false;
                        } else {
                            adProfileResponse.isProfileSurveys = true;
                        }


                        // The callback is checked for null on the main thread, so a null callback
                        // simply drops the result.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (responseCallback != null)
                                    responseCallback.onSuccess(responseCode, adProfileResponse);
                            }
                        });

                    } else {
                        Log.d(tag, "Failure in Connecting to Server");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (responseCallback != null)
                                    responseCallback.onFailure(responseCode, "Failure in Connecting to Server");
                            }
                        });
                    }

                } catch (Exception e) {
                    // Network, parse and missing-key errors all end here, so the callback receives
                    // code 0 and an empty message for each of them.
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (responseCallback != null) responseCallback.onFailure(0, "");
                        }
                    });
                } finally {
                    // Runs after both the success and the error path, releasing the connection
                    // once the result has been posted.
                    if (con != null) con.disconnect();
                }
            }
        }).start();
    }

    /**
     * Fetches available Offers for the publisher, profile id and user id given
     *
     * @param publisherId Obroro API publisher id
     * @param profileId   Obroro API profile id
     * @param subid       user id
     * @param page        offset of the requested offers
     * @param params      {@link java.util.Hashtable} parameters for server
     * @param callback    callback that receives the result
     */
    public void fetchOffers(final Context context, final String publisherId, final String profileId, final String subid, final String page, final Hashtable<String, String> params, final ResultCallback callback) {
        // Same threading model as fetchProfile: the work runs on a new thread and the results are
        // posted to the main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri.Builder builder = new Uri.Builder();
                    // Example: page "30" with subid "u1" adds
                    // ?subid1=u1&sort_order=desc&limit=30&offset=30&internal=1. The page string is
                    // sent unchanged as the offset, so the caller supplies the numeric offset, not
                    // a page index.
                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("adwall").appendPath("api")
                            .appendPath("publisher").appendPath(publisherId).appendPath("profile")
                            .appendPath(profileId).appendPath("offers.json").appendQueryParameter("subid1", subid)
                            .appendQueryParameter("sort_order", "desc")
                            .appendQueryParameter("limit", "30")
                            .appendQueryParameter("offset", page)
                            .appendQueryParameter("internal", "1");

                    // Caller parameters are appended after the fixed ones. appendQueryParameter
                    // adds rather than replaces, so a key such as "limit" in params gives a second
                    // limit parameter. A null params map throws here and ends in onFailure(0, "").
                    for (String key : params.keySet()) {
                        builder.appendQueryParameter(key, params.get(key));
                    }

                    String url = builder.build().toString();
                    Log.d(tag, "getOffers " + url);

                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    // Must run before getResponseCode, because that call opens the connection.
                    // After that, HttpURLConnection no longer accepts changes to request
                    // properties.
                    configureConnection(context, con);

                    final int responseCode = con.getResponseCode();
                    Log.d(tag, "getOffers response code: " + responseCode);

                    // 204 is a success with an empty list and a reported size of 0, so callers can
                    // treat "no offers" the same as an empty page.
                    if (responseCode == 204) {
                        // 204 means no content
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, new ArrayList<Offer>(), 0);
                            }
                        });
                    } else if (responseCode == 200) {
                        String response = AppUtils.readStream(con.getInputStream());
                        Log.d(tag, response);

                        JsonParser parser = new JsonParser();
                        Gson helper = new Gson();

                        // The offers must be under the "offers" key of a top-level object. If the
                        // key is missing, a NullPointerException ends in onFailure(0, "").
                        final JsonArray offersJson = parser.parse(response).getAsJsonObject().get("offers")
                                .getAsJsonArray();
                        // Counted before filtering, so it can be larger than the list passed to
                        // the callback. Example: 30 offers received, 4 of them video-associated,
                        // gives a list of 26 with size 30.
                        final int size = offersJson.size();
                        Log.d(tag, offersJson.size() + " Offers Received with Status Code: " + responseCode);

                        final List<Offer> offers = new ArrayList<>();
                        for (JsonElement offer : offersJson) {
                            Offer oOffer = helper.fromJson(offer, Offer.class);
                            // Video-associated offers are dropped from the list but still counted
                            // in size.
                            if (!oOffer.isVideoAssociatedOffer()) {
                                offers.add(oOffer);
                            }
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, offers, size);
                            }
                        });
                    } else {
                        Log.d(tag, "Failure in Connecting to Server");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onFailure(responseCode, "Failure in Connecting to Server");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailure(0, "");
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Fetches surveys for the publisher, profile id and user id given
     *
     * @param context     context used to configure the connection
     * @param publisherId Obroro API publisher id
     * @param profileId   Obroro API profile id
     * @param userId      Obroro API user id
     * @param params      {@link java.util.Hashtable} parameters for server
     * @param callback    callback that receives the result
     */
    public void fetchSurveys(final Context context, final String publisherId, final String profileId, final String userId, final Hashtable<String, String> params, final ResponseCallback callback) {
        // Results are posted to the main looper, and the request runs on its own thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri.Builder builder = new Uri.Builder();

                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("v1")
                            .appendPath("publisher").appendPath(publisherId).appendPath("user-profile")
                            .appendPath(appKey).appendPath(profileId)
                            .appendPath(userId).appendPath("surveys.json");

                    // A null params map throws here and ends in onFailure(0, "").
                    for (String key : params.keySet()) {
                        builder.appendQueryParameter(key, params.get(key));
                    }

                    String url = builder.build().toString();
                    Log.d(tag, "getSurveys " + url);
                    Log.d("getSurveys_create", "getSurveys " + url);

                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();

                    // Changes only the java.util.logging level for a logger named after the
                    // connection class; the request itself is not affected.
                    java.util.logging.Logger.getLogger(con.getClass().toString()).setLevel(java.util.logging.Level.ALL);

                    // Called before getResponseCode, because request properties can only be set
                    // before the connection opens.
                    configureConnection(context, con);

                    final int responseCode = con.getResponseCode();
                    // Logged only; this value is never passed to the callback.
                    final String responseMsg = con.getResponseMessage();
                    String responseCodeD = "";
                    // The body is read before the status is checked. getInputStream throws for
                    // error statuses, and that exception is swallowed here, leaving an empty
                    // string so the status branches below still run.
                    try {

                        responseCodeD = AppUtils.readStream(con.getInputStream());

                    } catch (Exception f) {

                    }
                    Log.d("Response_message", "getSurveys response code: " + responseMsg);

                    Log.d(tag, "getSurveys response code: " + responseCode);

                    // If the body could not be read, the empty string parses to JSON null,
                    // getAsJsonObject throws, and the callback gets onFailure(0, "").
                    if (responseCode == 200) {
                        // the body was already read above; the stream cannot be read twice
                        String response = responseCodeD;
                        Log.d(tag, response);

                        JsonParser parser = new JsonParser();
                        Gson helper = new Gson();

                        // getAsJsonArray returns null when "surveys" is absent; the size call on
                        // the next line then throws and ends in onFailure(0, "").
                        final JsonArray surveysJson = parser.parse(response).getAsJsonObject().getAsJsonArray("surveys");
                        Log.d(tag, surveysJson.size() + " Surveys Received with Status Code: " + responseCode);
                        Log.d("Response_string", surveysJson.size() + " Surveys Received with Status Code: " + response);

                        final List<Survey> surveys = new ArrayList<>();
                        // Every array element is kept; unlike fetchOffers, nothing is filtered
                        // out.
                        for (JsonElement survey : surveysJson) {
                            surveys.add(helper.fromJson(survey, Survey.class));
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, surveys);
                            }
                        });

                    } else if (responseCode == 204) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, new ArrayList<Survey>());
                            }
                        });
                    } else if (responseCode == 404) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, new ArrayList<Survey>());
                            }
                        });
                    } else {
                        // Any other status, for example 500, gives onFailure(500, "Failure in
                        // Connecting to Server").
                        Log.d(tag, "Failure in Connecting to Server");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onFailure(responseCode, "Failure in Connecting to Server");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null)
                                callback.onFailure(0, "");
                        }
                    });
                }
            }
        }).start();

    }


    /**
     * Fetches available categories
     *
     * @param visibility visibility parameter
     * @param callback   callback that receives the result
     */
    public void fetchCategories(final String visibility, final ResponseCallback callback) {
        // Results are posted to the main looper, and the request runs on its own thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("adwall").appendPath("categories.json")
                            .appendQueryParameter("visibility", visibility);

                    String url = builder.build().toString();
                    Log.d(tag, "fetchCategories " + url);
                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();

                    final int responseCode = con.getResponseCode();
                    Log.d(tag, "fetchCategories response code: " + responseCode);

                    // Only 200 is parsed; 204 and every other status go to onFailure with that
                    // code.
                    if (responseCode == 200) {
                        String response = AppUtils.readStream(con.getInputStream());
                        Log.d(tag, response);

                        JsonParser parser = new JsonParser();
                        Gson helper = new Gson();
                        // Unlike the other list calls, this response is a top-level JSON array,
                        // not an object with a named key.
                        final JsonArray categoriesJson = parser.parse(response).getAsJsonArray();

                        final List<Category> categories = new ArrayList<>();
                        for (JsonElement category : categoriesJson) {
                            categories.add(helper.fromJson(category, Category.class));
                        }

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, categories);
                            }
                        });
                    } else {
                        Log.d(tag, "Failure in Connecting to Server");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onFailure(responseCode, "Failure in Connecting to Server");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null)
                                callback.onFailure(0, "");
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Calls the same transactions endpoint as fetchHistory, but sets the notification flag and
     * configures the connection with the context.
     */
    public void fetchCompletedOffers(final Context context, final String publisherId, final String profileId, final String userId, final ResponseCallback callback) {

        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri.Builder builder = new Uri.Builder();
                    // Example: publisherId "p1", profileId "7" and userId "u1" give
                    // .../adwall/api/publisher/p1/profile/7/user/u1/transactions.json?notification=1.
                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("adwall").appendPath("api")
                            .appendPath("publisher").appendPath(publisherId).appendPath("profile")
                            .appendPath(profileId).appendPath("user").appendPath(userId).appendPath("transactions.json")
                            .appendQueryParameter("notification", "1");
                    String url = builder.build().toString();
                    Log.d(tag, "getCompletedOffers " + url);

                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    // Must come before getResponseCode, which opens the connection.
                    configureConnection(context, con);

                    final int responseCode = con.getResponseCode();
                    Log.d(tag, "getCompletedOffers response code: " + responseCode);

                    // 204 is a success with an empty transaction list.
                    if (responseCode == 204) {
                        // 204 means no content
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, new ArrayList<Transaction>());
                            }
                        });
                    } else if (responseCode == 200) {
                        String response = AppUtils.readStream(con.getInputStream());
                        Log.d(tag, response);

                        JsonParser parser = new JsonParser();
                        Gson helper = new Gson();

                        // Transactions are read from the "transactions" key; a missing key throws
                        // and ends in onFailure(0, "").
                        final JsonArray transactionsJson = parser.parse(response).getAsJsonObject().get("transactions").getAsJsonArray();
                        Log.d(tag, transactionsJson.size() + " Offers Received with Status Code: " + responseCode);

                        final List<Transaction> transactions = new ArrayList<>();
                        for (JsonElement transaction : transactionsJson) {
                            transactions.add(helper.fromJson(transaction, Transaction.class));
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, transactions);
                            }
                        });
                    } else {
                        // Any status other than 200 or 204 goes to onFailure with that status
                        // code.
                        Log.d(tag, "Failure in Connecting to Server");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onFailure(responseCode, "Failure in Connecting to Server");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailure(0, "");
                            }
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Calls the same transactions endpoint as fetchCompletedOffers, but with
     * include_incomplete_offers=1 instead of notification=1 and without configureConnection.
     */
    public void fetchHistory(final String publisherId, final String profileId, final String userId, final ResponseCallback callback) {

        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri.Builder builder = new Uri.Builder();
                    // Example: publisherId "p1", profileId "7" and userId "u1" give
                    // .../publisher/p1/profile/7/user/u1/transactions.json?include_incomplete_offers=1.
                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("adwall").appendPath("api")
                            .appendPath("publisher").appendPath(publisherId).appendPath("profile")
                            .appendPath(profileId).appendPath("user").appendPath(userId).appendPath("transactions.json")
                            .appendQueryParameter("include_incomplete_offers", "1");
                    String url = builder.build().toString();
                    Log.d(tag, "getHistory " + url);

                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();

                    final int responseCode = con.getResponseCode();
                    Log.d(tag, "getHistory response code: " + responseCode);

                    // 204 is a success with an empty list, so an empty history is not reported as
                    // an error.
                    if (responseCode == 204) {
                        // 204 means no content
                        Log.d(tag, "No transactions in history");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, new ArrayList<Transaction>());
                            }
                        });
                    } else if (responseCode == 200) {
                        String response = AppUtils.readStream(con.getInputStream());
                        Log.d(tag, response);

                        JsonParser parser = new JsonParser();
                        Gson helper = new Gson();

                        // The body must be an object holding a "transactions" array; any other
                        // shape throws and ends in onFailure(0, "").
                        final JsonArray transactionsJson = parser.parse(response).getAsJsonObject().get("transactions").getAsJsonArray();

                        final List<Transaction> transactions = new ArrayList<>();
                        for (JsonElement transaction : transactionsJson) {
                            transactions.add(helper.fromJson(transaction, Transaction.class));
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onSuccess(responseCode, transactions);
                            }
                        });
                    } else {
                        Log.d(tag, "Failure in Connecting to Server");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null)
                                    callback.onFailure(responseCode, "Failure in Connecting to Server");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailure(0, "");
                            }
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Sends the cached profile as JSON in a POST request. Status 201 is the only success; other
     * statuses return a message taken from the error body.
     */
    public void createUserProfile(final Context context, final String publisherId, final String profileId, final String userId, final ResponseCallback responseCallback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri.Builder builder = new Uri.Builder();
                    // The last path segment comes from the static ObroroApi.userId plus ".json";
                    // the userId parameter is not used in the URL. Example: a static userId of
                    // "u42" ends the path in /u42.json.
                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("v1")
                            .appendPath("publisher").appendPath(publisherId).appendPath("user-profile")
                            .appendPath(appKey).appendPath(profileId).appendPath(ObroroApi.userId + ".json");

                    String url = builder.build().toString();
                    Log.d("getSurveys_create", "getSurveys " + url);
                    Log.d(tag, "createUserProfile " + url);

                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    // All connection settings, including those from configureConnection, are
                    // applied before connect(); HttpURLConnection rejects them once the connection
                    // is open.
                    configureConnection(context, con);
                    con.setDoInput(true);
                    // Output must be enabled before getOutputStream can be used to write the JSON
                    // body.
                    con.setDoOutput(true);
                    con.setRequestMethod("POST");
                    con.setRequestProperty("Content-Type", "application/json");
                    con.setUseCaches(false);

                    con.connect();

                    // Serializes whatever the shared cached profile holds now, so fields must be
                    // filled through getProfile() before this call. After clearProfile, an empty
                    // profile is sent.
                    JSONObject requestObj = getProfile().getProfileJSON(context);

                    DataOutputStream dataOutputStream = new DataOutputStream(con.getOutputStream());

                    // The JSON text is written as UTF-8 bytes to match the application/json
                    // content type, and closing the stream completes the request body.
                    dataOutputStream.write(requestObj.toString().getBytes("UTF-8"));
                    dataOutputStream.flush();
                    dataOutputStream.close();

                    // The return value is discarded, but the call makes the connection read the
                    // response. getResponseCode below, and the later calls in the branches, reuse
                    // the same status without sending the request again.
                    con.getResponseMessage();


                    final int responseCode = con.getResponseCode();


                    Log.d(tag, "createUserProfile " + responseCode + " " + con.getResponseMessage());
                    // A one-element array so the value set inside the try block can be read by the
                    // anonymous Runnables below, which may only capture effectively final locals.
                    final String[] error = {""};


                    // The error body is read only for statuses of 400 or above; for lower statuses
                    // error[0] stays an empty string.
                    if (responseCode >= 400) {
                        try {
                            // getErrorStream can return null when there is no error body; the
                            // InputStreamReader constructor then throws, and the catch below
                            // leaves error[0] empty.
                            BufferedReader br = new BufferedReader(new InputStreamReader((con.getErrorStream())));
                            StringBuffer sb = new StringBuffer();
                            String output;
                            while ((output = br.readLine()) != null) {
                                sb.append(output);
                            }
                            output = sb.toString();
                            br.close();

                            // Known validation texts map to one generic message, and known
                            // duplicate-account texts map to an import hint. Any other text is
                            // passed on as it is. Example: a 409 body containing "email_exists" yields
                            // onFailure(409, "Sorry but it looks like this person already has a
                            // profile...").
                            if (output.contains("The first name may only contain letters.") || output.contains("The last name may only contain letters.") || output.contains("The first name must be at least 2 characters.") || output.contains("The last name must be at least 2 characters.") || output.contains("The city format is invalid.") || output.contains("The state format is invalid.") || output.contains("The country may only contain letters.") || output.contains("The country must be 2 characters.") || output.contains("The target system selected field is required."))
                                error[0] = "There was a problem with the profile information you submitted. Please make sure you are using valid name and address information. Credits will not be given to users who provide false information.";
                            else if (output.contains("There is already an account with this address. Please log in with that account.") || output.contains("email_exists") || output.contains("profile_exists"))
                                error[0] = "Sorry but it looks like this person already has a profile. Please import your profile instead to take surveys";
                            else
                                error[0] = output;
                        } catch (Exception E) {
                            // A failure while reading the error body is only logged; error[0]
                            // stays empty and one of the failure branches below still runs.
                            String AB = String.valueOf(E);
                            Log.d("createUserProfile", AB);
                        }

                    }

                    // Only 201 counts as success. The callback receives a plain Object
                    // placeholder, not a parsed response.
                    if (con.getResponseCode() == 201) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(tag, "Profile successfully created");
                                responseCallback.onSuccess(responseCode, new Object());
                            }
                        });
                    } else if (con.getResponseCode() == 409) {
                        Log.d(tag, "Profile or email already exists");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                responseCallback.onFailure(responseCode, error[0]);
                            }
                        });
                    } else if (con.getResponseCode() == 400) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                responseCallback.onFailure(responseCode, error[0]);
                            }
                        });
                    } else {
                        // Every other status, including 200 and 500, reaches onFailure. Example:
                        // 500 with body "oops" gives onFailure(500, "oops").
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(tag, "Profile creation failed");
                                responseCallback.onFailure(responseCode, error[0]);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (responseCallback != null)
                                responseCallback.onFailure(0, "");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Sends a POST with no body. Its success and failure codes differ from the other calls, as
     * described below.
     */
    public void resendVerificationEmail(final String publisherId, final String profileId, final String userId, final ResponseCallback responseCallback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri.Builder builder = new Uri.Builder();
                    // Example: publisherId "p1", profileId "7" and userId "u1" give
                    // .../v1/publisher/p1/user-profile/4/7/u1/email/verification.json. The segment
                    // after user-profile is a fixed literal here, not appKey.
                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("v1")
                            .appendPath("publisher").appendPath(publisherId).appendPath("user-profile")
                            .appendPath("4").appendPath(profileId).appendPath(userId).appendPath("email")
                            .appendPath("verification.json");

                    String url = builder.build().toString();
                    Log.d(tag, "resendEmail " + url);

                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    // No output is enabled and no body is written, so getResponseCode sends a POST
                    // with an empty body.
                    con.setRequestMethod("POST");

                    final int responseCode = con.getResponseCode();
                    Log.d(tag, "resendEmail response code: " + responseCode);

                    // Only 200 counts as success, and the payload passed to onSuccess is an empty
                    // string; the body read above is only logged.
                    if (responseCode == 200) {
                        String response = AppUtils.readStream(con.getInputStream());
                        Log.d(tag, response);

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                responseCallback.onSuccess(responseCode, "");
                            }
                        });

                    } else {
                        Log.d(tag, "Failure in Connecting to Server");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Any status other than 200 is reported with code 0, so the
                                // callback cannot tell this case apart from an exception by its
                                // code.
                                responseCallback.onFailure(0, "Failure in Connecting to Server");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (responseCallback != null)
                                responseCallback.onFailure(0, "");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Sends every ticket field as a query parameter of a POST with no body. The user path segment
     * comes from the static userId.
     */
    public void submitTicket
            (final MissingCreditsRequest ticketRequest, final String publisherID,
             final String profileID, final String providerID, final ResponseCallback callback) {

        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Uri.Builder builder = new Uri.Builder();
                    // Example: publisherId "p1", profileId "7" and a static userId of "u1" give
                    // .../adwall/api/publisher/p1/profile/7/user/u1/tickets.json?name=...&email=...&message=...&click_id=...&offer_id=...&subject=....
                    // Each value is percent-encoded by appendQueryParameter.
                    builder.scheme(scheme).encodedAuthority(getHost()).appendPath("adwall").appendPath("api")
                            .appendPath("publisher").appendPath(publisherID)
                            .appendPath("profile").appendPath(profileID)
                            .appendPath("user").appendPath(userId)
                            .appendPath("tickets.json").appendQueryParameter("name", ticketRequest.name)
                            .appendQueryParameter("email", ticketRequest.email)
                            .appendQueryParameter("message", ticketRequest.message)
                            .appendQueryParameter("click_id", ticketRequest.clickId)
                            .appendQueryParameter("offer_id", ticketRequest.offerId)
                            .appendQueryParameter("subject", ticketRequest.subject);

                    // offer_name, completed_at and order_number are optional and are added only
                    // when they are non-null.
                    if (ticketRequest.offerName != null) {
                        builder.appendQueryParameter("offer_name", ticketRequest.offerName);
                    }
                    if (ticketRequest.completedAt != null) {
                        builder.appendQueryParameter("completed_at", ticketRequest.completedAt);
                    }
                    if (ticketRequest.orderNumber != null) {
                        builder.appendQueryParameter("order_number", ticketRequest.orderNumber);
                    }

                    String url = builder.build().toString();

                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    // Only the method is set; getResponseCode below sends the request.
                    con.setRequestMethod("POST");

                    final int responseCode = con.getResponseCode();
                    Log.d(tag, "makePOST " + responseCode);
                    // The body is read and discarded. For error statuses getInputStream throws, so
                    // those reach the catch and give onFailure(0, "") instead of the else branch
                    // below. Example: 422 gives onFailure(0, ""), while 200 gives onFailure(200,
                    // "Failure in Connecting to Server").
                    AppUtils.readStream(con.getInputStream());

                    // Only 201 counts as success, and onSuccess receives a plain Object
                    // placeholder.
                    if (con.getResponseCode() == 201) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(responseCode, new Object());
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(responseCode, "Failure in Connecting to Server");
                            }
                        });
                    }
                } catch (Exception e) {
                    // Network errors, error statuses caught at the body read, and a null
                    // ticketRequest all end here with code 0 and an empty message.
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null)
                                callback.onFailure(0, "");
                        }
                    });
                }
            }
        }).start();
    }


}
