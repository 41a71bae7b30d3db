/*
 * Callbacks through which HomePresenter hands home-page data, silent refreshes, add-to-cart
 * success, OTP results and home-page errors back to the screen.
 */
package com.gallarex.project.ui.fragment.home;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.fragment.account.ApiResponse2;
import com.gallarex.project.ui.model.home.Data;

public interface HomeView extends BaseView {

    void displayHomeDetails(Data homepageData);

    void onHomeDetailsError();

    void onAddToCartSuccess();

    void refreshHomeDetails(Data homepageData);

    void onOtpVerified(ApiResponse2 apiResponse);
}
