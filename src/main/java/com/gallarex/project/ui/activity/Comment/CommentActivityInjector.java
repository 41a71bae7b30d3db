/*
 * Assigns CommentActivity's two package-private injected fields, the presenter and the
 * UserPreferences store, from outside the class; each method writes one field without checks.
 */
package com.gallarex.project.ui.activity.Comment;

import com.gallarex.project.data.UserPreferences;

public final class CommentActivityInjector {
  public static void injectPresenter(CommentActivity instance, CommentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(CommentActivity instance, UserPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}
