/*
 * Writes a presenter and a user-preferences session straight into a ChangePassword's fields with
 * no checks, so whatever is passed, null included, is stored as given.
 */
package com.gallarex.project.ui.activity.changePassword;

import com.gallarex.project.data.UserPreferences;

/**
 * Field setters for ChangePassword's injected presenter and session.
 */
public final class ChangePassword_MembersInjector {
    public static void injectPresenter(ChangePassword instance, ChangePasswordPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserSession(ChangePassword instance, UserPreferences userSession) {
        instance.userSession = userSession;
    }
}
