/*
 * Puts the given UserPreferences into a PreviewActivity's sessionManager field, so the activity
 * does not build it itself.
 */
package com.gallarex.project.ui.activity.events;

import com.gallarex.project.data.UserPreferences;

public final class PreviewActivityInjector {

    public static void setDataManager(PreviewActivity activity, UserPreferences dataManager) {
        activity.sessionManager = dataManager;
    }
}
