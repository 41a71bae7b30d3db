/*
 * Adds nothing to BaseView, so CommentPresenter reaches the screen only through BaseView's
 * methods, such as hideLoading.
 */
package com.gallarex.project.ui.activity.Comment;

import com.gallarex.project.base.BaseView;

public interface CommentView extends BaseView {
}
