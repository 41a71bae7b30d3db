/*
 * Adds one callback, onPasswordChanged, to BaseView for the change-password screen.
 */
package com.gallarex.project.ui.activity.changePassword;

import com.gallarex.project.base.BaseView;

public interface ChangePasswordView extends BaseView {
    void onPasswordChanged();
}
