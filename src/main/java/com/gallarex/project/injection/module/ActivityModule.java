/*
 * Holds the Activity passed to the constructor in a private field.
 */
package com.gallarex.project.injection.module;

import android.app.Activity;

public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

}
