/*
 * Static setters that fill the activity's package-private presenter and preferenceHelper fields,
 * which initViews, releaseResources and navigateToMain use without null checks.
 */
package com.gallarex.project.ui.activity.signup;

import com.gallarex.project.data.UserPreferences;

public final class SignUpActivityMembersInjector {
  public static void setPresenter(SignUpActivity instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setPreferenceHelper(SignUpActivity instance, UserPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
