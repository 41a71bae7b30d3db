/*
 * Adds nothing of its own; the presenter calls the hideLoading inherited from BaseView.
 */
package com.gallarex.project.ui.activity.webview;

import com.gallarex.project.base.BaseView;

public interface WebMvpView extends BaseView {
}
