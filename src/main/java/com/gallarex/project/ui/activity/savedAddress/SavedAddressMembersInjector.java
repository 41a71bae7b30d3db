/*
 * Writes the presenter and the preferences store straight into the package-visible fields of
 * SavedAddress, so those fields must stay visible within the package.
 */
package com.gallarex.project.ui.activity.savedAddress;

import com.gallarex.project.data.UserPreferences;

public final class SavedAddressMembersInjector {
    public static void injectPresenter(SavedAddress instance, SavedAddressPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDataManager(SavedAddress instance, UserPreferences dataManager) {
        instance.dataManager = dataManager;
    }
}
