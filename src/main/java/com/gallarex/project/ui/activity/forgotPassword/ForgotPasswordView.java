/*
 * Contract the presenter drives: show the OTP step, then leave for sign-in.
 */
package com.gallarex.project.ui.activity.forgotPassword;

import com.gallarex.project.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    void showOtpInput();

    void navigateToSignIn();
}
