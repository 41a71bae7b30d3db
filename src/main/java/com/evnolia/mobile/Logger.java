/*
 * Wraps android.util.Log under the "Evnolia" tag unless a tag is given, and swallows any Throwable
 * so a logging call never fails its caller. Only the debug methods check
 * DebugSettings.enableLogging, and they write at info level; error, info and warn always log.
 */
package com.evnolia.mobile;

import android.util.Log;

public class Logger {

    /**
     * Also passed directly by ClientSettings.checkPlayServices.
     */
    public static final String DEFAULT_TAG = "Evnolia";

    public static void debug(String message) {
        debugTagged(Logger.DEFAULT_TAG, message);
    }

    public static void debugTagged(String tag, String message) {
        try {
            if(DebugSettings.enableLogging) {
                Log.i(tag, message);
            }
        }
        catch (Throwable error){}
    }

    public static void error(String message) {
        errorTagged(DEFAULT_TAG, message);
    }

    public static void errorTagged(String tag, String message) {
        try {
            Log.e(tag, message);
        }
        catch (Throwable error){}
    }

    public static void info(String message) {
        infoTagged(Logger.DEFAULT_TAG, message);
    }

    public static void infoTagged(String tag, String message) {
        try {
            Log.i(tag, message);
        }
        catch (Throwable error){}
    }

    public static void warn(String message) {
        warnTagged(DEFAULT_TAG, message);
    }

    public static void warnTagged(String tag, String message) {
        try {
            Log.w(tag, message);
        }
        catch (Throwable error){}
    }
}
