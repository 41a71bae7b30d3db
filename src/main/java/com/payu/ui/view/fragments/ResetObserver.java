/*
 * Shared stateless observer that calls reset on WidgetHelper.instance whenever the observed
 * Boolean becomes true.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.WidgetHelper;

public final class ResetObserver<T> implements Observer {
    public static final ResetObserver INSTANCE = new ResetObserver<>();

    @Override
    public void onChanged(Object bool) {
        if ((Boolean) bool) {
            WidgetHelper.instance.reset();
        }
    }
}
