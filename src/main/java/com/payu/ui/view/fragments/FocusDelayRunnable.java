/*
 * When run, asks the input method service of the fragment's activity to show the soft keyboard;
 * nothing happens if the fragment has no activity.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class FocusDelayRunnable implements Runnable {
    public final AddCardFragment fragment;

    public FocusDelayRunnable(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void run() {
        Object systemService;
        Context activity = this.fragment.getActivity();
        if (activity != null) {
            systemService = activity.getSystemService("input_method");
        } else {
            systemService = null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        if (inputMethodManager != null) {
            // 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, the show and hide
            // flags that toggleSoftInput takes.
            inputMethodManager.toggleSoftInput(2, 1);
        }
    }
}
