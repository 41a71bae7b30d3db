/*
 * Static setter that copies a presenter into OrderDetailActivity's package-private field.
 */
package com.gallarex.project.ui.activity.orderdetail;

public final class OrderDetailActivityMembersInjector {
  public static void injectPresenter(
      OrderDetailActivity instance, OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
