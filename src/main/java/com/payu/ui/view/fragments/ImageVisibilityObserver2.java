/*
 * Shows or removes the search close button of a CardFormFragment as the observed Boolean changes,
 * reading the button through the fragment's static accessor.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

public final class ImageVisibilityObserver2<T> implements Observer {
    public final CardFormFragment fragment;

    public ImageVisibilityObserver2(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override
    public void onChanged(Object bool) {
        // True sets VISIBLE (0) and returns early; false sets GONE (8). A null button skips the
        // change in either branch.
        if ((Boolean) bool) {
            ImageView searchCloseButton = CardFormFragment.getSearchCloseButton(this.fragment);
            if (searchCloseButton != null) {
                searchCloseButton.setVisibility(0);
                return;
            }
            return;
        }
        ImageView searchCloseButton2 = CardFormFragment.getSearchCloseButton(this.fragment);
        if (searchCloseButton2 != null) {
            searchCloseButton2.setVisibility(8);
        }
    }
}
