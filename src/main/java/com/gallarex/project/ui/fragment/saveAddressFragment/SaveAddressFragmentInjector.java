/*
 * Assigns the presenter and dataManager fields of a SaveAddressFragment directly, and each call
 * overwrites whatever value was there.
 */
package com.gallarex.project.ui.fragment.saveAddressFragment;

import com.gallarex.project.data.UserPreferences;

public final class SaveAddressFragmentInjector {
  public static void injectPresenter(SaveAddressFragment instance, SaveAddressPresenter presenter
  ) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(SaveAddressFragment instance, UserPreferences dataManager
  ) {
    instance.dataManager = dataManager;
  }
}
