/*
 * Forwards search text from a SearchView in a CardFormFragment to that fragment's
 * bankListViewModel through setSearchQuery.
 */
package com.payu.ui.view.fragments;

import androidx.appcompat.widget.SearchView;

import com.payu.ui.viewmodel.CardFormViewModel;

public final class SearchQueryListener implements SearchView.m {
    public final CardFormFragment fragment;

    public SearchQueryListener(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    /**
     * a and b both pass the query through unchanged and return false; a null view model skips the
     * update.
     */
    @Override
    public boolean a(String query) {
        CardFormViewModel bankListViewModel = this.fragment.bankListViewModel;
        if (bankListViewModel != null) {
            bankListViewModel.setSearchQuery(query);
        }
        return false;
    }

    @Override
    public boolean b(String query) {
        CardFormViewModel bankListViewModel = this.fragment.bankListViewModel;
        if (bankListViewModel != null) {
            bankListViewModel.setSearchQuery(query);
        }
        return false;
    }
}
