/*
 * Navigation callbacks the presenter uses to choose the screen after sign-up or social login.
 */
package com.gallarex.project.ui.activity.signup;

import com.gallarex.project.base.BaseView;

public interface SignUpView extends BaseView {
    void navigateToMain();

    void navigateToOtp();

    void navigateToOtpVerification();
}
