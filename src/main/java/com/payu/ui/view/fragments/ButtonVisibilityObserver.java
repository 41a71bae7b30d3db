/*
 * Shows or hides the AddCardFragment's EMI tenures layout according to the Boolean passed to d.
 * True makes it VISIBLE (0), and false makes it GONE (8) so it takes no layout space.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class ButtonVisibilityObserver<T> implements androidx.lifecycle.t {
    public final AddCardFragment fragment;

    public ButtonVisibilityObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            // Each branch fetches the layout through the fragment's static accessor and returns
            // early when it is null.
            View emiTenuresLayout = AddCardFragment.getEmiTenuresLayout(this.fragment);
            if (emiTenuresLayout == null) {
                return;
            }
            emiTenuresLayout.setVisibility(0);
            return;
        }
        View emiTenuresLayout2 = AddCardFragment.getEmiTenuresLayout(this.fragment);
        if (emiTenuresLayout2 == null) {
            return;
        }
        emiTenuresLayout2.setVisibility(8);
    }
}
