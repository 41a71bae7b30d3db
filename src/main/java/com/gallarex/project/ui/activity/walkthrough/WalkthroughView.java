/*
 * View type for the walkthrough screen, adding no methods beyond BaseView.
 */
package com.gallarex.project.ui.activity.walkthrough;

import com.gallarex.project.base.BaseView;

public interface WalkthroughView extends BaseView {
}
