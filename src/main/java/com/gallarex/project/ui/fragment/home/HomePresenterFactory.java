/*
 * Builds a HomePresenter from an ApiService through its package-private constructor.
 */
package com.gallarex.project.ui.fragment.home;

import com.gallarex.project.services.ApiService;

public final class HomePresenterFactory {
  public static HomePresenter create(ApiService api) {
    return new HomePresenter(api);
  }
}
