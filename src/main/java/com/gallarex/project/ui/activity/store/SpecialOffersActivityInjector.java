package com.gallarex.project.ui.activity.store;

import com.gallarex.project.data.UserPreferences;

/**
 * Gives SpecialOffersActivity its preferences; the screen has no presenter.
 */
public final class SpecialOffersActivityInjector {
    /**
     * Writes the field directly; initViews reads it first for the session check.
     */
    public static void injectDataManager(SpecialOffersActivity instance, UserPreferences dataManager) {
        instance.dataManager = dataManager;
    }
}
