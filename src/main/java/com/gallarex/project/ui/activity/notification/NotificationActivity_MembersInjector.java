/*
 * Static setters for NotificationActivity's package-private presenter and userSession fields. The
 * presenter must be injected before initViews calls attachNotificationView.
 */
package com.gallarex.project.ui.activity.notification;

import com.gallarex.project.data.UserPreferences;

public final  class NotificationActivity_MembersInjector  {

  public static void injectPresenter(NotificationActivity instance,
      NotificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserSession(NotificationActivity instance,
      UserPreferences userSession) {
    instance.userSession = userSession;
  }
}
