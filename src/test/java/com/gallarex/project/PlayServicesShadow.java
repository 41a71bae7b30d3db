/*
 * Robolectric shadow that replaces GoogleApiAvailability's availability check. It reports success
 * or a missing service according to one static flag, and both overloads give the same answer.
 */
package com.gallarex.project;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the device's Play services (robolectric.properties): missing, unless a test installs them. */
@Implements(GoogleApiAvailability.class)
public class PlayServicesShadow {
    /**
     * Static, so a value set by one test stays in force for later checks in the same sandbox until
     * it is set back; it starts false.
     */
    static boolean installed;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return installed ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }

    /**
     * Ignores the minimum version and defers to the one-argument check, so any version requirement
     * counts as met once installed is true.
     */
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context);
    }
}
