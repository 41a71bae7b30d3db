/*
 * Puts each observed string into savedCardsHeaderText of a BottomSheetFragment, skipping the
 * update while that view is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextObserver<T> implements Observer {
    public final BottomSheetFragment fragment;

    public TextObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        TextView savedCardsHeaderText = this.fragment.savedCardsHeaderText;
        if (savedCardsHeaderText != null) {
            savedCardsHeaderText.setText(str);
        }
    }
}
