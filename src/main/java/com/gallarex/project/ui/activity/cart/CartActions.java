package com.gallarex.project.ui.activity.cart;

/**
 * Calls from the cart's offer and free-item lists back into the cart screen.
 */
public interface CartActions {

    /**
     * A chosen offer takes the place of the applied coupon; offerId is the offer's id.
     */
    void removeCoupon(String offerId);

    /**
     * Sets the free product of cart line id to product prdId in the given size.
     */
    void applyCoupon(String id, String prdId, String size);
}
