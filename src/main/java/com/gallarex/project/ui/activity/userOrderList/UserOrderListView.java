/*
 * View callback for a screen that is handed a list of Datum orders to display.
 */
package com.gallarex.project.ui.activity.userOrderList;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.userorderlist.Datum;

import java.util.List;

public interface UserOrderListView extends BaseView {
    void showOrders(List<Datum> orders);
}
