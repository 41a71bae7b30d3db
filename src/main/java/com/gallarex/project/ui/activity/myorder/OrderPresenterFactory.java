package com.gallarex.project.ui.activity.myorder;

import com.gallarex.project.services.ApiService;

import javax.inject.a_2;

/**
 * Creates OrderPresenter instances for the injector.
 */
public final class OrderPresenterFactory implements a_2 {

  public static OrderPresenter newInstance(ApiService apiService) {
    return new OrderPresenter(apiService);
  }

}
