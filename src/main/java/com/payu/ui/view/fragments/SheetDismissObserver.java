/*
 * On a true value in d, calls dismiss on the object returned by the BottomSheetFragment's
 * getBottomSheetDialog, and ignores false values.
 */
package com.payu.ui.view.fragments;

public final class SheetDismissObserver<T> implements androidx.lifecycle.t {
    public final BottomSheetFragment fragment;

    public SheetDismissObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            com.google.android.material.bottomsheet.b bottomSheetDialog = BottomSheetFragment.getBottomSheetDialog(this.fragment);
            // Without that object nothing is dismissed, and repeated true values simply repeat the
            // dismiss call.
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        }
    }
}
