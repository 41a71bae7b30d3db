/*
 * Callbacks that the store item detail presenter calls on the screen to show product data,
 * delivery results, cart and wishlist outcomes and messages, and to close the screen.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.productDescription.Data;
import com.gallarex.project.ui.model.productheadersubitem.DeliveryModel;

public interface StoreItemDetailView extends BaseView {
    void hideLoading2();

    void showProductDetails(Data productDetails);


    void showDelivery(DeliveryModel deliveryModel);

    void showCartSuccess();

    void updateWishListState(boolean b, String wishId);

    void showMessage(String message);

    void goBack();
}
