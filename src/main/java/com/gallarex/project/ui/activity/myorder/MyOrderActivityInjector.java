/*
 * Assigns the presenter and the preference store into the package-visible fields of
 * MyOrderActivity. The presenter must be set before initViews, which calls it, and the store must
 * be set before any fetch, cancellation or scratch-card link uses it.
 */
package com.gallarex.project.ui.activity.myorder;

import com.gallarex.project.data.UserPreferences;

public final  class MyOrderActivityInjector {

    public static void setPresenter(MyOrderActivity activity,OrderPresenter presenter){
        activity.presenter=presenter;
    }

    public static void setDataManager(MyOrderActivity activity, UserPreferences dataManager){
        activity.dataManager=dataManager;
    }
}
