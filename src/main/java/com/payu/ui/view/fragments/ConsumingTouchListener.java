/*
 * A shared, stateless touch listener whose onTouch returns true, so every touch event reaching a
 * view it is set on counts as consumed.
 */
package com.payu.ui.view.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public static final ConsumingTouchListener INSTANCE = new ConsumingTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
