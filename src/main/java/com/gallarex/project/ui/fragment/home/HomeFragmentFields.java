/*
 * Static setters that write a HomeFragment's presenter and its sessionManager field directly, so
 * they can be wired without field injection.
 */
package com.gallarex.project.ui.fragment.home;

import com.gallarex.project.data.UserPreferences;

public final class HomeFragmentFields {
    public static void setPresenter(HomeFragment instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setDataManager(HomeFragment instance, UserPreferences sessionManager) {
        instance.sessionManager = sessionManager;
    }


}
