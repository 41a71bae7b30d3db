/*
 * Loads a product's description and adds or removes wishlist entries through the shared service,
 * publishing results in two LiveData fields. Each method first posts IN_PROCESS for the caller's
 * position; when offline it posts NO_INTERNET and returns without a request. Product details go to
 * productDetailLiveData and wishlist replies to wishlistLiveData, where null stands for any
 * failure. Detail errors are reported through postResultWithMessage with the position.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.WishListAddRemoveModel;
import com.gallarex.project.ui.model.productDescription.Data;
import com.gallarex.project.ui.model.productDescription.ProductDescription;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreProductViewModel extends BaseViewModel {
  /**
   * Holds the last product description received; written only when a response succeeds.
   */
  MutableLiveData<Data> productDetailLiveData;
  /**
   * Holds the last wishlist reply, or null after a non-200 code or a failed call.
   */
  MutableLiveData<WishListAddRemoveModel> wishlistLiveData;

  public StoreProductViewModel(Application application) {
    super(application);
    productDetailLiveData = new MutableLiveData<>();
    wishlistLiveData = new MutableLiveData<>();
  }

  public void fetchProductDetail(final int position, String productId) {
    postResult(position, ResultStatus.IN_PROCESS);
    if (!NetworkUtils.isNetworkAvailable(getApplication())) {
      postResult(position, ResultStatus.NO_INTERNET);
      return;
    }
    // The product id must be numeric; Integer.parseInt throws before any request otherwise.
    service.getProductDescription(userPreferences.getSecurecode(), Integer.parseInt(productId))
        .enqueue(new Callback<ProductDescription>() {
          @Override public void onResponse(Call<ProductDescription> call,
              Response<ProductDescription> response) {
            if (response.isSuccessful()) {
              try {
                // If reading the body throws, the exception is printed and neither a value nor a
                // status is posted, so the position stays IN_PROCESS.
                Data data = response.body().getData();
                // setValue is called directly because Retrofit delivers callbacks on the main
                // thread on Android.
                productDetailLiveData.setValue(data);
              } catch (Exception e) {
                e.printStackTrace();
              }
            } else {
              // Uses the body's description when a body is present, else a fixed message.
              postResultWithMessage(position, ResultStatus.ERROR,
                  response.body() != null ? response.body().getDescription() : "Some thing went wrong");
            }
          }

          @Override public void onFailure(Call<ProductDescription> call, Throwable t) {
            postResultWithMessage(position, ResultStatus.ERROR, "Some thing went wrong");
          }
        });
  }

  public void addToWishlist(final int position, String productId) {

    postResult(position, ResultStatus.IN_PROCESS);

    if (!NetworkUtils.isNetworkAvailable(getApplication())) {

      postResult(position, ResultStatus.NO_INTERNET);

      return;
    }

    Map<String, Object> map = new HashMap<>();
    String securecode = userPreferences.getSecurecode();
    map.put("securecode", securecode);
    map.put("product_id", productId);

    // The secure code and product id are signed into a token with the current time in
    // milliseconds, and the same time is sent in whole seconds: 12345678 ms goes out as 12345.
    Long tsLong = Calendar.getInstance().getTimeInMillis();

    String jwt = JwtUtils.createToken(map, tsLong);

    // No success or error status is posted for the position; observers read the result from
    // wishlistLiveData.
    service.addToWishlist(jwt, tsLong / 1000)
        .enqueue(new Callback<WishListAddRemoveModel>() {
          @Override public void onResponse(Call<WishListAddRemoveModel> call,
              Response<WishListAddRemoveModel> response) {
            // Only exactly 200 counts as success, and the body is posted as it is.
            if (response.code() == 200) {
              wishlistLiveData.setValue(response.body());
            } else {
              wishlistLiveData.setValue(null);
            }
          }

          @Override public void onFailure(Call<WishListAddRemoveModel> call, Throwable t) {
            wishlistLiveData.setValue(null);
          }
        });
  }

  /**
   * Same flow as addToWishlist, with the wishlist id added to the signed claims and the same
   * null-on-failure reply.
   */
  public void removeFromWishlist(final int position, final String productId, String wishlistId) {

    postResult(position, ResultStatus.IN_PROCESS);

    if (!NetworkUtils.isNetworkAvailable(getApplication())) {

      postResult(position, ResultStatus.NO_INTERNET);

      return;
    }

    Map<String, Object> map = new HashMap<>();

    String securecode = userPreferences.getSecurecode();

    map.put("securecode", securecode);
    map.put("product_id", productId);
    map.put("wishlist_id", wishlistId);

    Long tsLong = Calendar.getInstance().getTimeInMillis();

    String jwt = JwtUtils.createToken(map, tsLong);

    service.removeFromWishlist(jwt, tsLong / 1000)
        .enqueue(new Callback<WishListAddRemoveModel>() {
          @Override public void onResponse(Call<WishListAddRemoveModel> call,
              Response<WishListAddRemoveModel> response) {
            if (response.code() == 200) {
              wishlistLiveData.setValue(response.body());
            } else {
              wishlistLiveData.setValue(null);
            }
          }

          @Override public void onFailure(Call<WishListAddRemoveModel> call, Throwable t) {
            wishlistLiveData.setValue(null);
          }
        });
  }
}
