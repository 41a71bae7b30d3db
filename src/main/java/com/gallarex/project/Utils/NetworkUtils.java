/*
 * Reports whether a Wi-Fi or mobile network is currently connected.
 */
package com.gallarex.project.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only Wi-Fi and mobile are checked, Wi-Fi first. Any other connection type, or any
            // exception along the way (for example from a null NetworkInfo), gives false.
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifi.isConnected()) {
                return true;
            } else if (mobile.isConnected()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
