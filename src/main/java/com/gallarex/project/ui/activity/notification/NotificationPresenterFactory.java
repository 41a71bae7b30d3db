/*
 * Creates NotificationPresenter instances from outside the package, because its constructor is
 * package-private.
 */
package com.gallarex.project.ui.activity.notification;

import com.gallarex.project.services.ApiService;

public final class NotificationPresenterFactory {

  public static NotificationPresenter newInstance(ApiService apiService) {
    return new NotificationPresenter(apiService);
  }

}
