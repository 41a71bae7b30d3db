/*
 * Static setters that copy the presenter and preferences into OtpActivity's package-private
 * fields.
 */
package com.gallarex.project.ui.activity.otp;

import com.gallarex.project.data.UserPreferences;

public final class OtpActivityMembersInjector {
  public static void injectPresenter(OtpActivity instance, OtpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(OtpActivity instance, UserPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}
