/*
 * Dismisses the emiDialog of an AddCardFragment when the observed Boolean becomes true; false
 * values or a null dialog leave it unchanged.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class ProgressObserver<T> implements Observer {
    public final AddCardFragment fragment;

    public ProgressObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            com.google.android.material.bottomsheet.b emiDialog = this.fragment.emiDialog;
            if (emiDialog != null) {
                emiDialog.dismiss();
            }
        }
    }
}
