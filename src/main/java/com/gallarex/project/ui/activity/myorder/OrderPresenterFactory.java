/*
 * Creates OrderPresenter instances from outside the package, because its constructor is
 * package-private.
 */
package com.gallarex.project.ui.activity.myorder;

import com.gallarex.project.services.ApiService;

public final class OrderPresenterFactory {

  public static OrderPresenter newInstance(ApiService apiService) {
    return new OrderPresenter(apiService);
  }

}
