/*
 * Builds an AccountPresenter from an ApiService, reaching its package-private constructor.
 */
package com.gallarex.project.ui.activity.account;

import com.gallarex.project.services.ApiService;

public final class AccountPresenter_Factory {
  public static AccountPresenter newInstance(ApiService service) {
    return new AccountPresenter(service);
  }
}
