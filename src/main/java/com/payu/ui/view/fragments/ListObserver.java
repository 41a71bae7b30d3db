/*
 * Hands each observed list of payment modes to the saved card adapter of a BottomSheetFragment,
 * then calls j() on that adapter.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.adapters.SavedCardAdapter;

import java.util.ArrayList;

public final class ListObserver<T> implements Observer {
    public final BottomSheetFragment fragment;

    public ListObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList arrayList = (ArrayList) o;
        // The whole update is skipped while the fragment has no cardsViewModel or no context, so a
        // list emitted at that time is dropped.
        if (!(this.fragment.cardsViewModel == null || this.fragment.getContext() == null)) {
            SavedCardAdapter savedCardsAdapter = this.fragment.savedCardsAdapter;
            if (savedCardsAdapter != null) {
                savedCardsAdapter.paymentModes = arrayList;
            }
            SavedCardAdapter savedCardsAdapter2 = this.fragment.savedCardsAdapter;
            if (savedCardsAdapter2 != null) {
                savedCardsAdapter2.j();
            }
        }
    }
}
