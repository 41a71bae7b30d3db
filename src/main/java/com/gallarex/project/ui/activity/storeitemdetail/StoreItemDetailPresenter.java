/*
 * Drives the store item detail screen: each method sends one asynchronous request through
 * ApiService and, when it completes, passes the result to the attached StoreItemDetailView.
 * Delivery checks, cart adds and wishlist changes put their parameters into a token built by
 * JwtUtils from the current time in milliseconds, and send that same time in seconds beside it.
 * Product details and recently viewed calls send the session's securecode directly instead. Most
 * callbacks check getView() for null because a reply can arrive after the view detaches. takeView
 * must run first so a view is attached.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.ui.model.WishListAddRemoveModel;
import com.gallarex.project.ui.model.addcart.AddCart;
import com.gallarex.project.ui.model.productDescription.Data;
import com.gallarex.project.ui.model.productDescription.ProductDescription;
import com.gallarex.project.ui.model.productheadersubitem.DeliveryModel;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreItemDetailPresenter extends BasePresenter<StoreItemDetailView> {

    /**
     * Supplied through the constructor by the factory and shared by every request this presenter
     * sends.
     */
    final ApiService apiService;

    StoreItemDetailPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Attaches the view through BasePresenter and then calls hideLoading on it right away, so the
     * view must be ready to update its UI when this runs.
     */
    public void takeView(StoreItemDetailView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }

    }



    void checkDelivery(String pinCode) {


        Map<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("pincode", pinCode);
        // The timestamp is read once and used twice: the millisecond value goes into the token,
        // and the same value divided by 1000 is sent with it, so 1,234,567 ms becomes 1234 seconds
        // because integer division drops the remainder.
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String token = JwtUtils.createToken(jsonParams, tsLong);

        Call<DeliveryModel> call = apiService.checkPincode(token, tsLong / 1000);
        call.enqueue(new Callback<DeliveryModel>() {
            @Override
            public void onResponse(Call<DeliveryModel> call, Response<DeliveryModel> response) {

                // Only HTTP 200 reaches the view; other status codes and network failures leave
                // the screen unchanged, and an exception thrown inside the try, such as from a
                // null body, is caught and printed.
                if (response.code() == 200) {
                    try {

                        getView().showDelivery(response.body());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<DeliveryModel> call, Throwable t) {

            }
        });


    }

    /**
     * Posts the string s as a text/plain body, authenticated by the session's securecode; the
     * result is only logged and never passed to the view.
     */
    public void submitText(UserPreferences session, String s) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), s);

        Call<JsonObject> call = apiService.addRecentlyViewed(session.getSecurecode(), body);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.code() == 200) {

                    // Logs the successful reply body under the same tag used for failures below.
                    timber.log.Timber.d("FAILURE_FETCH %s", response.body().toString());


                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                timber.log.Timber.d("FAILURE_FETCH %s", t);
            }
        });

    }

    /**
     * Loads the product's detail record by id with the securecode; only the inner Data object is
     * handed to showProductDetails.
     */
    void fetchProductDescription(int productId, UserPreferences session) {
        timber.log.Timber.d("PRODUCT_ID %s", productId);

        apiService.getProductDescription(session.getSecurecode(),productId).enqueue(new Callback<ProductDescription>() {
            @Override
            public void onResponse(Call<ProductDescription> call, Response<ProductDescription> response) {
                if (response.code() == 200) {
                    try {
                        // getData is read inside the try, so a null body is caught and printed
                        // instead of escaping the callback.
                        Data productDetails = response.body().getData();
                        if (getView() != null) {
                            getView().showProductDetails(productDetails);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductDescription> call, Throwable t) {
                // Failures are only logged; the view is not told.
                timber.log.Timber.d("FAILURE_FETCH %s", t);
            }
        });
    }


    /**
     * Adds one unit of the product to the cart; mainLayout and progressBar are restored once any
     * response or failure arrives.
     */
    void addToCart(UserPreferences session, String productId, ScrollView mainLayout, ProgressBar progressBar, String selectedSize) {

        String size = selectedSize;

        String variantId = null;

        // A null or empty selected size both become "", so the "size" parameter is always a
        // non-null string.
        if(size == null || size.isEmpty()){
            variantId = "";
        }else {
            variantId = size;
        }



        Map<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("securecode", session.getSecurecode());
        jsonParams.put("product_id", productId);
        // Each call asks for exactly one unit, so repeated taps send repeated requests.
        jsonParams.put("qty", 1);
        jsonParams.put("size", variantId);
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String token = JwtUtils.createToken(jsonParams, tsLong);

        Call<AddCart> call = this.apiService.addToCart(token,tsLong/1000);

        call.enqueue(new Callback<AddCart>() {
            @Override
            public void onResponse(Call<AddCart> call, Response<AddCart> response) {
                // Visibility is restored before the status check, so the screen comes back whether
                // or not the reply is 200.
                mainLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                if (response.code() == 200) {

                    try {

                        // The app-level code in the body picks the branch: "0000" shows the
                        // description, calls goBack and then showCartSuccess; "0001" shows the
                        // description and calls goBack only; any other code does nothing beyond
                        // the layout reset above.
                        switch (response.body().getCode()){

                            case "0000":

                                if (getView() != null) {
                                    getView().showError(response.body().getDescription());
                                    getView().goBack();
                                    getView().showCartSuccess();
                                }

                                break;

                            case "0001":

                                if (getView() != null) {
                                    getView().showError(response.body().getDescription());
                                    getView().goBack();

                                }

                                break;


                        }
                    } catch (Exception e) {
                        // A null body or null code is caught here; switching on a null string
                        // throws NullPointerException, and the layout was already restored above.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCart> call, Throwable t) {
                mainLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                if (getView() != null) {
                    // A network failure shows a generic message; the layout and progress bar were
                    // already reset in the two lines above.
                    getView().showMessage("Some thing went wrong");
                }
            }
        });


    }

    /**
     * Shows progressBar at once and hides it when a reply or failure arrives; on code "0000" the
     * view receives true and the wishlist id returned by the server, the same kind of id that
     * removeFromWishList takes as wishlistId.
     */
    public void addToWishList(UserPreferences session, String productId, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        Map<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("securecode", session.getSecurecode());
        jsonParams.put("product_id", productId);
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String token = JwtUtils.createToken(jsonParams, tsLong);


        this.apiService.addToWishlist(token, tsLong/1000).enqueue(new Callback<WishListAddRemoveModel>() {
            @Override
            public void onResponse(Call<WishListAddRemoveModel> call, Response<WishListAddRemoveModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.code() == 200) {
                    if (getView() != null) {
                        // hideLoading2 runs for every 200 reply, before the body is inspected.
                        getView().hideLoading2();
                    }
                    try {

                        switch (response.body().getCode()) {
                            case "0000":


                                if (getView() != null) {
                                    getView().updateWishListState(true, response.body().getWishListId());
                                    getView().showMessage(response.body().getDescription());

                                }


                                break;
                            // Any other code only shows the server's description and leaves the
                            // wishlist state unchanged.
                            default:
                                if (getView() != null) {

                                    getView().showMessage(response.body().getDescription());

                                }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        // This call uses getView without a null check, so it throws if the view
                        // has been detached.
                        getView().showMessage("some thing went wrong");
                    }
                }
            }

            @Override
            public void onFailure(Call<WishListAddRemoveModel> call, Throwable t) {
                timber.log.Timber.d("FAILURE_ADDCART %s", t.toString());
                progressBar.setVisibility(View.GONE);
                if (getView() != null) {
                    getView().showMessage("Some thing went wrong");
                }

            }
        });
    }

    /**
     * Sends the product id and wishlist id inside the token; on code "0000" the view is told false
     * with the id from the reply.
     */
    public void removeFromWishList(UserPreferences session, String productId, String wishlistId, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        Map<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("securecode", session.getSecurecode());
        jsonParams.put("product_id", productId);
        jsonParams.put("wishlist_id", wishlistId);
        Long tsLong = Calendar.getInstance().getTimeInMillis();
        String token = JwtUtils.createToken(jsonParams, tsLong);

        this.apiService.removeFromWishlist(token, tsLong/1000).enqueue(new Callback<WishListAddRemoveModel>() {
            @Override
            public void onResponse(Call<WishListAddRemoveModel> call, Response<WishListAddRemoveModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.code() == 200) {
                    if (getView() != null) {
                        getView().hideLoading2();
                    }
                    try {

                        switch (response.body().getCode()) {
                            case "0000":


                                if (getView() != null) {
                                    getView().updateWishListState(false, response.body().getWishListId());
                                    getView().showMessage(response.body().getDescription());

                                }


                                break;
                            default:
                                if (getView() != null) {
                                    // Codes other than "0000" pass the same description to both
                                    // showError and showMessage.
                                    getView().showError(response.body().getDescription());
                                    getView().showMessage(response.body().getDescription());

                                }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<WishListAddRemoveModel> call, Throwable t) {
                timber.log.Timber.d("FAILURE_ADDCART %s", t.toString());
                if (getView() != null) {
                    getView().showMessage("Some thing went wrong");
                }

            }
        });
    }

}
