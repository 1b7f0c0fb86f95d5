package obroro.api;

import android.content.Context;

import java.net.HttpURLConnection;

/**
 * Base of the REST clients: the settings every request made for a screen shares.
 */
public class ApiBase {

    /**
     * Sends the device's user agent, as a browser on the device would.
     */
    public void configureConnection(Context context, HttpURLConnection con) {
        con.setRequestProperty("User-Agent", System.getProperty("http.agent"));
    }
}
