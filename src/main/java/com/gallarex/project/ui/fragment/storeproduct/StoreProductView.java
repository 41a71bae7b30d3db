/*
 * Declares the callbacks StoreProductPresenter uses to drive the screen: loading state, cart and
 * wishlist outcomes, product lists, and the offer banner's active, timer or hidden state.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.home.Timer;
import com.gallarex.project.ui.model.productheadersubitem.Datum;

import java.util.List;

public interface StoreProductView extends BaseView {
  void showProductMessage(String productName, String productId, int quantity);

  void showAddedToCart();

  void showProductVariant(String variant, int isAvailable);

  void showProductDetails(String name, Double price, Integer isAvailable, String image,
    Double sizeText);

  /**
   * isInWishList is true after an add and false after a remove, and position is the caller's value
   * echoed back.
   */
  void onWishListChanged(boolean isInWishList, String productId, String wishListId, int position);

  void showProductPrice(String name, String productId, Double price, Integer isAvailable,
    String image, Double sizeText);

  void showLoading();

  /**
   * Called by the presenter after HTTP 200 responses.
   */
  void hideLoading4();

  void showOfferSubItems(List<Datum> subItemList,String offerText);

  void showSubItems(List<Datum> subItemList, String offerText);

  void showOfferActive();

  void showTimer(Timer timer);

  void hideOfferBanner();
}
