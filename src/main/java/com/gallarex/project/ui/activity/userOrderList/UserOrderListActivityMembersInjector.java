/*
 * Static setters that the dependency injection code uses to fill UserOrderListActivity's injected
 * session and presenter fields, one field per method.
 */
package com.gallarex.project.ui.activity.userOrderList;

import com.gallarex.project.data.UserPreferences;

public final class UserOrderListActivityMembersInjector {
  public static void setSession(UserOrderListActivity instance, UserPreferences session) {
    instance.session = session;
  }

  public static void setPresenter(UserOrderListActivity instance, UserOrderListPresenter presenter) {
    instance.presenter = presenter;
  }
}
