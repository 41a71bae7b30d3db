/*
 * Shows each bitmap emitted by the observed data in the walletIconView of an InputFormFragment,
 * and skips the update while that view is null.
 */
package com.payu.ui.view.fragments;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

public final class BitmapObserver<T> implements Observer {
    public final InputFormFragment fragment;

    public BitmapObserver(InputFormFragment inputFormFragment) {
        this.fragment = inputFormFragment;
    }

    @Override
    public void onChanged(Object o) {
        Bitmap bitmap = (Bitmap) o;
        ImageView walletIconView = this.fragment.walletIconView;
        if (walletIconView != null) {
            walletIconView.setImageBitmap(bitmap);
        }
    }
}
