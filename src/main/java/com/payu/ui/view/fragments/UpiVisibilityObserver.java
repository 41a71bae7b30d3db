/*
 * Shows or removes the header area of a CardFormFragment based on an observed Boolean, and when it
 * is shown fills its title and details with UPI wording from string resources.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.StringRes;

public final class UpiVisibilityObserver<T> implements Observer {
    public final CardFormFragment fragment;

    public UpiVisibilityObserver(CardFormFragment cardFormFragment) {
        this.fragment = cardFormFragment;
    }

    @Override
    public void onChanged(Object bool) {
        // True sets the header to VISIBLE (0), fills the title and details, and then sets the
        // details view to GONE (8), so its new text is set but not displayed.
        if ((Boolean) bool) {
            View addNewCardHeader = CardFormFragment.getAddNewCardHeader(this.fragment);
            if (addNewCardHeader != null) {
                addNewCardHeader.setVisibility(0);
            }
            TextView savedOptionTitle = this.fragment.savedOptionTitle;
            if (savedOptionTitle != null) {
                Context context = this.fragment.getContext();
                // A fragment without a context yields null here, and the title text is then
                // cleared instead of filled.
                String str = context != null ? context.getString(StringRes.payu_pay_by_upi_id) : null;
                savedOptionTitle.setText(str);
            }

            TextView savedOptionDetails = CardFormFragment.getSavedOptionDetails(this.fragment);
            if (savedOptionDetails != null) {
                Context context2 = this.fragment.getContext();
                String str2 = context2 != null ? context2.getString(StringRes.payu_or_phone_number) : null;
                savedOptionDetails.setText(str2);
            }
            View savedOptionDetails2 = CardFormFragment.getSavedOptionDetails(this.fragment);
            if (savedOptionDetails2 != null) {
                savedOptionDetails2.setVisibility(8);
            }
            return;
        }
        // False only removes the header; the title and details keep whatever text they had before.
        View addNewCardHeader2 = CardFormFragment.getAddNewCardHeader(this.fragment);
        if (addNewCardHeader2 != null) {
            addNewCardHeader2.setVisibility(8);
        }
    }
}
