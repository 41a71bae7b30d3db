/*
 * Static setters that assign the presenter and preferences straight into the activity's
 * package-private injected fields from the same package.
 */
package com.gallarex.project.ui.activity.address;

import com.gallarex.project.data.UserPreferences;

public final class MyAddressActivityInjector {
  public static void setPresenter(MyAddressActivity instance, BillingAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDataManager(MyAddressActivity instance, UserPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}
