/*
 * View contract for order details; it adds nothing to BaseView.
 */
package com.gallarex.project.ui.activity.orderdetail;

import com.gallarex.project.base.BaseView;

public interface OrderDetailView extends BaseView {

}
