/*
 * View contract that adds one callback, which the presenter invokes after a confirmed logout.
 */
package com.gallarex.project.ui.fragment.account;

import com.gallarex.project.base.BaseView;

public interface AccountView extends BaseView {
    void onLogoutSuccess();
}
