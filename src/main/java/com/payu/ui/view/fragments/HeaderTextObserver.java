/*
 * Sets the BottomSheetFragment's header text to each String passed to d, reading the view through
 * the fragment's static getHeaderText accessor.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

public final class HeaderTextObserver<T> implements androidx.lifecycle.t {
    public final BottomSheetFragment fragment;

    public HeaderTextObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        String str = (String) o;
        TextView headerText = BottomSheetFragment.getHeaderText(this.fragment);
        // A missing header view makes the update a no-op.
        if (headerText != null) {
            headerText.setText(str);
        }
    }
}
