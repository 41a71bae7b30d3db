/*
 * Applies each observed integer as the input type of the phone field of an InputFormFragment, so
 * the keyboard and text handling of that field follow the emitted value.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class InputTypeObserver<T> implements Observer {
    public final InputFormFragment fragment;

    public InputTypeObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public void onChanged(Object o) {
        Integer inputType = (Integer) o;
        TextView phoneEditText = this.fragment.phoneEditText;
        if (phoneEditText != null) {
            phoneEditText.setInputType(inputType);
        }
    }
}
