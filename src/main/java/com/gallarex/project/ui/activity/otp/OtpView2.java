/*
 * Callbacks OtpPresenter uses to report verification results to the screen.
 */
package com.gallarex.project.ui.activity.otp;

import com.gallarex.project.base.BaseView;

public interface OtpView2 extends BaseView {
    void onOtpVerified();
    void hideLoading3();
}
