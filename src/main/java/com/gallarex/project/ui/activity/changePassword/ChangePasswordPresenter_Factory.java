/*
 * Builds a new ChangePasswordPresenter from the given ApiService on each call; the constructor is
 * package-private, so this factory must stay in the same package.
 */
package com.gallarex.project.ui.activity.changePassword;

import com.gallarex.project.services.ApiService;

/**
 * Creates the presenter ChangePassword receives.
 */
public final class ChangePasswordPresenter_Factory {

  public static ChangePasswordPresenter newInstance(ApiService apiService) {
    return new ChangePasswordPresenter(apiService);
  }
}
