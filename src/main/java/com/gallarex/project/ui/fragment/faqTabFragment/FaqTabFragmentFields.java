/*
 * Static setters that write a FaqTabFragment's presenter and dataManager fields directly, so they
 * can be wired without field injection.
 */
package com.gallarex.project.ui.fragment.faqTabFragment;

import com.gallarex.project.data.UserPreferences;

public final class FaqTabFragmentFields {
    public static void setPresenter(FaqTabFragment instance, FaqTabPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setDataManager(FaqTabFragment instance, UserPreferences dataManager) {
        instance.dataManager = dataManager;
    }


}
