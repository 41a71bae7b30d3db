/*
 * Static setter for the presenter's package-private preferenceHelper, which registerUser reads for
 * the FCM token and uses to store the reply.
 */
package com.gallarex.project.ui.activity.signup;

import com.gallarex.project.data.UserPreferences;

public final class SignUpPresenterMembersInjector {
  public static void injectPreferenceHelper(SignUpPresenter instance, UserPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
