/*
 * Sets the layout width of the search view in a CardFormFragment to each observed integer by
 * writing it into the existing layout params; no requestLayout call follows.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class WidthObserver<T> implements Observer {
    public final CardFormFragment fragment;

    public WidthObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer width = (Integer) o;
        View searchView = CardFormFragment.getSearchView(this.fragment);
        if (searchView != null) {
            searchView.getLayoutParams().width = width;
        }
    }
}
