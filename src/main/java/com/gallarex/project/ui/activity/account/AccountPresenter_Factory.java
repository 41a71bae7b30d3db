package com.gallarex.project.ui.activity.account;

import com.gallarex.project.services.ApiService;

public final class AccountPresenter_Factory implements javax.inject.a_2 {
  /**
   * Creates a presenter through the package-private constructor.
   */
  public static AccountPresenter newInstance(ApiService service) {
    return new AccountPresenter(service);
  }
}
