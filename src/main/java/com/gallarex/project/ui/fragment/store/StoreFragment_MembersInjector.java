/*
 * Sets StoreFragment's package-private injected fields, the user preferences and the presenter,
 * directly on a given instance.
 */
package com.gallarex.project.ui.fragment.store;

import com.gallarex.project.data.UserPreferences;

public final class StoreFragment_MembersInjector {
  public static void injectDataManager(StoreFragment instance, UserPreferences dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenter(StoreFragment instance, StorePresenter presenter) {
    instance.presenter = presenter;
  }
}
