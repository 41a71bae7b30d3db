/*
 * Calls BottomSheetFragment.attachLayoutListener for its fragment each time the observed Boolean
 * becomes true and ignores false values.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class ActionTriggerObserver<T> implements Observer {
    public final BottomSheetFragment fragment;

    public ActionTriggerObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            BottomSheetFragment.attachLayoutListener(this.fragment);
        }
    }
}
