/*
 * Shows the InputFormFragment's card scheme image when d gets true, and removes it from layout
 * with GONE (8) when d gets false.
 */
package com.payu.ui.view.fragments;

import android.widget.ImageView;

public final class ImageVisibilityObserver<T> implements androidx.lifecycle.t {
    public final InputFormFragment fragment;

    public ImageVisibilityObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            // Both branches fetch the image through getCardSchemeImage and stop early when it
            // returns null, so no view is touched without an image.
            ImageView cardSchemeImage = InputFormFragment.getCardSchemeImage(this.fragment);
            if (cardSchemeImage == null) {
                return;
            }
            cardSchemeImage.setVisibility(0);
            return;
        }
        ImageView cardSchemeImage2 = InputFormFragment.getCardSchemeImage(this.fragment);
        if (cardSchemeImage2 == null) {
            return;
        }
        cardSchemeImage2.setVisibility(8);
    }
}
