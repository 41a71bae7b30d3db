/*
 * Passes each Boolean given to d to setIconified on the CardFormFragment's SearchView, collapsing
 * it to its icon on true and expanding it on false.
 */
package com.payu.ui.view.fragments;

import androidx.appcompat.widget.SearchView;

public final class SearchIconifyObserver<T> implements androidx.lifecycle.t {
    public final CardFormFragment fragment;

    public SearchIconifyObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        SearchView searchView = CardFormFragment.getSearchView(this.fragment);
        if (searchView != null) {
            // Skipped when getSearchView returns null.
            searchView.setIconified(bool.booleanValue());
        }
    }
}
