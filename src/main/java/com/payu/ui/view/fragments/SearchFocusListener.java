/*
 * When the CardFormFragment's input field loses focus, sets floatingLabelActive to true if the
 * field holds text, or calls resetFloatingLabel if it is empty. Gaining focus is ignored.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.EditText;

import com.payu.ui.viewmodel.CardFormViewModel;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final CardFormFragment fragment;

    public SearchFocusListener(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            CardFormFragment cardFormFragment = this.fragment;
            CardFormViewModel viewModel = cardFormFragment.viewModel;
            if (viewModel != null) {
                EditText editText = cardFormFragment.inputField;
                // The decision rests only on the text length: for example, "4111" has length 4 and
                // activates the label, while an empty field gives 0 and resets it.
                if (String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                    viewModel.floatingLabelActive.n(Boolean.TRUE);
                } else {
                    viewModel.resetFloatingLabel();
                }
            }
        }
    }
}
