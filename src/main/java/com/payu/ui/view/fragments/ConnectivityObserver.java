/*
 * Copies each observed string into the installment text of an AddCardFragment, reading that view
 * through the fragment's static accessor and skipping it when it is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ConnectivityObserver<T> implements Observer {
    public final AddCardFragment fragment;

    public ConnectivityObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        TextView selectInstallmentText = AddCardFragment.getSelectInstallmentText(this.fragment);
        if (selectInstallmentText != null) {
            selectInstallmentText.setText(str);
        }
    }
}
