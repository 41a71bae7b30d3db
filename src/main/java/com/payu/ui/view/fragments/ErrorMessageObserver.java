/*
 * Shows the message of each ErrorResponse passed to d as a snackbar through UiUtils, using the
 * payu_cards drawable and the fragment's hosting activity.
 */
package com.payu.ui.view.fragments;

import com.payu.base.models.ErrorResponse;
import com.payu.ui.DrawableRes;
import com.payu.ui.model.utils.UiUtils;

public final class ErrorMessageObserver<T> implements androidx.lifecycle.t {
    public final BottomSheetFragment fragment;

    public ErrorMessageObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        ErrorResponse errorResponse = (ErrorResponse) o;
        // A null ErrorResponse would throw here before any snackbar is shown.
        UiUtils.Companion.showSnackbar(errorResponse.getErrorMessage(), DrawableRes.payu_cards, this.fragment.getActivity());
    }
}
