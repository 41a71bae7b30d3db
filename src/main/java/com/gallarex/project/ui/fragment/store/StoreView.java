/*
 * Contract the presenter calls to deliver loaded store categories to the screen.
 */
package com.gallarex.project.ui.fragment.store;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.productheader.Datum;

import java.util.List;

public interface StoreView extends BaseView {
    void showCategories(List<Datum> datumList);
}
