/*
 * Assigns the session into MyMemberShipActivity's package-visible field before any membership data
 * is bound.
 */
package com.gallarex.project.ui.fragment.account;

import com.gallarex.project.data.UserPreferences;

public final class MyMemberShipActivityInjector {

    public static void injectSession(MyMemberShipActivity activity, UserPreferences session) {
        activity.userSession = session;
    }
}
