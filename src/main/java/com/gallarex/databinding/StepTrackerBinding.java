/*
 * Holds the views of a step tracker card (the step, calories, distance and date texts, a logo and
 * a step image) as final fields that a subclass fills once through the protected constructor.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StepTrackerBinding extends ViewDataBinding {

    public final TextView caloriesText;
    public final TextView dateText;
    public final TextView distanceText;
    public final ImageView logoImage;
    public final TextView stepsText;
    public final ImageView stepImage;

    /**
     * Parameters must come in this order, since adjacent TextView arguments would still compile if
     * swapped.
     */
    protected StepTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caloriesText, TextView dateText, TextView distanceText, ImageView logoImage, TextView stepsText, ImageView stepImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caloriesText = caloriesText;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.logoImage = logoImage;
        this.stepsText = stepsText;
        this.stepImage = stepImage;
    }
}
