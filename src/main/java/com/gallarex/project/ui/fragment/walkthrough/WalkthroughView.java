/*
 * Adds nothing to BaseView and gives the walkthrough presenter and fragment a shared view type.
 */
package com.gallarex.project.ui.fragment.walkthrough;

import com.gallarex.project.base.BaseView;

public interface WalkthroughView extends BaseView {
}
