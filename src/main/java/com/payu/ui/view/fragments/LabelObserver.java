/*
 * Sets each observed string as the text of the verifiedTextView in an InputFormFragment, doing
 * nothing while that view is null.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class LabelObserver<T> implements Observer {
    public final InputFormFragment fragment;

    public LabelObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        TextView verifiedTextView = this.fragment.verifiedTextView;
        if (verifiedTextView != null) {
            verifiedTextView.setText(str);
        }
    }
}
