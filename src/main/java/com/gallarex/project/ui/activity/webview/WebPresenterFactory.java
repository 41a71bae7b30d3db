/*
 * A Provider that builds a new WebPresenter on every get call. Each call takes an ApiService from
 * the wrapped provider at that moment. newInstance builds a presenter from a given service
 * directly, and get delegates to it.
 */
package com.gallarex.project.ui.activity.webview;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class WebPresenterFactory implements Provider<WebPresenter> {
  private final Provider<ApiService> arg0Provider;

  public WebPresenterFactory(Provider<ApiService> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public WebPresenter get() {
    return newInstance(arg0Provider.get());
  }

  public static WebPresenter newInstance(ApiService service) {
    return new WebPresenter(service);
  }
}
