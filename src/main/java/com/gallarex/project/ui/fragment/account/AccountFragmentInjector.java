/*
 * Static helpers that assign a presenter and a session straight into AccountFragment's fields, so
 * those fields cannot be private and must be visible in this package.
 */
package com.gallarex.project.ui.fragment.account;

import com.gallarex.project.data.UserPreferences;

public final class AccountFragmentInjector {

    public static void injectPresenter(AccountFragment fragment, AccountPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectSession(AccountFragment fragment, UserPreferences session) {
        fragment.session = session;
    }
}
