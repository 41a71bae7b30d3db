/*
 * Switches the saved card adapter of a BottomSheetFragment into or out of delete mode as an
 * observed Boolean changes, then calls j() on that adapter.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.adapters.SavedCardAdapter;

public final class AdapterRefreshObserver<T> implements Observer {
    public final BottomSheetFragment fragment;

    public AdapterRefreshObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override
    public void onChanged(Object bool) {
        // In both branches the mode is set before j() is called. Each step reads the adapter field
        // again, so a missing adapter just skips that step.
        if ((Boolean) bool) {
            SavedCardAdapter savedCardsAdapter = this.fragment.savedCardsAdapter;
            if (savedCardsAdapter != null) {
                savedCardsAdapter.setDeleteMode(true);
            }
            SavedCardAdapter savedCardsAdapter2 = this.fragment.savedCardsAdapter;
            if (savedCardsAdapter2 != null) {
                savedCardsAdapter2.j();
                return;
            }
            return;
        }
        SavedCardAdapter savedCardsAdapter3 = this.fragment.savedCardsAdapter;
        if (savedCardsAdapter3 != null) {
            savedCardsAdapter3.setDeleteMode(false);
        }
        SavedCardAdapter savedCardsAdapter4 = this.fragment.savedCardsAdapter;
        if (savedCardsAdapter4 != null) {
            savedCardsAdapter4.j();
        }
    }
}
