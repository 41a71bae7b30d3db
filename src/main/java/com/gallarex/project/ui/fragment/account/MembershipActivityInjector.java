/*
 * Writes the given UserPreferences straight into the activity's userSession field.
 */
package com.gallarex.project.ui.fragment.account;

import com.gallarex.project.data.UserPreferences;

public final class MembershipActivityInjector {

    public static void setApiService(MemberShipActivity activity, UserPreferences userPreferences) {
        activity.userSession = userPreferences;
    }
}
