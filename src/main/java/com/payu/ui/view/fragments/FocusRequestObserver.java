/*
 * Moves input focus to the search field of a CardFormFragment each time the observed Boolean
 * becomes true; false values and a missing field are ignored.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class FocusRequestObserver<T> implements Observer {
    public final CardFormFragment fragment;

    public FocusRequestObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            View searchEditText = this.fragment.searchEditText;
            if (searchEditText != null) {
                searchEditText.requestFocus();
            }
        }
    }
}
