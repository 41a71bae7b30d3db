/*
 * View contract for the FAQ tab, adding nothing beyond BaseView.
 */
package com.gallarex.project.ui.fragment.faqTabFragment;

import com.gallarex.project.base.BaseView;

public interface FaqTabView extends BaseView {
}
