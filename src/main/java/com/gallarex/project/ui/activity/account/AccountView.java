/*
 * View contract for the account screen, adding nothing to BaseView.
 */
package com.gallarex.project.ui.activity.account;

import com.gallarex.project.base.BaseView;

public interface AccountView extends BaseView {
}
