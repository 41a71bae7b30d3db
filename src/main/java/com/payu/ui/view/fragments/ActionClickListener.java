/*
 * On click, passes fixed values to n on five fields of the fragment's CardFormViewModel.
 * isAddCardMode and searchVisible get false, cardOptionVisible and newCardSelected get true, and
 * selectedIndex gets -1.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.CardFormViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final CardFormFragment fragment;

    public ActionClickListener(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardFormViewModel viewModel = this.fragment.viewModel;
        // A null view model makes the click a no-op.
        if (viewModel != null) {
            viewModel.isAddCardMode.n(Boolean.FALSE);
            viewModel.searchVisible.n(Boolean.FALSE);
            viewModel.cardOptionVisible.n(Boolean.TRUE);
            viewModel.selectedIndex.n(-1);
            viewModel.newCardSelected.n(Boolean.TRUE);
        }
    }
}
