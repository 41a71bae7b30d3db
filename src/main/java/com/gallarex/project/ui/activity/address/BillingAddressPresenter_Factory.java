/*
 * Builds a new BillingAddressPresenter around the given ApiService each time create is called.
 */
package com.gallarex.project.ui.activity.address;

import com.gallarex.project.services.ApiService;

/**
 * Creates the presenter MyAddressActivity receives.
 */
public final class BillingAddressPresenter_Factory {

  public static BillingAddressPresenter create(ApiService apiService) {
    return new BillingAddressPresenter(apiService);
  }
}
