/*
 * Supplies CommentPresenter instances for dependency injection: get pulls an ApiService from the
 * given provider and builds a presenter, while newInstance builds one from a service already in
 * hand.
 */
package com.gallarex.project.ui.activity.Comment;

import com.gallarex.project.services.ApiService;

import javax.inject.Provider;

public final class CommentPresenterFactory implements Provider<CommentPresenter> {
  private final Provider<ApiService> serviceProvider;

  public CommentPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommentPresenter get() {
    // Nothing is cached, so each call yields a new presenter; whether the service is shared
    // depends on the ApiService provider.
    return new CommentPresenter(serviceProvider.get());
  }

  /** Proxies {@link CommentPresenter#CommentPresenter(ApiService)}. */
  public static CommentPresenter newInstance(ApiService service) {
    return new CommentPresenter(service);
  }
}
