/*
 * View contract for onboarding; it adds nothing to BaseView.
 */
package com.gallarex.project.ui.activity.onBoard;

import com.gallarex.project.base.BaseView;

public interface OnBoardView extends BaseView {

}
