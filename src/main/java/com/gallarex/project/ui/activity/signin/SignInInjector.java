/*
 * Static setters that assign SignInActivity's two @Inject fields, session and presenter, through
 * package access.
 */
package com.gallarex.project.ui.activity.signin;

import com.gallarex.project.data.UserPreferences;

public final class SignInInjector {
    public static void setSession(SignInActivity instance,
            UserPreferences session) {
        instance.session = session;
    }

    public static void setPresenter(SignInActivity instance,
            SignInPresenter presenter) {
        instance.presenter = presenter;
    }
}
