/*
 * Callbacks MainPresenter uses to push the redirect target, the store header categories and the
 * cart count into the main screen.
 */
package com.gallarex.project.ui.activity.mainactivity;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.productheader.Datum;

import java.util.List;

public interface MainView extends BaseView {

    void showRedirect(String type, String deepLink);

    void showStoreHeader(List<Datum> data);

    void showCartCount(int size);
}
