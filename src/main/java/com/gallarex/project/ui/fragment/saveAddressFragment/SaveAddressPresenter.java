/*
 * Fetches and deletes the user's addresses through Retrofit calls on ApiService and passes the
 * results to an attached SaveAddressView. attachAndLoad attaches the view and calls its
 * hideLoading, which in the fragment chooses which load method runs. Each load shows the given
 * progress bar before enqueueing and hides it in onResponse. The list reaches the view only for
 * HTTP 200 with the expected body code. onFailure only logs, so after a network failure the
 * progress bar stays visible. On a response, each delete method passes the body's description to
 * showError and then asks the view to refresh.
 */
package com.gallarex.project.ui.fragment.saveAddressFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.model.billing.addressList.AddressList;
import com.gallarex.project.ui.model.billing.addressList.Datum;
import com.gallarex.project.ui.model.billing.shipping.ShippingList;
import com.gallarex.project.ui.model.deleteAddress.DeleteAddress;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class SaveAddressPresenter extends BasePresenter<SaveAddressView> {


    /**
     * Supplied through the constructor by SaveAddressPresenter_Factory.
     */
    final ApiService apiService;

    SaveAddressPresenter(ApiService apiService) {
        this.apiService = apiService;
    }


    public void attachAndLoad(SaveAddressView saveAddressView) {
        super.attachView(saveAddressView);

        // Read back through getView() after attaching, so hideLoading goes to whatever view the
        // base class now holds.
        final SaveAddressView view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Trace: a 500 response hides the progress bar and makes recyclerView visible, but leaves its
     * old contents. A 200 with another body code does the same, and no message is shown in either
     * case.
     */
    void loadBillingAddresses(UserPreferences dataManager, final RecyclerView recyclerView, final ProgressBar progressBar) {

        progressBar.setVisibility(View.VISIBLE);
        // The request carries the user's secure code from dataManager.
        Call<AddressList> responseCall = apiService.getUserAddress(dataManager.getSecurecode());
        responseCall.enqueue(new Callback<AddressList>() {
            @Override
            public void onResponse(Call<AddressList> call, Response<AddressList> response) {

                recyclerView.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.GONE);



                if (response.code() == 200) {
                    progressBar.setVisibility(View.GONE);

                    Timber.d("RESPONSE_get_bill %s", response.body().getDescription());
                    // Only the body code "0000", compared without regard to case, passes data to
                    // the view.
                    if (response.body().getCode().equalsIgnoreCase("0000")) {

                        Timber.d("billingList123 %s", response.body().getData().size());

                        // Exceptions thrown while the view builds the list are printed and
                        // swallowed, so the screen stays as it was.
                        try {
                            if (getView() != null) {
                                Timber.d("delivery_add_1 %s", "coming");
                                List<Datum> data=response.body().getData();
                                getView().showBillingAddresses(data);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The progress bar is not hidden here and the view is not told, so it stays visible
            // after a network failure.
            @Override
            public void onFailure(Call<AddressList> call, Throwable t) {
                Timber.d("RESPONSE_get_bill_err %s", t.toString());
            }
        });
    }



    /**
     * Follows the same steps as loadBillingAddresses, but with the shipping endpoint and
     * showShippingAddresses.
     */
    void loadShippingAddresses(UserPreferences dataManager, final RecyclerView recyclerView, final ProgressBar progressBar) {

        Timber.d("ShippingList1234 %s", "coming");
        progressBar.setVisibility(View.VISIBLE);
        Call<ShippingList> shippingListCall = apiService.getUserShippingAddresses(dataManager.getSecurecode());
        shippingListCall.enqueue(new Callback<ShippingList>() {
            @Override
            public void onResponse(Call<ShippingList> call, Response<ShippingList> response) {

                recyclerView.setVisibility(View.VISIBLE);

                progressBar.setVisibility(View.GONE);
                if (response.code() == 200) {
                    progressBar.setVisibility(View.GONE);

                    if (response.body().getCode().equalsIgnoreCase("0000")) {

                        try {
                            Timber.d("RESPONSE_get_ship %s", response.body().getDescription());
                            Timber.d("ShippingList123 %s", response.body().getData().size());
                            if (getView() != null) {
                                getView().showShippingAddresses(response.body().getData());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ShippingList> call, Throwable t) {
                Timber.d("RESPONSE_get_bill_err %s", t.toString());
            }
        });
    }

    /**
     * On a response, the view shows the description and runs reloadBillingAddresses. A failure is
     * only logged.
     */
    public void deleteShippingAddress(UserPreferences dataManager,String addressId, int position) {
        apiService.deleteBillingAddress( dataManager.getSecurecode(),addressId).enqueue(new Callback<DeleteAddress>() {
            @Override
            public void onResponse(Call<DeleteAddress> call, Response<DeleteAddress> response) {
                if (getView() != null) {
                    getView().showError(response.body().getDescription());
                    getView().reloadBillingAddresses();
                }
            }

            @Override
            public void onFailure(Call<DeleteAddress> call, Throwable t) {

                Timber.d("ERROR_ship %s", t.toString());
            }
        });
    }

    /**
     * addressId is captured by the callback and passed to onBillingAddressDeleted. That method
     * clears the stored selection when the id matches and then reloads the shipping list.
     */
    public void deleteBillingAddress(UserPreferences dataManager,String addressId, int position) {
        apiService.deleteShippingAddress(dataManager.getSecurecode(),addressId).enqueue(new Callback<DeleteAddress>() {
            @Override
            public void onResponse(Call<DeleteAddress> call, Response<DeleteAddress> response) {
                if (getView() != null) {
                    getView().showError(response.body().getDescription());
                    getView().onBillingAddressDeleted(addressId);
                }

            }

            @Override
            public void onFailure(Call<DeleteAddress> call, Throwable t) {
                Timber.d("ERROR_Bill %s", t.toString());
            }
        });
    }
}
