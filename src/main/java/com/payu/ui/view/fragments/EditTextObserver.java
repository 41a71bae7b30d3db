/*
 * Writes each observed string into the phone field of an InputFormFragment and moves the cursor to
 * the end of the text.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class EditTextObserver<T> implements Observer {
    public final InputFormFragment fragment;

    public EditTextObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        TextView phoneEditText = this.fragment.phoneEditText;
        if (phoneEditText != null) {
            phoneEditText.setText(str);
        }
        EditText phoneEditText2 = this.fragment.phoneEditText;
        if (phoneEditText2 != null) {
            // A selection at str.length() places the cursor after the last character; for a
            // ten-digit number that is position 10.
            phoneEditText2.setSelection(str.length());
        }
    }
}
