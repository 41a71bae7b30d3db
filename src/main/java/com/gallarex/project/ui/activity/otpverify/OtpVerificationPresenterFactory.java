/*
 * Public way to build the presenter, whose constructor is package-private.
 */
package com.gallarex.project.ui.activity.otpverify;

import com.gallarex.project.services.ApiService;

public final class  OtpVerificationPresenterFactory {

    public static OtpVerificationPresenter create(ApiService apiService) {
        return new OtpVerificationPresenter(apiService);
    }
}
