/*
 * Refreshes the search suggestion adapter of a CardFormFragment whenever the observed Boolean
 * becomes true; false values and a missing adapter do nothing.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.adapters.SearchSuggestionAdapter;

public final class AdapterUpdateObserver<T> implements Observer {
    public final CardFormFragment fragment;

    public AdapterUpdateObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            SearchSuggestionAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.refresh();
            }
        }
    }
}
