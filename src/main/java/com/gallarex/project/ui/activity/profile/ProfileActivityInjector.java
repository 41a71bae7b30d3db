/*
 * Gives a ProfileActivity its session preferences and its presenter by writing each one directly
 * into the matching field.
 */
package com.gallarex.project.ui.activity.profile;

import com.gallarex.project.data.UserPreferences;

public final class ProfileActivityInjector {
    public static void injectUserProfile(ProfileActivity instance, UserPreferences userSession) {
        instance.userSession = userSession;
    }

    public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
