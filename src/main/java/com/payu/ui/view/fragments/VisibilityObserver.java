/*
 * Shows the view-more-cards layout of a BottomSheetFragment while the observed Boolean is true and
 * removes it otherwise.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class VisibilityObserver<T> implements Observer {
    public final BottomSheetFragment fragment;

    public VisibilityObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override
    public void onChanged(Object bool) {
        // VISIBLE is 0 and GONE is 8, so the hidden layout takes no space. The view comes from the
        // fragment's static accessor and may be null, in which case nothing changes.
        if ((Boolean) bool) {
            View viewMoreCardsLayout = BottomSheetFragment.getViewMoreCardsLayout(this.fragment);
            if (viewMoreCardsLayout != null) {
                viewMoreCardsLayout.setVisibility(0);
            }
            return;
        }
        View viewMoreCardsLayout2 = BottomSheetFragment.getViewMoreCardsLayout(this.fragment);
        if (viewMoreCardsLayout2 != null) {
            viewMoreCardsLayout2.setVisibility(8);
        }
    }
}
