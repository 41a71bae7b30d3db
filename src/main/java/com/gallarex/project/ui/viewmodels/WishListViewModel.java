/*
 * Drives the wish list: loading it, moving an item to the cart and removing an item. Each call
 * posts IN_PROCESS for its requestId and stops with NO_INTERNET when offline. Otherwise it puts
 * the securecode and any ids into a map, signs the map with JwtUtils.createToken using the current
 * time in milliseconds, and sends the token together with that time in seconds. A reply counts as
 * accepted only when the HTTP call succeeds and the body code equals "0000", ignoring case.
 * Accepted data goes to one of three LiveData fields; every other outcome becomes an ERROR status
 * for the requestId.
 */
package com.gallarex.project.ui.viewmodels;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.gallarex.project.Utils.BaseResponse;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.ui.model.WishListAddRemoveModel;
import com.gallarex.project.ui.model.WishListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class WishListViewModel extends BaseViewModel {

    /**
     * wishListUpdate and wishListMessage carry the list position supplied by the caller, so the UI
     * can act on that one row without reloading the list.
     */
    public MutableLiveData<ArrayList<WishListResponse.WishListItem>> wishList = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer, WishListAddRemoveModel>> wishListUpdate = new MutableLiveData<>();
    public MutableLiveData<Pair<Integer , String>> wishListMessage = new MutableLiveData<>();


    public WishListViewModel(Application application) {
        super(application);
    }

    
    /**
     * postion is never sent to the server; on success it is echoed back in wishListMessage, paired
     * with the server's description.
     */
    public void addToCart(final int requestId, String productId , String wishListId, final int postion) {
        postResult(requestId, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("securecode", userPreferences.getSecurecode());
        params.put("product_id", productId);
        params.put("wishlist_id", wishListId);

        // One clock reading feeds both the token and the request parameter, so the two cannot
        // disagree. Example: 12345678 ms is signed into the token and sent as 12345 seconds,
        // because integer division drops the 678 ms.
        Long tsLong = Calendar.getInstance().getTimeInMillis();


        String token = JwtUtils.createToken(params,tsLong);

        service.addWishlistToCart(token, tsLong/1000).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Timber.d("otpsucess %s", response);

                if (response.isSuccessful()) {
                    // A 2xx reply can still carry a failure code. A null code, or any code other
                    // than "0000", posts ERROR with the body's description.
                    if(response.body().getCode()!=null && response.body().getCode().equalsIgnoreCase("0000")) {
                        wishListMessage.setValue(new Pair<Integer, String>(postion, response.body().getDescription()));
                    }else{
                        postResultWithMessage(requestId,ResultStatus.ERROR,response.body().getDescription());
                    }
                }else{
                    postResultWithMessage(requestId,ResultStatus.ERROR,"Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // No HTTP response arrived, so ERROR is posted without a message and the throwable
                // is only logged.
                postResult(requestId, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);

            }
        });
    }

    /**
     * Only the securecode goes into the token here, and an accepted reply replaces wishList with
     * the body's data list.
     */
    public void loadWishList(final int requestId) {
        postResult(requestId, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }

        Map<String,Object> params = new HashMap<String, Object>();
        params.put("securecode", userPreferences.getSecurecode());

        Long tsLong = Calendar.getInstance().getTimeInMillis();

        String token = JwtUtils.createToken(params,tsLong);

        service.getWishlistItems(token, tsLong/1000).enqueue(new Callback<WishListResponse>() {
            @Override
            public void onResponse(Call<WishListResponse> call, Response<WishListResponse> response) {
                Timber.d("otpsucess %s", response);

                if (response.isSuccessful()) {
                    if(response.body().getCode()!=null && response.body().getCode().equalsIgnoreCase("0000")) {
                        wishList.setValue(response.body().getData());
                    }else{
                        postResultWithMessage(requestId,ResultStatus.ERROR,response.body().getDescription());
                    }
                }else{
                    postResultWithMessage(requestId,ResultStatus.ERROR,"Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<WishListResponse> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);

            }
        });

    }

    /**
     * Same token building as addToCart, but the whole response body goes to wishListUpdate
     * together with postion.
     */
    public void removeFromWishList(final int requestId, String productId , String wishListId , final int postion){
        postResult(requestId, ResultStatus.IN_PROCESS);
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            postResult(requestId, ResultStatus.NO_INTERNET);
            return;
        }
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("securecode", userPreferences.getSecurecode());
        params.put("product_id", productId);
        params.put("wishlist_id", wishListId);

        Long tsLong = Calendar.getInstance().getTimeInMillis();

        String token = JwtUtils.createToken(params,tsLong);
        service.removeFromWishlist(token, tsLong/1000).enqueue(new Callback<WishListAddRemoveModel>() {
            @Override
            public void onResponse(Call<WishListAddRemoveModel> call, Response<WishListAddRemoveModel> response) {
                Timber.d("otpsucess %s", response);

                // As in the other wish-list calls, a non-successful HTTP status here posts ERROR
                // with a fixed fallback message.
                if (response.isSuccessful()) {

                    if(response.body().getCode()!=null && response.body().getCode().equalsIgnoreCase("0000")) {
                        wishListUpdate.setValue(new Pair<>(postion, response.body()));
                    }else{
                        postResultWithMessage(requestId,ResultStatus.ERROR,response.body().getDescription());
                    }
                }else{
                    postResultWithMessage(requestId,ResultStatus.ERROR,"Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<WishListAddRemoveModel> call, Throwable t) {
                postResult(requestId, ResultStatus.ERROR);
                Timber.d("otp failure %s", t);

            }
        });
    }
}
