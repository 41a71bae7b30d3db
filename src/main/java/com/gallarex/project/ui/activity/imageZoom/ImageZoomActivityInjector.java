/*
 * Assigns the zoom activity's presenter and preferences fields directly, which works because those
 * fields are package-private in this same package.
 */
package com.gallarex.project.ui.activity.imageZoom;

import com.gallarex.project.data.UserPreferences;

public final class ImageZoomActivityInjector {

    public static void setPresenter(ImageZoomActivity activity, ImageZoomPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setDataManager(ImageZoomActivity activity, UserPreferences dataManager) {
        activity.dataManager = dataManager;
    }
}
