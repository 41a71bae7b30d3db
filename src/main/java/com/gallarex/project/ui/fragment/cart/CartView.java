/*
 * Declares the callbacks CartPresenter makes into the cart screen once a request finishes: cart
 * contents, empty and error states, order results for each payment route, checkout and add-to-cart
 * outcomes, and progress visibility.
 */
package com.gallarex.project.ui.fragment.cart;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.fragment.account.ApiResponse2;
import com.gallarex.project.ui.model.cartItemList.Data;
import com.gallarex.project.ui.model.createorder.CreateOrderResponse;
import com.gallarex.project.ui.model.createorder.OrderDetails;
import com.gallarex.project.ui.model.paytm.Paytm;

import java.util.List;

import retrofit2.Response;

public interface CartView extends BaseView {
    void showCartItems(Data data);

    void showEmptyCart();

    /**
     * Receives status false with the reply's fields when order placement returns a non-200 status
     * with a body. verifyChecksum calls it with a null detail list and a null response object, so
     * implementations must accept nulls in both.
     */
    void showOrderPlaced(boolean status, Integer orderId, Double totalAmount, String paymentMode, List<OrderDetails> orderDetailsList, CreateOrderResponse orderResponse);

    void showInfo(String title, String message);

    void showCartError();

    void showPaytmResponse(Response<Paytm> response);

    void showCheckoutSuccess();

    void showError4(String description);

    void onAddToCartSuccess();

    void showPayuOrder(int orderId, Double totalAmount, String redeem, String redeemablePoint, List<OrderDetails> orderDetailsList, CreateOrderResponse createOrderResponse);

    void showJuspayOrder(int orderId, Double totalAmount, String redeem, String redeemablePoint, List<OrderDetails> orderDetailsList, CreateOrderResponse orderResponse,  String payload);

    void showPaytmOrder(int orderId, Double totalAmount, List<OrderDetails> orderDetailsList, CreateOrderResponse Response);

    void onCartCountLoaded(boolean isSuccess);

    void onCartUpdated(ApiResponse2 response);

    void setProgressVisible(boolean isProgress);
}
