/*
 * Drives the store product screen by sending cart, wishlist, category listing and search requests
 * through ApiService and passing the results to the attached StoreProductView. Each method
 * enqueues its request asynchronously, and its callback acts only on HTTP 200, then branches on
 * the body's code string, where "0000" leads to the main view update. Cart and wishlist changes
 * put their fields into a map that JwtUtils.createToken turns into a token, sent with a seconds
 * timestamp, while the listing and search calls send the securecode directly. The view comes from
 * bindView through BasePresenter and is null-checked before most uses, because responses can
 * arrive after it is no longer attached.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.WishListAddRemoveModel;
import com.gallarex.project.ui.model.addcart.AddCart;
import com.gallarex.project.ui.model.cartcount.CartCount;
import com.gallarex.project.ui.model.productheadersubitem.Datum;
import com.gallarex.project.ui.model.productheadersubitem.SubItems;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class StoreProductPresenter extends BasePresenter<StoreProductView> {

  /**
   * The only dependency; every request method goes through it.
   */
  final ApiService apiService;

  /**
   * Package-private, so instances are built through StoreProductPresenterFactory in the same
   * package.
   */
  StoreProductPresenter(ApiService apiService) {
    this.apiService = apiService;
  }

  /**
   * Attaches the view and then calls hideLoading, so the screen starts in the not-loading state;
   * results reach the view only once it is attached here.
   */
  public void bindView(StoreProductView storeProductView) {
    super.attachView(storeProductView);
    if (getView() != null) getView().hideLoading();
  }

  /**
   * The ProgressBar passed in is separate from the view's own loading state and is hidden directly
   * on any HTTP response.
   */
  public void addToCart(UserPreferences userPreferences, String productId,ProgressBar progressBar) {
    if (getView() != null) getView().showLoading();

    // These keys are what the token carries; qty is always 1 and size is empty, so each call adds
    // one unsized unit.
    Map<String, Object> payloadMap = new HashMap<>();
    payloadMap.put("securecode", userPreferences.getSecurecode());
    payloadMap.put("product_id", productId);
    payloadMap.put("qty", 1);
    payloadMap.put("size", "");

    // Read once so that the token and the seconds value sent with it come from the same instant.
    Long timestamp = Calendar.getInstance().getTimeInMillis();
    String sessionToken = JwtUtils.createToken(payloadMap, timestamp);

    // The timestamp is sent in whole seconds, and long division drops the remainder, for example
    // 12345 ms becomes 12.
    apiService.addToCart(sessionToken, timestamp / 1000).enqueue(new Callback<AddCart>() {
      @Override public void onResponse(Call<AddCart> call, Response<AddCart> response) {
        progressBar.setVisibility(View.GONE);
        // Only HTTP 200 is handled; any other status changes nothing beyond the progress bar
        // hidden above.
        if (response.code() == 200) {
          if (getView() != null) getView().hideLoading4();
          try {
            // A null body or a null code makes the switch throw NullPointerException, which the
            // catch below only prints.
            switch (response.body().getCode()) {
              case "0000":
                if (getView() != null) {
                  getView().showAddedToCart();
                  // On success, the server's description is also shown through showError, which
                  // serves here as a general message display.
                  getView().showError(response.body().getDescription());
                }
                break;
              case "0001":
                if (getView() != null) getView().showError(response.body().getDescription());
                break;
              default:

                break;
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override public void onFailure(Call<AddCart> call, Throwable t) {
        Timber.d("FAILURE_ADDCART %s", t.toString());
      }
    });
  }

  /**
   * Sends the same request as addToCart, but with a size chosen by the caller and without a
   * ProgressBar; only the "0000" code leads to a view call.
   */
  public void addToCartWithSize(UserPreferences userPreferences, String productId, String size) {
    if (getView() != null) getView().showLoading();
    // A null size is sent as an empty string, the same value addToCart uses for no size.
    if (size==null)size="";


    Map<String, Object> payloadMap = new HashMap<>();
    payloadMap.put("securecode", userPreferences.getSecurecode());
    payloadMap.put("product_id", productId);
    payloadMap.put("qty", 1);
    payloadMap.put("size", size);

    Long timestamp = Calendar.getInstance().getTimeInMillis();
    String sessionToken = JwtUtils.createToken(payloadMap, timestamp);

    apiService.addToCart(sessionToken, timestamp / 1000).enqueue(new Callback<AddCart>() {
      @Override public void onResponse(Call<AddCart> call, Response<AddCart> response) {
        if (response.code() == 200) {
          if (getView() != null) getView().hideLoading4();

          if (response.body().getCode().equalsIgnoreCase("0000")) {
            if (getView() != null) getView().showAddedToCart();
          }
        }
      }

      @Override public void onFailure(Call<AddCart> call, Throwable t) {

      }
    });
  }

  /**
   * Sends the plain securecode rather than a signed token.
   */
  public void getCartCount(UserPreferences userPreferences) {
    if (getView() != null) getView().showLoading();
    Call<CartCount> call = apiService.getCartCount(userPreferences.getSecurecode());
    Timber.d("getCartCountSecure %s",userPreferences.getSecurecode());
    call.enqueue(new Callback<CartCount>() {
      @Override public void onResponse(Call<CartCount> call, Response<CartCount> response) {
        if (response.code() == 200) {
          if (getView() != null) getView().hideLoading4();
          if (response.body().getCode().equalsIgnoreCase("0000")) {
            if (getView() != null) {
              Timber.d("getCartCount %s", "" + response.body().getCount());
              Integer count = Integer.parseInt(response.body().getCount());
            }
          }
        }
      }

      @Override public void onFailure(Call<CartCount> call, Throwable t) {
        Timber.d("getCartCount %s", "" + t);
      }
    });
  }

  /**
   * position and offers are passed to getProductsBySubCategory in that order, and loading is not
   * shown first, although a 200 response still calls hideLoading4.
   */
  public void getOfferBanner(UserPreferences userPreferences, int position, int offers) {
    Timber.d("OFFER_BANNER_POS %s", position);

    apiService.getProductsBySubCategory(
      userPreferences.getSecurecode(),
      position,
      offers)
      .enqueue(new
        Callback<SubItems>() {
          @Override public void onResponse(Call<SubItems> call, Response<SubItems> response) {

            if (response.code() == 200) {
              try {
                if (getView() != null) getView().hideLoading4();
                // The code is compared ignoring case; any other code leaves the view unchanged
                // apart from hideLoading4.
                if (response.body().getCode().equalsIgnoreCase("0000")) {

                  Timber.d("OFFER_BANNER %s", response.body().getOfferText());

                  // A null data list is only logged, and showSubItems is not called.
                  if (response.body().getData() != null) {
                    List<com.gallarex.project.ui.model.productheadersubitem.Datum> subItemList =
                      response.body().getData();
                    if (getView() != null) {
                      getView().showSubItems(subItemList, response.body().getOfferText());
                    }
                  } else {
                    Timber.d("subitem_list %s", "Null");
                  }
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }

          @Override public void onFailure(Call<SubItems> call, Throwable t) {
            Timber.d("subitem_list  %s", "" + t);
          }
        });
  }

  /**
   * The TextView tv receives the offer text directly, while the view is told which of three banner
   * states applies; the product list is handled separately afterwards.
   */
  public void loadOfferBannerWithText(UserPreferences userPreferences, int categoryId, TextView tv) {
    if (getView() != null) getView().showLoading();
    Timber.d("OFFER_BANNER_POS %s", categoryId);

    apiService.getProductsByCategory(
      userPreferences.getSecurecode(),
      categoryId)
      .enqueue(new Callback<SubItems>() {
        @Override public void onResponse(Call<SubItems> call, Response<SubItems> response) {

                if (response.code() == 200) {
                  try {
                    if (getView() != null) getView().hideLoading4();
                    if (response.body().getCode().equalsIgnoreCase("0000")) {

                      Timber.d("OFFER_BANNER %s", response.body().getOfferText());
                      // A null offer text is treated like an empty one, so the item list is still
                      // handled below.
                      if(response.body().getOfferText() != null && !response.body().getOfferText().isEmpty()) {

                        // Example: with offer text "50% off", the text goes into tv and
                        // showOfferActive runs; with text "" and a timer present, showTimer runs;
                        // with neither, hideOfferBanner runs.
                        tv.setText(response.body().getOfferText());
                        Timber.d("OFFER_BANNER %s","coming");
                        if (getView() != null) getView().showOfferActive();
               } else
                        if (response.body().getTimer() != null) {
                          if (getView() != null) {
                            // The timer is consulted only when there is no offer text, so a
                            // response carrying both shows the text.
                            getView().showTimer(response.body().getTimer());
                          }
                        } else {
                          if (getView() != null) {
                            Timber.d("OFFER_BANNER %s","NOTcoming");
                          getView().hideOfferBanner();
                          }
                        }

                      // Runs after whichever banner branch was taken, so items are passed on even
                      // when the banner has been hidden.
                      if (response.body().getData() != null) {

                        List<com.gallarex.project.ui.model.productheadersubitem.Datum> subItemList
                          =
                          response.body().getData();
                        if (getView() != null) {
                          // The offer text passed here may be null or empty, because the banner
                          // decision above does not change it.
                          getView().showOfferSubItems(subItemList, response.body().getOfferText());
                        }
                      } else {
                        Timber.d("subitem_list %s", "Null");
                      }
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }

              @Override public void onFailure(Call<SubItems> call, Throwable t) {
                Timber.d("subitem_list  %s", "" + t);
              }
            });
  }

  /**
   * Both productId and wishlistId go into the signed payload, while position is not sent and is
   * only handed back unchanged to onWishListChanged.
   */
  public void removeFromWishList(UserPreferences userPreferences, String productId,
    String wishlistId, ProgressBar progressBar, int position) {
    if (getView() != null) getView().showLoading();

    Map<String, Object> payloadMap = new HashMap<>();
    payloadMap.put("securecode", userPreferences.getSecurecode());
    payloadMap.put("product_id", productId);
    payloadMap.put("wishlist_id", wishlistId);
    Long timestamp = Calendar.getInstance().getTimeInMillis();
    String sessionToken = JwtUtils.createToken(payloadMap, timestamp);

    apiService.removeFromWishlist(sessionToken, timestamp / 1000).enqueue(new Callback<WishListAddRemoveModel>() {
      @Override public void onResponse(Call<WishListAddRemoveModel> call, Response<WishListAddRemoveModel> response) {
        // Hidden first so that it goes away on every HTTP response; onFailure hides it as well.
        progressBar.setVisibility(View.GONE);
        if (response.code() == 200) {
          if (getView() != null) getView().hideLoading4();
          try {
            switch (response.body().getCode()) {
              case "0000":
                if (getView() != null) {
                  // false marks the product as no longer in the wishlist, and the id given to the
                  // view comes from the response, not from the wishlistId argument.
                  getView().onWishListChanged(false, productId, response.body().getWishListId(),position);
                  getView().showError(response.body().getDescription());
                }
                break;
              // "0001" and every other code fall into the same branch and show the server's
              // description.
              case "0001":
              default:
                if (getView() != null) getView().showError(response.body().getDescription());
            }
          } catch (Exception e) {
            // getView() is not null-checked here, so this call needs the view to still be
            // attached.
            getView().showError("Some Thing went wrong");
            e.printStackTrace();
          }
        }
      }

      @Override public void onFailure(Call<WishListAddRemoveModel> call, Throwable t) {
        Timber.d("FAILURE_ADDCART %s", t.toString());
        if (getView() != null) getView().showError("Some Thing went wrong");
        progressBar.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Unlike removal, a non-200 response here also shows the generic error message.
   */
  public void addToWishList(UserPreferences userModel, String productId, ProgressBar progressBar, int position) {
    if (getView() != null) getView().showLoading();

    Map<String, Object> payloadMap = new HashMap<>();
    payloadMap.put("securecode", userModel.getSecurecode());
    payloadMap.put("product_id", productId);
    Long timestamp = Calendar.getInstance().getTimeInMillis();
    String sessionToken = JwtUtils.createToken(payloadMap, timestamp);

    apiService.addToWishlist(sessionToken, timestamp / 1000).enqueue(new Callback<WishListAddRemoveModel>() {
      @Override public void onResponse(Call<WishListAddRemoveModel> call, Response<WishListAddRemoveModel> response) {
        progressBar.setVisibility(View.GONE);
        if (response.code() == 200) {
          if (getView() != null) getView().hideLoading4();
          try {
            switch (response.body().getCode()) {
              case "0000":
                if (getView() != null) {
                  // true marks the product as now in the wishlist, with the new wishlist id taken
                  // from the response.
                  getView().onWishListChanged(true, productId, response.body().getWishListId(), position);
                  getView().showError(response.body().getDescription());
                }
                break;
              case "0001":
              default:
                if (getView() != null) {
                  getView().showError(response.body().getDescription());
                  getView().showError(response.body().getDescription());
                }
            }
          } catch (Exception e) {
            // Reached when the body or its code is null, because the switch then throws.
            e.printStackTrace();
            if (getView() != null) getView().showError("Some Thing went wrong");
          }
        }else{
          if (getView() != null) getView().showError("Some Thing went wrong");
        }
      }

      @Override public void onFailure(Call<WishListAddRemoveModel> call, Throwable t) {
        Timber.d("FAILURE_ADDCART %s", t.toString());
        progressBar.setVisibility(View.GONE);
        if (getView() != null) getView().showError("Some Thing went wrong");
      }
    });
  }


  /**
   * Sends the search text s as a raw body and shows the results through the same showOfferSubItems
   * call that the category banner uses.
   */
  public void postText(UserPreferences userModel, String s, ProgressBar progressBar) {
    // OkHttp encodes the string as UTF-8 because the media type names no charset.
    RequestBody requestBody = RequestBody

        .create(MediaType.parse("text/plain"), s);

    if (getView() != null) getView().showLoading();

    apiService.viewSearchResult(userModel.getSecurecode(), requestBody)
      .enqueue(new Callback<SubItems>() {
      @Override public void onResponse(Call<SubItems> call, Response<SubItems> response) {
        if (response.code() == 200) {
          try{
          if (getView()!=null)getView().hideLoading4();
          if (response.body().getCode().equalsIgnoreCase("0000")) {
            if (response.body().getData() != null) {
              // A null data list is only logged, and the view is not updated.
              List<Datum> subItemList = response.body().getData();
              if (getView() != null) {
                  getView().showOfferSubItems(subItemList, response.body().getOfferText());
              }
            } else {
              Timber.d("subitem_list %s", "Null");
            }
          }
        }
        catch(Exception e){
          e.printStackTrace();
        }
        }
      }

      @Override public void onFailure(Call<SubItems> call, Throwable t) {
        Timber.d("subitem_list  %s", "" + t);
      }

    });
  }
}
