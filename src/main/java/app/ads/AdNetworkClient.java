/*
 * Performs ad-network HTTP requests and image downloads off the main thread. Each method builds a
 * Handler on the main looper from the caller's thread, starts a new Thread that opens an
 * HttpURLConnection, and posts the outcome through that handler, so callbacks run on the main
 * thread. The request methods count only statuses 200 and 201 as success. One shared instance is
 * reached through getInstance, and connection settings are held in static fields.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import obroro.api.ApiBase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import utils.AppUtils;

public class AdNetworkClient extends ApiBase {
    /**
     * Log tag used by the request methods below, built from the runtime simple class name.
     */
    public String tag = AppUtils.makeTag(getClass().getSimpleName());
    public static AdNetworkClient instance;

    /**
     * Static, so these values are shared by every caller rather than held per instance.
     */
    public static String baseUrl;
    public static String appKey;
    public static String appSecret;
    public static String userAgent;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdNetworkClient getInstance() {
        if (instance == null) {
            instance = new AdNetworkClient();
        }

        return instance;
    }

    /**
     * Issues a GET and reports the postback URL from the JSON body. On success the entity is the
     * top-level postback_url string; a body that is not a JSON object, or that lacks that key,
     * throws and ends in onFailure(0, "").
     */
    public void sendGet(final String url, final ResponseCallback callback) {
        // Created before the worker starts, so that results are delivered on the main thread
        // instead of the background thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        Thread callbackGetThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final int responseCode;
                    String responseString;
                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    con.setRequestMethod("GET");
                    // getResponseCode sends the request and blocks until the status line arrives.
                    responseCode = con.getResponseCode();

                    Log.d(tag, "makeGET " + responseCode);
                    // The whole body is read into a string before the status check, and only the
                    // success branch parses it.
                    responseString = AppUtils.readStream(con.getInputStream());
                    if (con.getResponseCode() == 200 || con.getResponseCode() == 201) {
                        JsonParser parser = new JsonParser();
                        new Gson();
                        JsonElement je = parser.parse(responseString);
                        JsonObject jo = je.getAsJsonObject();

                        // Extracted on the worker thread, so only the plain string is passed to
                        // the main thread.
                        final String postbackUrl = jo.get("postback_url").getAsString();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(responseCode, postbackUrl);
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
                    e.printStackTrace();

                    // Any exception, from a malformed URL to a parse error, is reported with
                    // response code 0 and an empty message.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(0, "");
                        }
                    });
                }
            }
        });
        // The call returns at once, and the callback fires later, when the posted runnable runs on
        // the main looper.
        callbackGetThread.start();
    }

    /**
     * Sends a POST with no body. The response body is only logged, and onSuccess receives a new
     * empty Object, so callers learn only the status code.
     */
    public void sendPost(final String url, final ResponseCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());

        Thread callbackPostThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final int responseCode;
                    String responseString;
                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    con.setRequestMethod("POST");
                    Log.d(tag, "makePOST " + url);

                    responseCode = con.getResponseCode();
                    Log.d(tag, "makePOST " + responseCode);
                    responseString = AppUtils.readStream(con.getInputStream());
                    Log.d(tag, "responseString " + responseString);

                    if (con.getResponseCode() == 200 || con.getResponseCode() == 201) {
                        // success
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(responseCode, new Object());
                            }
                        });
                    } else {
                        //failure
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(responseCode, "Post back fail");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    // Exceptions are reported with code 0, which no real HTTP status uses.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(0, "Failure in Connecting to Server");
                        }
                    });
                }
            }
        });
        callbackPostThread.start();
    }

    /**
     * Same flow as sendPost, except that the body is read and discarded without logging, and
     * exceptions yield an empty message instead of text.
     */
    public void sendPostLead(final String url, final ResponseCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());

        Thread callbackPostThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final int responseCode;
                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    con.setRequestMethod("POST");

                    responseCode = con.getResponseCode();

                    Log.d(tag, "makePOSTLEAD" + responseCode);
                    // The result is ignored; this read drains the response before the status is
                    // checked.
                    AppUtils.readStream(con.getInputStream());

                    if (con.getResponseCode() == 200 || con.getResponseCode() == 201) {
                        // success
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(responseCode, new Object());
                            }
                        });
                    } else {
                        //failure
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(responseCode, "Failure in Connecting to Server");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(0, "");
                        }
                    });
                }
            }
        });
        callbackPostThread.start();
    }

    /**
     * Downloads and decodes an image. Only an HTTP 200 reaches the callback. Any other status, or
     * any exception, ends without calling it, so a caller cannot rely on a callback for every
     * request.
     */
    public void loadBitmap(final String url, final BitmapCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());

        Thread callbackPostThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();

                    // No request method is set, so the connection's default GET is used, and
                    // getResponseCode triggers the request.
                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        final Bitmap bitmap;
                        InputStream in = con.getInputStream();
                        try {
                            // decodeStream returns null when the data cannot be decoded, and that
                            // null is passed on to onBitmapLoaded.
                            bitmap = BitmapFactory.decodeStream(in,
                                null, new BitmapFactory.Options());
                        } finally {
                            in.close();
                            con.disconnect();
                        }

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onBitmapLoaded(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        callbackPostThread.start();
    }
}
