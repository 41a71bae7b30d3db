/*
 * Lists the user's saved billing or shipping addresses and routes row actions back to the
 * presenter. The constructor fixes selectionFrom, which hideLoading uses to pick the list to
 * fetch: 1 loads shipping addresses, and 0 or any other value loads billing addresses. initViews
 * attaches the presenter, and its attachAndLoad calls hideLoading to start that fetch. The
 * presenter then calls showBillingAddresses or showShippingAddresses, which build an adapter
 * holding this fragment so that row buttons can call openEditAddress and the delete methods. After
 * a delete, the presenter calls reloadBillingAddresses or onBillingAddressDeleted to refresh the
 * screen.
 */
package com.gallarex.project.ui.fragment.saveAddressFragment;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.activity.address.MyAddressActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.savedAddress.SavedAddressAdapter;
import com.gallarex.project.ui.model.billing.AddressDatumParent;
import com.gallarex.project.ui.model.billing.addressList.Datum;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;

import java.util.List;

import timber.log.Timber;

public class SaveAddressFragment extends BaseFragment implements SaveAddressView {
    @BindView(R.id.cordinator)
    RelativeLayout cordinatorLayout;
    @BindView(R.id.progressbar_address)
    ProgressBar progressBar;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_shipping)
    RecyclerView shippingRecyclerView;
    /**
     * Set by SaveAddressFragmentInjector rather than by ButterKnife, so it is left package-private
     * for that class to assign.
     */
    SaveAddressPresenter presenter;
    /**
     * Also set by SaveAddressFragmentInjector. Its secure code goes with every request, and
     * onBillingAddressDeleted reads and clears the stored ship id, location and zip code.
     */
    UserPreferences dataManager;
    SavedAddressAdapter savedAddressAdapter;
    ShippingAddressAdapter shippingAdapter;
    @BindView(R.id.empty_address_lay)
    RelativeLayout emptyAddressLay;

    /**
     * Passed unchanged to both adapters as their addressPosition. ShippingAddressAdapter compares
     * it with "0" and "2" to decide what a row tap does.
     */
    String addressSelection="";
    /**
     * Chooses the list loaded by hideLoading and is sent as an extra when opening the edit screen.
     */
    int selectionFrom;
    /**
     * Passed to both adapters. In ShippingAddressAdapter, true replaces the normal row tap with
     * one that sends only the city.
     */
    boolean selectable;
    String fromAddress;




    public SaveAddressFragment(int selectionFrom, String addressSelection, boolean selectable,String fromAddress ) {
        this.selectionFrom=selectionFrom;
        Timber.d("Address_Selection %s",addressSelection);
        this.addressSelection=addressSelection;
        this.selectable=selectable;
        this.fromAddress=fromAddress;
    }

    /**
     * Leaves selectionFrom at 0, addressSelection at "", selectable false and fromAddress null, so
     * hideLoading loads billing addresses.
     */
    public SaveAddressFragment() {}

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.inject(this);
    }

    @Override
    protected void initViews() {
        // Starts the first load through hideLoading. That load sets progressBar visible at once,
        // so the bound views must already be in place.
        presenter.attachAndLoad(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.save_address_fragment;
    }


    /**
     * Hands the id to the presenter together with dataManager, whose secure code is sent with the
     * request.
     */
    public void deleteShippingAddress(String shippingAddressId, int position) {
        presenter.deleteShippingAddress(dataManager,shippingAddressId,position);
    }

    public void deleteBillingAddress(String billingAddressId, int position) {
        presenter.deleteBillingAddress(dataManager,billingAddressId,position);
    }

    @Override
    public void showBillingAddresses(List<Datum> billingList) {
        // An empty list shows emptyAddressLay and hides both lists. A null list throws on size().
        if (billingList.size()>0) {
            recyclerView.setVisibility(View.VISIBLE);
            shippingRecyclerView.setVisibility(View.GONE);
            emptyAddressLay.setVisibility(View.GONE);
            // Each call creates a new layout manager and adapter, so a reload replaces the whole
            // list. This keeps the positions captured by the adapter's listeners matched to the
            // data.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            savedAddressAdapter = new SavedAddressAdapter(getContext(), billingList, addressSelection,selectable,this);
            recyclerView.setAdapter(savedAddressAdapter);
        }else {
            emptyAddressLay.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            shippingRecyclerView.setVisibility(View.GONE);
        }

    }




    /**
     * Opens MyAddressActivity in edit mode, with is_new_address false and the tapped row as
     * address_data. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
     * MyAddressActivity in the task.
     */
    public void openEditAddress(AddressDatumParent data) {
        Intent intent=new Intent(getContext(), MyAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("address_selection",selectionFrom);
        intent.putExtra("selected_from", selectionFrom);
        intent.putExtra("from_address", fromAddress);
        intent.putExtra("is_new_address",false);
        intent.putExtra("address_data",data);
        startActivity(intent);
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void hideLoading() {
        // When there is no network, nothing is loaded and no message is shown. For example,
        // selectionFrom 2 falls to the default branch and loads billing addresses.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            switch (selectionFrom){
                case 0:
                    presenter.loadBillingAddresses(dataManager, recyclerView, progressBar);
                    break;
                case 1:
                    presenter.loadShippingAddresses(dataManager, shippingRecyclerView, progressBar);
                    break;
                default:
                    presenter.loadBillingAddresses(dataManager, recyclerView, progressBar);
            }

        }
    }

    @Override
    public void onBillingAddressDeleted(String addressId) {
        // If the deleted id is the stored ship id, the stored selection is cleared and
        // MainActivity is restarted with empty address extras. finish() only schedules closing, so
        // the reload below still runs.
        if (dataManager.getShipId().equalsIgnoreCase(addressId)) {
            dataManager.setShipId("");
            dataManager.setLocation("empty");
            dataManager.setZipCode("");

            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("address", "");
            intent.putExtra("address_position", "0");
            intent.putExtra("address_position_id", "");
            intent.putExtra("selected_from", "1");
            intent.putExtra("address_billing_id", "from_shipping");
            intent.putExtra("from_address", " ");
            intent.putExtra("zip_code", "");
            startActivity(intent);
            getActivity().finish();
        }

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.loadShippingAddresses(dataManager,shippingRecyclerView,progressBar);
        } else {
            AppHelper.showToast(getActivity(), R.string.check_internet);
        }
    }
    @Override
    public void showShippingAddresses(List<com.gallarex.project.ui.model.billing.shipping.Datum> data) {
        // Mirrors showBillingAddresses for the shipping list, and also replaces the adapter on
        // each call.
        if (data.size()>0) {
            recyclerView.setVisibility(View.GONE);
            emptyAddressLay.setVisibility(View.GONE);
            shippingRecyclerView.setVisibility(View.VISIBLE);
            shippingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            shippingAdapter = new ShippingAddressAdapter(getContext(), data, addressSelection,selectable,this);
            shippingRecyclerView.setAdapter(shippingAdapter);
        }else {
            emptyAddressLay.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            shippingRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void reloadBillingAddresses() {
        // Unlike hideLoading, this shows a toast when offline instead of doing nothing.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            presenter.loadBillingAddresses(dataManager,recyclerView,progressBar);
        } else {
            AppHelper.showToast(getActivity(), R.string.check_internet);
        }
    }

    @Override
    protected void releaseResources() {
        // Detaches the presenter. Its callbacks check getView() for null before touching this
        // fragment.
        presenter.detachView();
    }


}
