/*
 * Fetches a URL with a plain GET and returns the whole response body as text, with null standing
 * for every kind of failure. makeServiceCall opens and closes the connection and catches
 * everything. convertStreamToString only reads and may throw, so callers go through
 * makeServiceCall.
 */
package com.lanlero.myrubab;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one page of the vendor's JSON server.
 */
public class HttpHandler {

    private static final String TAG = HttpHandler.class.getSimpleName();

    /**
     * GETs reqUrl and returns the response body. Any failure, a malformed URL or an error status
     * among them, is logged and gives null.
     */
    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            try {
                // getInputStream throws on an error status such as 404, which lands in the catch
                // below; disconnect still runs first.
                return convertStreamToString(conn.getInputStream());
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            return null;
        }
    }

    private String convertStreamToString(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets a '\n' back, the last one too, so "\r\n" endings come out as
                // "\n" and a non-empty body always ends in a newline; an empty body gives an empty
                // string.
                sb.append(line).append('\n');
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }
}
