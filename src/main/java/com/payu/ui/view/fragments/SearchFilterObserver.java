/*
 * Passes each String given to d as the query to the filter of the CardFormFragment's
 * SearchSuggestionAdapter, so the suggestions follow the search text.
 */
package com.payu.ui.view.fragments;

import com.payu.ui.model.adapters.SearchSuggestionAdapter;

public final class SearchFilterObserver<T> implements androidx.lifecycle.t {
    public final CardFormFragment fragment;

    public SearchFilterObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        String str = (String) o;
        SearchSuggestionAdapter searchSuggestionAdapter = this.fragment.suggestionAdapter;
        if (searchSuggestionAdapter != null) {
            // No filtering happens while the adapter is null.
            searchSuggestionAdapter.getFilter().filter(str);
        }
    }
}
