/*
 * Drawer view contract that adds no methods beyond BaseView.
 */
package com.gallarex.project.ui.fragment.navigationDrawer;

import com.gallarex.project.base.BaseView;

public interface NavigationDrawerView extends BaseView {
}
