/*
 * Calls InputFormFragment.triggerPhoneHint for its fragment each time the observed Boolean becomes
 * true and ignores false values.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class TriggerObserver<T> implements Observer {
    public final InputFormFragment fragment;

    public TriggerObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            InputFormFragment.triggerPhoneHint(this.fragment);
        }
    }
}
