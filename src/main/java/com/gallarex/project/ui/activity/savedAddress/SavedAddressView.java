/*
 * View contract for the saved-address screen that adds nothing to BaseView.
 */
package com.gallarex.project.ui.activity.savedAddress;

import com.gallarex.project.base.BaseView;

public interface SavedAddressView extends BaseView {
}
