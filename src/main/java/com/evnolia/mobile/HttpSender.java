/*
 * Sends data to a server as plain HTTP GET requests through one shared instance. send opens a
 * connection to the given URL, treats only a 200 response as success, reads and discards the body,
 * and disconnects in every case. Any exception is logged and reported as false, so callers such as
 * the message cache learn only whether the send succeeded.
 */
package com.evnolia.mobile;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpSender{

    private static HttpSender sInstance = null;

    private HttpSender(){}
    /**
     * Reads line by line, ending each line with a single newline, and closes the stream even when
     * reading fails.
     */
    private String readStream(InputStream is) throws IOException {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }
    public static synchronized HttpSender getInstance(){
        if(sInstance == null) {
            sInstance = new HttpSender();
        }
        return sInstance;
    }

    /**
     * Send the data to server
     * @param url
     * @return true if success. Failures can be IoException etc
     */
    public boolean send(String url){
        if(TextUtils.isEmpty(url)) {
            Logger.debug("sendDataToServer. empty url passed");
            return false;
        }
        Logger.info("sending data with url "+url);
        HttpURLConnection urlConnection = null;
        try {
            URL uri = new URL(url);
            urlConnection = (HttpURLConnection) uri.openConnection();
            // getResponseCode carries out the request, so connection and network failures surface
            // here as IOException.
            int responseCode = urlConnection.getResponseCode();
            Logger.debug("Response code of the data sent "+ responseCode);
            // Any other status, 204 included, counts as a failure; for example, a cached message
            // answered with 204 stays queued.
            if(responseCode != HttpURLConnection.HTTP_OK) {
                String errorString = readStream(urlConnection.getErrorStream());
                Logger.error("Error response body "+errorString);
                return false;
            }
            // The body is read to its end and discarded.
            readStream(urlConnection.getInputStream());
            return true;
        } catch (IOException e) {
            Logger.error("IOExcetion while sending the data to server "+e);
        } catch (Exception e){
            Logger.error("Exception while sending the data to server "+ e);
        } finally {
            if(urlConnection != null)
                urlConnection.disconnect();
        }
        return false;
    }
}
