/*
 * Static setters that assign the fragment's package-private presenter and preferences fields, so
 * the fields can be filled without a constructor.
 */
package com.gallarex.project.ui.fragment.navigationDrawer;

import com.gallarex.project.data.UserPreferences;

public final class NavigationDrawerFragmentInjector {
  public static void setPresenter(NavigationDrawerFragment instance,
      NavigationDrawerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setPreferences(NavigationDrawerFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }
}
