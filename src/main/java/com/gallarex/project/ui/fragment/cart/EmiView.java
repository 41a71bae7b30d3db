/*
 * Callbacks EmiPresenter uses to give its screen the nested EMI plan map or an error message.
 */
package com.gallarex.project.ui.fragment.cart;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.addcart.EmiResponse;

import java.util.Map;

public interface EmiView extends BaseView {

    void showError5(String msg);
    void showEmiPlans(Map<String, Map<String, EmiResponse.EmiDetails>> emiPlans);
}
