/*
 * Shows the emiInterestText of an AddCardFragment while the observed Boolean is true and removes
 * it otherwise.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class FocusObserver<T> implements Observer {
    public final AddCardFragment fragment;

    public FocusObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            View emiInterestText = this.fragment.emiInterestText;
            if (emiInterestText != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the text takes no layout space while
                // hidden.
                emiInterestText.setVisibility(0);
            }
        } else {
            View emiInterestText2 = this.fragment.emiInterestText;
            if (emiInterestText2 != null) {
                emiInterestText2.setVisibility(8);
            }
        }
    }
}
