/*
 * Sets the activity's two injected fields by direct assignment, which works because both fields
 * are package-private and this class shares their package.
 */
package com.gallarex.project.ui.activity.otpverify;

import com.gallarex.project.data.UserPreferences;

public final class OtpVerificationInjector {

    public static void injectPresenter (OtpVerificationActivity instance, OtpVerificationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserSession (OtpVerificationActivity instance, UserPreferences userSession) {
        instance.userSession = userSession;
    }
}
