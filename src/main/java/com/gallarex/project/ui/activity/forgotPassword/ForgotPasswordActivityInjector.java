/*
 * Static setters that put the presenter and UserPreferences into ForgotPasswordActivity's
 * package-private fields; the activity relies on these and never creates them itself.
 */
package com.gallarex.project.ui.activity.forgotPassword;

import com.gallarex.project.data.UserPreferences;

public final class ForgotPasswordActivityInjector {

    public static void setPresenter(ForgotPasswordActivity activity, ForgotPasswordPresenter presenter){
        activity.presenter = presenter;
    }

    public static void setDataManager(ForgotPasswordActivity activity, UserPreferences dataManager){
        activity.dataManager = dataManager;
    }
}
