/*
 * Holds the single ImageView of a promotion layout. Callers load images into it directly, since no
 * variable is bound.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PromotionBaseBinding extends ViewDataBinding {

    public final ImageView promotionImage;

    protected PromotionBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView promotionImage) {
        super(bindingComponent, root, localFieldCount);
        this.promotionImage = promotionImage;
    }

}
