/*
 * Static helpers that inject a presenter and a user-preferences session into a
 * StoreProductFragment by assigning its presenter and session fields directly.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import com.gallarex.project.data.UserPreferences;

public final class StoreProductFragmentKt {
    public static void setController(StoreProductFragment storeProductFragment, StoreProductPresenter storeProductPresenter) {
        storeProductFragment.presenter = storeProductPresenter;
    }

    public static void setSession(StoreProductFragment storeProductFragment, UserPreferences userPreferences) {
        storeProductFragment.session = userPreferences;
    }
}
