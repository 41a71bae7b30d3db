/*
 * Assigns an injected presenter directly into the activity's field.
 */
package com.gallarex.project.ui.activity.account;

public final class AccountActivityInjector {
  public static void setPresenter(AccountActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
