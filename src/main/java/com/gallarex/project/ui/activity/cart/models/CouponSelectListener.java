package com.gallarex.project.ui.activity.cart.models;

/**
 * Told which coupon the user picked from the coupon list.
 */
public interface CouponSelectListener {

    /**
     * Called with the tapped coupon. ApplyCoupanActivity applies its code at once.
     */
    void onCouponSelected(Coupon coupon);
}
