/*
 * Writes a supplied WebPresenter straight into a WebActivity's package-visible presenter field.
 */
package com.gallarex.project.ui.activity.webview;

public final class WebActivityInjector {
  public static void injectPresenter(WebActivity instance, WebPresenter presenter) {
    instance.presenter = presenter;
  }
}
