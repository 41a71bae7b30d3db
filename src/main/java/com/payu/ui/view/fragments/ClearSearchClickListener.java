/*
 * On click, resets the card form's search state by passing values to n on the view model: an empty
 * string for searchText, true for searchIconified and false for searchVisible.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.CardFormViewModel;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final CardFormFragment fragment;

    public ClearSearchClickListener(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardFormViewModel viewModel = this.fragment.viewModel;
        // Skipped entirely when the fragment holds no view model.
        if (viewModel != null) {
            viewModel.searchText.n("");
            viewModel.searchIconified.n(Boolean.TRUE);
            viewModel.searchVisible.n(Boolean.FALSE);
        }
    }
}
