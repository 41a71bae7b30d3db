/*
 * Assigns the session and presenter into SearchProductsListActivity's package-visible fields; both
 * must be set before initViews binds the presenter.
 */
package com.gallarex.project.ui.activity.search;

import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductPresenter;

public final class SearchProductsListInjector {
  public static void setSession(SearchProductsListActivity instance, UserPreferences session) {
    instance.session = session;
  }

  public static void setPresenter(SearchProductsListActivity instance, StoreProductPresenter presenter) {
    instance.presenter = presenter;
  }
}
