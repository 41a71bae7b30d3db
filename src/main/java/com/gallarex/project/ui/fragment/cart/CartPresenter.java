/*
 * Drives the cart screen's network work: each method builds a request through the injected
 * ApiService, enqueues it with Retrofit, and in the callback hides whichever progress widgets it
 * was given before passing results to the attached CartView. Requests go either as text/plain
 * multipart parts with the secure code passed as its own argument, or as a JWT built by JwtUtils
 * from a parameter map and the current time in milliseconds, sent with that time in seconds.
 * loadCartItems stores the UserPreferences and spinner in fields that updateCart,
 * startPaytmPayment and addToCart read later, so it must run before them. Most replies are
 * dispatched on a string code in the body, and getView() is checked again in each callback because
 * the view may have detached while the call was in flight.
 */
package com.gallarex.project.ui.fragment.cart;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.fragment.account.ApiResponse2;
import com.gallarex.project.ui.model.addcart.AddCart;
import com.gallarex.project.ui.model.cartItemList.CartItemList;
import com.gallarex.project.ui.model.cartcount.CartCount;
import com.gallarex.project.ui.model.createorder.CreateOrderResponse;
import com.gallarex.project.ui.model.deleteAddress.DeleteAddress;
import com.gallarex.project.ui.model.paytm.Paytm;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CartPresenter extends BasePresenter<CartView> {
    /**
     * Set only by loadCartItems; startPaytmPayment and addToCart read its secure code, so they
     * depend on loadCartItems having run first on this presenter.
     */
    UserPreferences session;
    /**
     * The spinner last passed to loadCartItems; updateCart and addToCart show and hide this shared
     * widget instead of taking their own.
     */
    ProgressBar progressBar;
    /**
     * Supplied through the constructor by CartPresenter_Factory and used for every request this
     * presenter makes.
     */
    final ApiService apiService;

    CartPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Fetches the cart for the given addresses, redeem flag and coupon, and stores the preferences
     * and spinner for later calls. fromWhere matters only after a 0000 reply: "fromClose" or
     * "fromCart", in any letter case, resets the saved coupon to the "empty" marker.
     */
    void loadCartItems(UserPreferences userPreferences, ProgressBar progressSpinner, RelativeLayout cartContainer, String billingAddressId, String fromWhere, int isRedeem, String shippingAddressId, String coupon) {
        this.session = userPreferences;
        this.progressBar = progressSpinner;
        RequestBody billing_addres_id = RequestBody.create(MediaType.parse("text/plain"), billingAddressId);
        // Each part carries the raw string; the redeem int is sent as its decimal text, so 1
        // becomes "1".
        RequestBody is_redeem = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isRedeem));
        RequestBody shipping_address_id = RequestBody.create(MediaType.parse("text/plain"), shippingAddressId);
        RequestBody coupon_code = RequestBody.create(MediaType.parse("text/plain"), coupon);
        Call<CartItemList> cartItemListCall = apiService.getCartItems(userPreferences.getSecurecode(), billing_addres_id, is_redeem,shipping_address_id,coupon_code);
        cartItemListCall.enqueue(new Callback<CartItemList>() {
            @Override
            public void onResponse(Call<CartItemList> call, Response<CartItemList> response) {
                // The container is revealed and the spinner hidden on any HTTP reply, before the
                // status is checked, so even a non-200 reply shows the container; only status 200
                // reaches the view callbacks.
                cartContainer.setVisibility(View.VISIBLE);
                progressSpinner.setVisibility(View.GONE);
                if (response.code() == 200) {
                    try {
                        // The body's code picks the view callback: 0000 passes the data to
                        // showCartItems, 0002 calls showEmptyCart, 0001 calls showCartError, and
                        // any other code does nothing. An exception thrown while reading the body
                        // is caught and printed.
                        if (response.body().getCode().equalsIgnoreCase("0000")) {
                            Timber.d("CARTLISTITEM_RESP %s", response.body().getData().getItems().size());
                            Log.e("CartPresenter", new Gson().toJson(response.body()));
                            if (getView() != null) {
                                getView().showCartItems(response.body().getData());
                            }
                            if (fromWhere.equalsIgnoreCase("fromClose") || fromWhere.equalsIgnoreCase("fromCart")) {
                                userPreferences.setSaveCupon("empty");
                            }
                        } else if (response.body().getCode().equalsIgnoreCase("0002")) {
                            if (getView() != null) {
                                getView().showEmptyCart();
                            }
                        } else if (response.body().getCode().equalsIgnoreCase("0001")) {
                            if (getView() != null) {
                                getView().showCartError();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CartItemList> call, Throwable t) {
                // A transport failure only hides the spinner; the container keeps its current
                // visibility and the view is not told.
                Timber.d("CARTLISTITEM_failure%s", t.toString());
                progressSpinner.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sends a JWT carrying only the secure code to getNonMembershipPage and passes a 200 body to
     * onCartUpdated. It shows and hides the progressBar field, so loadCartItems must have set that
     * field first.
     */
    void updateCart(UserPreferences userPreferences) {
        progressBar.setVisibility(View.VISIBLE);
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("securecode", userPreferences.getSecurecode());
        // The token is built from the map and the time in milliseconds, while the request carries
        // that time in whole seconds: 12345678 ms gives 12345. Each JWT request below follows the
        // same pattern.
        Long currentTS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(postParam, currentTS);


        Call<ApiResponse2> listCall = apiService.getNonMembershipPage(jwtToken, currentTS / 1000);
        listCall.enqueue(new Callback<ApiResponse2>() {
            @Override
            public void onResponse(Call<ApiResponse2> call, Response<ApiResponse2> response) {
                // The shared spinner is hidden for any status; a non-200 reply produces no view
                // call.
                progressBar.setVisibility(View.GONE);
                if (response.code() == 200) {
                    Timber.d("UpdateCARTRESP %s", response.body().getDescription());
                    if (getView() != null) {
                        getView().onCartUpdated(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse2> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Changes one product's quantity, size and colour in the cart and redraws the cart from the
     * reply. The qty int is sent as its decimal text and combo_Id is sent as given.
     */
    void updateCartQuantity(UserPreferences userPreferences, String productId, String combo_Id, ProgressBar progressLoader, String coupon, int qty, String productSize, String produtColor) {
        progressLoader.setVisibility(View.VISIBLE);
        Timber.d("updateCart %s", "coming");
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), productId);
        RequestBody combo_id = RequestBody.create(MediaType.parse("text/plain"), combo_Id);
        RequestBody quantity = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(qty));
        RequestBody product_size = RequestBody.create(MediaType.parse("text/plain"), productSize);
        RequestBody product_color = RequestBody.create(MediaType.parse("text/plain"), produtColor);
        // The saved coupon uses the literal "empty" as its no-coupon marker; the server gets an
        // empty string instead, so "empty" or "EMPTY" both become "".
        if (coupon.equalsIgnoreCase("empty")) {
            coupon = "";
        }
        RequestBody coupon_code = RequestBody.create(MediaType.parse("text/plain"), coupon);
        Call<CartItemList> addToCartCall = apiService.updateCartQuantity(
                userPreferences.getSecurecode(),
                product_id,
                combo_id,
                coupon_code,
                quantity,product_size,product_color);
        addToCartCall.enqueue(new Callback<CartItemList>() {
            @Override
            public void onResponse(Call<CartItemList> call, Response<CartItemList> response) {
                progressLoader.setVisibility(View.GONE);
                // Unlike loadCartItems, the body's code is not checked: the data from any 200
                // reply goes straight to showCartItems.
                if (response.code() == 200) {
                    Timber.d("UpdateCARTRESP %s", response.body().getDescription());
                    if (getView() != null) {
                        getView().showCartItems(response.body().getData());

                    }

                }
            }

            @Override
            public void onFailure(Call<CartItemList> call, Throwable t) {
                progressLoader.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Same flow as updateCartQuantity but sent through updateBogoItem, which also takes the cart
     * line id and has no colour part.
     */
    void updateCartProduct(UserPreferences userPreferences, ProgressBar progressLoader, String productId, String cartItemId, String combo_Id, String coupon, int qty, String productSize) {
        progressLoader.setVisibility(View.VISIBLE);
        Timber.d("updateCart %s", "coming");
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), productId);
        RequestBody cart_item_id = RequestBody.create(MediaType.parse("text/plain"), cartItemId);
        RequestBody combo_id = RequestBody.create(MediaType.parse("text/plain"), combo_Id);
        RequestBody quantity = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(qty));
        RequestBody product_size = RequestBody.create(MediaType.parse("text/plain"), productSize);
        if (coupon.equalsIgnoreCase("empty")) {
            coupon = "";
        }
        RequestBody coupon_code = RequestBody.create(MediaType.parse("text/plain"), coupon);
        Call<CartItemList> addToCartCall = apiService.updateBogoItem(
                userPreferences.getSecurecode(),
                product_id,
                cart_item_id,
                combo_id,

                coupon_code,
                quantity, product_size);
        addToCartCall.enqueue(new Callback<CartItemList>() {
            @Override
            public void onResponse(Call<CartItemList> call, Response<CartItemList> response) {
                progressLoader.setVisibility(View.GONE);
                // Again, any 200 reply redraws the cart whatever code its body carries.
                if (response.code() == 200) {
                    Timber.d("UpdateCARTRESP %s", response.body().getDescription());
                    if (getView() != null) {
                        getView().showCartItems(response.body().getData());

                    }

                }
            }

            @Override
            public void onFailure(Call<CartItemList> call, Throwable t) {
                progressLoader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * After the base class stores the view, hideLoading is called on it at once; the null check
     * guards against the base class returning no view.
     */
    public void attachView(CartView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    /**
     * Creates an order from the two address ids, the payment method, the redeem flag and the saved
     * coupon, which is sent as stored. On a 0000 reply the payment method string picks which view
     * callback carries the flow on.
     */
    void placeOrder(UserPreferences userPreferences, String billingAddressId,
                    ProgressBar progressSpinner, String shippingAddressId, String paymentmethod, ProgressBar progress_loader,
                    int isRedeem) {
        Timber.d("REMOVECARTRESP0!! %s", paymentmethod);
        Timber.d("placeOrder_cupon %S", userPreferences.getSaveCupon());
        RequestBody billing_address_id = RequestBody.create(MediaType.parse("text/plain"), billingAddressId);
        RequestBody shipping_address_id = RequestBody.create(MediaType.parse("text/plain"), shippingAddressId);
        RequestBody payment_method = RequestBody.create(MediaType.parse("text/plain"), paymentmethod);
        RequestBody coupon = RequestBody.create(MediaType.parse("text/plain"), userPreferences.getSaveCupon());
        RequestBody redeem = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isRedeem));
        // createOrder gets only the token and the seconds timestamp, so this map is the sole
        // carrier of the order fields.
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("securecode", userPreferences.getSecurecode());
        postParam.put("billing_address_id", billingAddressId);
        postParam.put("shipping_address_id", shippingAddressId);
        postParam.put("payment_method", paymentmethod);
        postParam.put("coupon", userPreferences.getSaveCupon());
        postParam.put("redeem", String.valueOf(isRedeem));
        Timber.d("BILLING AND SHIPPING ADDRESS %S", billingAddressId + "   " + shippingAddressId);
        Long currentTS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(postParam, currentTS);
        Call<CreateOrderResponse> orderResponseCall = apiService.createOrder(jwtToken,currentTS/1000);
        // progress_loader is shown only once the call is built and is hidden on any reply;
        // progressSpinner is never shown here, only hidden.
        progress_loader.setVisibility(View.VISIBLE);
        orderResponseCall.enqueue(new Callback<CreateOrderResponse>() {
            @Override
            public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
                progressSpinner.setVisibility(View.GONE);
                progress_loader.setVisibility(View.GONE);
                // The callback stops here if the view has detached.
                if (getView() == null) {
                    return;
                }
                // Once a view is attached, setProgressVisible(true) runs for every reply before
                // the status is examined.
                getView().setProgressVisible(true);
                if (response.code() == 200) {
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        if (getView() != null) {
                            // Java matches switch strings exactly, so only lower-case "cod",
                            // "payu" and "paytm" pick their routes; any other value, including
                            // those in another letter case, falls to default and is reported as a
                            // placed order with mode "Default".
                            switch (paymentmethod) {
                                case "cod":
                                    getView().showOrderPlaced(true, response.body().getOrderid(), response.body().getTotalAmount(), "Cash on Delivery",
                                            response.body().getOrderitems(), response.body());
                                    break;
                                case "payu":
                                    getView().showPayuOrder(response.body().getOrderid(), response.body().getTotalAmount(),
                                            response.body().getRedeem(),
                                            response.body().getRedeemablePoint(),
                                            response.body().getOrderitems(),
                                            response.body());
                                    break;
                                case "paytm":
                                    getView().showPaytmOrder(response.body().getOrderid(), response.body().getTotalAmount(),
                                            response.body().getOrderitems(),
                                            response.body());
                                    break;
                                default:
                                    getView().showOrderPlaced(true, response.body().getOrderid(), response.body().getTotalAmount(),
                                            "Default", response.body().getOrderitems(), response.body());

                                    break;
                            }
                        }
                    } else if (response.body().getCode().equalsIgnoreCase("0002")) {
                        progressSpinner.setVisibility(View.GONE);
                        getView().setProgressVisible(true);
                        getView().showError(response.body().getDescription());
                    }
                } else {

                    // For a non-200 response, Retrofit's body() is normally null, so the order
                    // fields are read only when a body is present.
                    if (response.body() != null) {
                        getView().showOrderPlaced(false, response.body().getOrderid(), response.body().getTotalAmount(), "",
                                response.body().getOrderitems(), response.body());
                    } else {
                        getView().showError(response.message());
                    }

                }
            }

            @Override
            public void onFailure(Call<CreateOrderResponse> call, Throwable t) {
                Timber.d("REMOVECARTRESP4 %s", t.toString());
                // A transport failure hides progressSpinner only; progress_loader keeps whatever
                // visibility it had.
                progressSpinner.setVisibility(View.GONE);
                getView().setProgressVisible(true);
            }
        });

    }



    /**
     * Sends the same signed fields as placeOrder, but to createJusPayOrder, and adds a "juspay"
     * route that passes the reply's payload to showJuspayOrder. Unlike placeOrder, neither spinner
     * is hidden on a 0000 reply; both are hidden only on 0002 or on a non-200 status.
     */
    void placeOrderWithJuspay(UserPreferences userPreferences, String billingAddressId,
                    ProgressBar progressSpinner, String shippingAddressId, String paymentmethod, ProgressBar progress_loader,
                    int isRedeem) {
        Timber.d("REMOVECARTRESP0!! %s", paymentmethod);
        Timber.d("placeOrder_cupon %S", userPreferences.getSaveCupon());
        RequestBody billing_address_id = RequestBody.create(MediaType.parse("text/plain"), billingAddressId);
        RequestBody shipping_address_id = RequestBody.create(MediaType.parse("text/plain"), shippingAddressId);
        RequestBody payment_method = RequestBody.create(MediaType.parse("text/plain"), paymentmethod);
        RequestBody coupon = RequestBody.create(MediaType.parse("text/plain"), userPreferences.getSaveCupon());
        RequestBody redeem = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isRedeem));
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("securecode", userPreferences.getSecurecode());
        postParam.put("billing_address_id", billingAddressId);
        postParam.put("shipping_address_id", shippingAddressId);
        postParam.put("payment_method", paymentmethod);
        postParam.put("coupon", userPreferences.getSaveCupon());
        postParam.put("redeem", String.valueOf(isRedeem));
        Timber.d("BILLING AND SHIPPING ADDRESS %S", billingAddressId + "   " + shippingAddressId);
        Long currentTS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(postParam, currentTS);
        Call<CreateOrderResponse> orderResponseCall = apiService.createJusPayOrder(jwtToken,currentTS/1000);
        progress_loader.setVisibility(View.VISIBLE);
        orderResponseCall.enqueue(new Callback<CreateOrderResponse>() {
            @Override
            public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
                getView().setProgressVisible(true);
                if (response.code() == 200) {
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        if (getView() != null) {
                            switch (paymentmethod) {
                                case "cod":
                                    getView().showOrderPlaced(true, response.body().getOrderid(), response.body().getTotalAmount(), "Cash on Delivery",
                                            response.body().getOrderitems(), response.body());
                                    break;
                                case "juspay":
                                    // The juspay route reverses the setProgressVisible(true) made
                                    // at the top of the callback before handing the payload to the
                                    // view.
                                    getView().setProgressVisible(false);
                                    getView().showJuspayOrder(response.body().getOrderid(), response.body().getTotalAmount(),
                                            response.body().getRedeem(),
                                            response.body().getRedeemablePoint(),
                                            response.body().getOrderitems(),
                                            response.body(),response.body().getPayload());
                                    break;
                                case "payu":
                                    getView().showPayuOrder(response.body().getOrderid(), response.body().getTotalAmount(),
                                            response.body().getRedeem(),
                                            response.body().getRedeemablePoint(),
                                            response.body().getOrderitems(),
                                            response.body());
                                    break;
                                case "paytm":
                                    getView().showPaytmOrder(response.body().getOrderid(), response.body().getTotalAmount(),
                                            response.body().getOrderitems(),
                                            response.body());
                                    break;
                                default:
                                    getView().showOrderPlaced(true, response.body().getOrderid(), response.body().getTotalAmount(),
                                            "Default", response.body().getOrderitems(), response.body());
                                    break;
                            }
                        }
                    } else if (response.body().getCode().equalsIgnoreCase("0002")) {
                        progressSpinner.setVisibility(View.GONE);
                        progress_loader.setVisibility(View.GONE);
                        getView().setProgressVisible(true);
                        getView().showError(response.body().getDescription());
                    }
                } else {
                    // Any non-200 status hides both spinners, then reports a failed placement when
                    // a body came back, or the HTTP message otherwise.
                    progressSpinner.setVisibility(View.GONE);
                    progress_loader.setVisibility(View.GONE);
                    if (response.body() != null) {
                        getView().showOrderPlaced(false, response.body().getOrderid(), response.body().getTotalAmount(), "",
                                response.body().getOrderitems(), response.body());
                    } else {
                        getView().showError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateOrderResponse> call, Throwable t) {
                Timber.d("REMOVECARTRESP4 %s", t.toString());
                progressSpinner.setVisibility(View.GONE);
                getView().setProgressVisible(true);
            }
        });

    }


    /**
     * Asks createPaytmOrder for a payment order, signing the secure code, user id, addresses,
     * saved coupon and redeem flag into a JWT. The secure code comes from the session field, while
     * the user id and coupon come from the userPreferences argument. A 0000 reply passes the whole
     * Retrofit Response to showPaytmResponse.
     */
    void startPaytmPayment(UserPreferences userPreferences, String billingAddressId,
                           ProgressBar progressSpinner, String shippingAddressId, int isRedeem) {
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("securecode", session.getSecurecode());
        postParam.put("user_id", userPreferences.getUserId());
        postParam.put("billing_address_id", billingAddressId);
        postParam.put("shipping_address_id", shippingAddressId);
        postParam.put("coupon", userPreferences.getSaveCupon());
        postParam.put("redeem", String.valueOf(isRedeem));
        Long currentTS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(postParam, currentTS);
        Call<Paytm> paytmCall = apiService.createPaytmOrder(jwtToken, currentTS / 1000);
        paytmCall.enqueue(new Callback<Paytm>() {
            @Override
            public void onResponse(Call<Paytm> call, Response<Paytm> response) {
                // The spinner is hidden and setProgressVisible(true) is called on every reply
                // before any check, so a reply that fails the test below gets no further view
                // call.
                progressSpinner.setVisibility(View.GONE);
                getView().setProgressVisible(true);
                // A non-200 reply has a null body, so the status and body are checked first.
                if (response.code() == 200 && response.body() != null
                        && response.body().getCode().equalsIgnoreCase("0000")) {
                    Timber.d("PAYTM_RESPONSE %S", response.body().getDescription());
                    if (getView() != null) {
                        getView().showPaytmResponse(response);
                    }
                }

            }

            @Override
            public void onFailure(Call<Paytm> call, Throwable t) {
                Timber.d("PAYTM_RESPONSE_FAILURE %S", t.toString());
                // On failure the spinner argument is left as it is; only setProgressVisible(true)
                // is called.
                getView().setProgressVisible(true);
            }
        });
    }

    /**
     * Posts the payment result JSON string unchanged to cartPaytmResponse, then reports through
     * showError4 unless isSuccess is true and the server code is 0000. isSuccess comes from the
     * caller, so a server 0000 still leads to showError4 when the caller passes false. On success
     * the amount string is parsed, so "499.50" becomes 499.5.
     */
    void verifyChecksum(String cartPaytmResponse, boolean isSuccess, String cartPaytmAmount) {
        Timber.d("CHEKSUM_RESPONSEAPI %s", cartPaytmResponse);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), cartPaytmResponse);
        Call<DeleteAddress> responseCall = apiService.cartPaytmResponse(body);
        responseCall.enqueue(new Callback<DeleteAddress>() {
            @Override
            public void onResponse(Call<DeleteAddress> call, Response<DeleteAddress> response) {
                Timber.d("FINALResponse %s", response);
                // A missing body, as with a non-200 status, reports the HTTP message and ends the
                // callback.
                if (response.body() == null) {
                    if (getView() != null) {
                        getView().showError4(response.message());
                    }
                    return;
                }
                Timber.d("FINALResponse_1 %s", response.body().getCode());
                Timber.d("FINALResponse_2 %s", response.body().getOrderId());
                if (isSuccess && response.body().getCode().equalsIgnoreCase("0000")) {
                    if (getView() != null) {
                        // The order id comes from the server response and the amount is parsed
                        // from a string. A non-numeric amount throws NumberFormatException.
                        getView().showOrderPlaced(true, Integer.valueOf(response.body().getOrderId()), Double.parseDouble(cartPaytmAmount), "Paytm", null, null);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError4(response.body().getDescription());
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteAddress> call, Throwable t) {
                Timber.d("FINALResponse_ERR %s", t.toString());
                // Transport errors reach the view through showError4 with the throwable's
                // localized message.
                if (getView() != null) {
                    getView().showError4(t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Submits the order id, amount and checksum hash through submitPaytmPayment and reports the
     * outcome as a boolean: true only for status 200 with code 0000, false for any other status or
     * code.
     */
    void loadCartCount(UserPreferences userPreferences, String orderid, String orderamount, ProgressBar progressSpinner,
                       ProgressBar progress_loader, String checksumhash) {
        Call<CartCount> cartCountCall = apiService.submitPaytmPayment(orderid, orderamount, checksumhash);
        progress_loader.setVisibility(View.VISIBLE);
        cartCountCall.enqueue(new Callback<CartCount>() {
            @Override
            public void onResponse(Call<CartCount> call, Response<CartCount> response) {
                progressSpinner.setVisibility(View.GONE);
                progress_loader.setVisibility(View.GONE);
                // The spinners are hidden first so they clear even when the view has detached.
                if (getView() == null) {
                    return;
                }
                getView().setProgressVisible(true);
                if (response.code() == 200) {
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        getView().onCartCountLoaded(true);
                    } else {
                        getView().onCartCountLoaded(false);
                    }
                } else {
                    getView().onCartCountLoaded(false);
                }
            }

            @Override
            public void onFailure(Call<CartCount> call, Throwable t) {
                // A transport failure hides progressSpinner only and does not call
                // onCartCountLoaded, so the view gets no result.
                Timber.d("REMOVECARTRESP4 %s", t.toString());
                progressSpinner.setVisibility(View.GONE);
                getView().setProgressVisible(true);
            }
        });
    }

    /**
     * Adds one unit of a product with an empty size, signing the secure code, product id, quantity
     * and size into a JWT. It reads both session and progressBar, which only loadCartItems sets. A
     * 200 reply hides the spinner and calls onAddToCartSuccess without reading the body.
     */
    void addToCart(String productId) {
        progressBar.setVisibility(View.VISIBLE);
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("securecode", session.getSecurecode());
        postParam.put("product_id", productId);
        postParam.put("qty", 1);
        postParam.put("size", "");
        Long currentTS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(postParam, currentTS);

        Call<AddCart> addCartCall = apiService.addToCart(jwtToken, currentTS / 1000);
        addCartCall.enqueue(new Callback<AddCart>() {
            @Override
            public void onResponse(Call<AddCart> call, Response<AddCart> response) {
                if (response.code() == 200) {
                    try {
                        progressBar.setVisibility(View.GONE);
                        if (getView() != null) {
                            getView().onAddToCartSuccess();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCart> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds a combo as a single cart entry: the combo id goes in the product_id field with
     * cart_combo_offer set to 1, quantity 1 and an empty size. The spinner is shown here and
     * hidden in both callbacks.
     */
    void addToCartWithCombo(UserPreferences userPreferences, final ProgressBar progressSpinner,
                            String comboId) {
        progressSpinner.setVisibility(View.VISIBLE);
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("securecode", userPreferences.getSecurecode());
        postParam.put("product_id", comboId);
        postParam.put("qty", 1);
        postParam.put("size", "");
        postParam.put("cart_combo_offer", 1);

        Long currentTS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(postParam, currentTS);
        Call<AddCart> addCartCall = apiService.addToCart(jwtToken, currentTS / 1000);
        addCartCall.enqueue(new Callback<AddCart>() {
            @Override
            public void onResponse(Call<AddCart> call, Response<AddCart> response) {
                progressSpinner.setVisibility(View.GONE);
                if (response.code() == 200) {
                    try {
                        String code = response.body().getCode();
                        // Code 0000 shows the description and then calls showCheckoutSuccess; 0001
                        // only shows the description; any other code is ignored. A null body or
                        // code throws inside the try, and the exception is printed.
                        switch (code) {
                            case "0000": {
                                if (getView() != null) {
                                    getView().showError(response.body().getDescription());
                                    getView().showCheckoutSuccess();
                                }
                                break;
                            }
                            case "0001": {
                                if (getView() != null) {
                                    getView().showError(response.body().getDescription());
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCart> call, Throwable t) {
                // The spinner is hidden on failure, and the error shows only while a view is attached.
                progressSpinner.setVisibility(View.GONE);
                if (getView() != null) {
                    getView().showError("Some thing went wrong");
                }
            }
        });
    }

    /**
     * Removes or reduces a cart line. The comboId goes as the bundle_id part; a null comboId
     * becomes an empty part.
     */
    void removeCartItem(UserPreferences userPreferences, String cartItemId, ProgressBar progressSpinner, int isRedeem,
                        String coupon, int qty, String productId, Integer comboId) {
        Timber.d("REMOVECARTRESP0 %s", "coming" + cartItemId);
        RequestBody quantity = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(qty));
        RequestBody product_id = RequestBody.create(MediaType.parse("text/plain"), productId);
        // The "empty" marker becomes an empty coupon part, as in updateCartQuantity.
        if (coupon.equalsIgnoreCase("empty")) {
            coupon = "";
        }
        RequestBody combo_id;
        if (comboId == null)
            combo_id = RequestBody.create(MediaType.parse("text/plain"), "");
        else
            combo_id = RequestBody.create(MediaType.parse("text/plain"), comboId.toString());
        RequestBody coupon_code = RequestBody.create(MediaType.parse("text/plain"), coupon);

        // cartItemId is passed as a plain string, not a RequestBody, next to the secure code.
        Call<CartItemList> cartItemListCall = apiService.removeCartItem(
                userPreferences.getSecurecode(),
                cartItemId,
                coupon_code,
                quantity,
                product_id, combo_id);

        cartItemListCall.enqueue(new Callback<CartItemList>() {
            @Override
            public void onResponse(Call<CartItemList> call, Response<CartItemList> response) {
                progressSpinner.setVisibility(View.GONE);
                if (response.code() == 200) {
                    if (response.body().getCode().equalsIgnoreCase("0000")) {
                        // A 0000 reply resets the saved coupon to the "empty" marker before the
                        // view is updated; any other code leaves both the coupon and the view
                        // unchanged.
                        userPreferences.setSaveCupon("empty");
                        Timber.d("REMOVECARTRESP2 %s", response.body().getDescription());
                        Timber.d("REMOVECARTRESP3 %s", response.body().getCode());
                        // The description is shown only while a view is attached.
                        if (getView() != null) {
                            getView().showError(response.body().getDescription());
                        }
                        // The cart is redrawn only when data came back; with null data the
                        // description is still shown.
                        if (getView() != null && response.body().getData() != null) {
                            getView().showCartItems(response.body().getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartItemList> call, Throwable t) {
                Timber.d("REMOVECARTRESP4 %s", t.toString());
                // A transport failure only hides the spinner; the saved coupon stays unchanged.
                progressSpinner.setVisibility(View.GONE);
            }
        });

    }
}
