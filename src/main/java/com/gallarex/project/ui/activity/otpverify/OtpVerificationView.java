/*
 * Contract the presenter calls once an OTP has been fetched and stored.
 */
package com.gallarex.project.ui.activity.otpverify;

import com.gallarex.project.base.BaseView;

public interface OtpVerificationView extends BaseView{
    void onOtpVerified();
}
