/*
 * Callbacks OrderPresenter invokes: order details, shipping address, successful status update, or
 * the not-found code.
 */
package com.gallarex.project.ui.activity.myorder;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.billing.shipping.ShippingAddress;
import com.gallarex.project.ui.model.myorderlist.Data;

public interface OrderView extends BaseView {

    void showOrderDetails(Data data);

    void onOrderUpdated();

    void onOrderNotFound();

    void showShippingAddress(ShippingAddress shippingAddress);
}
