package com.gallarex.project.ui.activity.store;

import com.gallarex.project.ui.model.offers.OfferProdcuts;

/**
 * Callbacks from the special offer adapters: removing a chosen product from the bundle and
 * picking a product for it.
 */
public interface SpecialOffersView {

    /**
     * Receives a gift cart id; SpecialOffersActivity removes that line from the bundle.
     */
    void showMessage(String giftCartId);

    /**
     * Receives the product to add to the bundle.
     */
    void onProductSelected(OfferProdcuts product);
}
