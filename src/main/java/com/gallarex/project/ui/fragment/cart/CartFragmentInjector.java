/*
 * Field setters for CartFragment: one stores a CartPresenter in presenter, the other stores
 * UserPreferences in session, each by a plain assignment.
 */
package com.gallarex.project.ui.fragment.cart;

import com.gallarex.project.data.UserPreferences;

public final class CartFragmentInjector {

    public static void setCartViewModel(CartFragment fragment,CartPresenter cartPresenter) {
        fragment.presenter = cartPresenter;
    }

    public static void setApiService(CartFragment fragment, UserPreferences userPreferences) {
        fragment.session = userPreferences;
    }
}
