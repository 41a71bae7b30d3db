/*
 * Static SDK settings: the debug-log switch, the reported API version, and the build number used
 * as the job id.
 */
package com.evnolia.mobile;

public class DebugSettings {

    public static boolean enableLogging = true;

    public static String apiVersion = "6.2.4";

    public static int buildNumber = 176;
}
