/*
 * Static setters that put SplashActivity's presenter and preferences into its package-visible
 * fields; both must run before the activity uses them.
 */
package com.gallarex.project.ui.activity.splash;

import com.gallarex.project.data.UserPreferences;

/**
 * Field setters for SplashActivity's injected presenter and preferences.
 */
public final class SplashActivityInjector {
    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDataManager(SplashActivity instance, UserPreferences dataManager) {
        instance.dataManager = dataManager;
    }
}
