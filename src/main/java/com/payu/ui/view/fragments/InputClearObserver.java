/*
 * Empties the AddCardFragment's expiry EditText when d receives true, and leaves the text alone on
 * false.
 */
package com.payu.ui.view.fragments;

import android.text.Editable;
import android.widget.EditText;

public final class InputClearObserver<T> implements androidx.lifecycle.t {
    public final AddCardFragment fragment;

    public InputClearObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        Editable text;
        if (bool.booleanValue()) {
            EditText editText = this.fragment.expiryEditText;
            // Both the field and its Editable are null-checked before clear, which empties the
            // existing Editable in place rather than replacing it.
            if (editText != null && (text = editText.getText()) != null) {
                text.clear();
            }
        }
    }
}
