/*
 * Static helpers that assign a presenter and a UserPreferences instance straight into a
 * StoreItemDetailActivity's accessible fields.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import com.gallarex.project.data.UserPreferences;

public final class StoreItemDetailActivityInjector {

  public static void setDetailState(StoreItemDetailActivity activity, StoreItemDetailPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void setDataModel(StoreItemDetailActivity activity, UserPreferences userSession) {
    activity.userSession = userSession;
  }

}
