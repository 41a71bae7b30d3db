/*
 * Static setters that copy the presenter and preferences into OnBoardActivity's package-private
 * fields.
 */
package com.gallarex.project.ui.activity.onBoard;

import com.gallarex.project.data.UserPreferences;

public final class OnBoardActivityMembersInjector {
  public static void injectPresenter(
      OnBoardActivity instance, OnBoardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(
      OnBoardActivity instance, UserPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}
