/*
 * Sets MainActivity's preferences and presenter fields directly, which relies on those fields
 * being package-private in this package.
 */
package com.gallarex.project.ui.activity.mainactivity;

import com.gallarex.project.data.UserPreferences;

public final class MainActivityInjector {
    public static void setDataManager(MainActivity activity, UserPreferences sessionManager) {
        activity.sessionManager = sessionManager;
    }
    public static void setPresenter(MainActivity activity, MainPresenter presenter) {
        activity.presenter = presenter;
    }
}
