/*
 * Receives a generated image for a CardSchemeImageObserver and shows it in the issuerImage view of
 * that observer's owner, skipping the update while the view is null.
 */
package com.payu.ui.view.fragments;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;

public final class ImageLoadCallback implements OnFetchImageListener {
    public final CardSchemeImageObserver owner;

    public ImageLoadCallback(CardSchemeImageObserver cardSchemeImageObserver) {
        this.owner = cardSchemeImageObserver;
    }

    @Override
    public void onImageGenerated(Bitmap bitmap) {
        ImageView issuerImage = this.owner.owner.issuerImage;
        if (issuerImage != null) {
            issuerImage.setImageBitmap(bitmap);
        }
    }
}
