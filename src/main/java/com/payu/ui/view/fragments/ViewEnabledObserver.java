/*
 * Enables or disables the InputFormFragment's pay button from the Boolean passed to d, pairing
 * each state with an alpha. True gives alpha 1.0 and enabled, and false gives alpha 0.5 and
 * disabled.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class ViewEnabledObserver<T> implements androidx.lifecycle.t {
    public final InputFormFragment fragment;

    public ViewEnabledObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            // Alpha and enabled state are set together in both branches, so the dimmed look
            // matches whether clicks are accepted, and a null button skips both.
            View payButton = InputFormFragment.getPayButton(this.fragment);
            if (payButton != null) {
                payButton.setAlpha(1.0f);
            }
            if (payButton != null) {
                payButton.setEnabled(true);
            }
        } else {
            View payButton2 = InputFormFragment.getPayButton(this.fragment);
            if (payButton2 != null) {
                payButton2.setAlpha(0.5f);
            }
            if (payButton2 != null) {
                payButton2.setEnabled(false);
            }
        }
    }
}
