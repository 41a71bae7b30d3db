/*
 * Callbacks that the presenter uses to give the fragment address lists and to ask it to refresh
 * after a delete. hideLoading and showError, which the presenter also calls, are declared outside
 * this interface.
 */
package com.gallarex.project.ui.fragment.saveAddressFragment;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.billing.addressList.Datum;

import java.util.List;

public interface SaveAddressView extends BaseView {

    void showBillingAddresses(List<Datum> billingAddresses);
    void onBillingAddressDeleted(String addressId);

    void showShippingAddresses(List<com.gallarex.project.ui.model.billing.shipping.Datum> data);

    void reloadBillingAddresses();
}
