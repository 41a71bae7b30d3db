/*
 * Static setters that assign the walkthrough screen's package-private preferences and presenter
 * fields from outside the class.
 */
package com.gallarex.project.ui.activity.walkthrough;

import com.gallarex.project.data.UserPreferences;

public final class WalkthroughActivity_MembersInjector {
  public static void setDataManager(WalkthroughActivity instance, UserPreferences dataManager) {
    instance.preferences = dataManager;
  }

  public static void setPresenter(WalkthroughActivity instance, WalkthroughPresenter presenter) {
    instance.presenter = presenter;
  }
}
