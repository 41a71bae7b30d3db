/*
 * The navigation callbacks the presenter calls once a login outcome picks the next screen.
 */
package com.gallarex.project.ui.activity.signin;

import com.gallarex.project.base.BaseView;

public interface SignInView extends BaseView {
    void navigateToOtpVerification();
    void navigateToMain();
    void navigateToOtp();
}
