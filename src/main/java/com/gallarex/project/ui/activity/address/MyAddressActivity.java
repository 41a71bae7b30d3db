/*
 * Screen for entering or editing a billing or shipping address, checking its pin code through the
 * presenter and saving it with one of four presenter calls. Intent extras choose billing
 * (address_selection 0) or shipping (1) and whether an existing address is edited; editing
 * prefills the form from a serialized address object. hideLoading does the form setup, after which
 * a save needs validateForm to pass and a successful pin-code check, which any later change to the
 * pin code undoes. On a save result the screen opens MainActivity with the assembled address and
 * ids as extras and finishes its own task's activities; a failed request sends the user to sign
 * in.
 */
package com.gallarex.project.ui.activity.address;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.model.billing.AddBillingAddress;
import com.gallarex.project.ui.model.billing.AddressDatumParent;
import com.gallarex.project.ui.model.billing.addressList.Datum;
import com.gallarex.project.ui.model.zipcode.Data;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import javax.inject.Inject;

import retrofit2.Response;

public class MyAddressActivity extends BaseActivity implements AddressView, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Presenter that runs the pin-code lookup and the save requests; it is attached in initViews
     * and detached in releaseResources.
     */
    @Inject
    BillingAddressPresenter presenter;

    @BindView(R.id.detail_location)
    TextView detailLocation;

    @BindView(R.id.sub_area)
    EditText street;

    @BindView(R.id.detail_area)
    EditText houseNumber;

    @BindView(R.id.city)
    EditText city;

    @BindView(R.id.state)
    EditText state;

    @BindView(R.id.pincode)
    EditText zipcode;

    @BindView(R.id.et_first_name)
    EditText et_firstName;

    @BindView(R.id.et_last_name)
    EditText et_last_name;

    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * Tapping this text starts the pin-code check; it is hidden while a check runs or after one
     * succeeds, and shown again on any pin-code edit.
     */
    @BindView(R.id.vallidate_text)
    TextView vallidate;

    @BindView(R.id.invallid_otp)
    TextView invallidOtp;

    @BindView(R.id.verified_img)
    ImageView imgVerified;

    @BindView(R.id.progressbar_verified)
    ProgressBar progressBarVeifiedLay;

    @BindView(R.id.progressbar_location)
    ProgressBar progressBarLocation;

    /**
     * Shows the lookup's delivery message only when the pin code is reported as not deliverable.
     */
    @BindView(R.id.tv_delivery_available)
    TextView tv_deliveryAvailable;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Source of the stored phone and names that prefill the form, and passed along with every save
     * request.
     */
    @Inject
    UserPreferences dataManager;

    /**
     * 0 saves as billing, 1 as shipping; any other value falls to the default branch of
     * saveAddress, which saves a new shipping address.
     */
    int addressSelection = 0;
    /**
     * Taken from the from_address extra and passed back unchanged to MainActivity; stays null when
     * no address_selection extra is sent.
     */
    String fromAddress;
    /**
     * Forwarded as address_position, while selectedFrom is forwarded as selected_from;
     * readIntentExtras sets both to "2" for billing and "1" for shipping, and both stay "1" for
     * any other selection.
     */
    String addressPosition = "1";
    String selectedFrom = "1";
    /**
     * True only after onZipCodeLoaded; every change to the pin-code text resets it to false, and
     * saveAddress refuses to save while it is false.
     */
    boolean addressVerified;
    /**
     * False means the form edits an existing address taken from the address_data extra; it
     * defaults to true when the extra is absent.
     */
    boolean isNewAddress = true;
    /**
     * Id of the address being edited, sent with the copied-save calls; stays empty if address_data
     * is missing or is of neither known type.
     */
    String addressId = "";

    /**
     * Copies the serialized address_data extra into the form. Phone and id come from type-specific
     * getters, since the billing Datum offers getPhone and getAddressId while the shipping Datum
     * offers getMobile and getShippingAddressId; the remaining fields come from the shared parent
     * type. A missing extra leaves the form unchanged.
     */
    private void populateFields() {
        AddressDatumParent addressData = (AddressDatumParent) getIntent().getSerializableExtra("address_data");
        if (addressData instanceof Datum) {
            et_phone.setText(((Datum) addressData).getPhone());
            addressId = ((Datum) addressData).getAddressId();
        } else if (addressData instanceof com.gallarex.project.ui.model.billing.shipping.Datum) {
            et_phone.setText(((com.gallarex.project.ui.model.billing.shipping.Datum) addressData).getMobile());
            addressId = ((com.gallarex.project.ui.model.billing.shipping.Datum) addressData).getShippingAddressId();
        }
        // A null extra fails both instanceof tests above, so only this shared block needs an
        // explicit null check.
        if (addressData != null) {
            et_firstName.setText(addressData.getFirstname());
            et_last_name.setText(addressData.getLastname());
            // Setting the pin code here fires the watcher added in hideLoading, so an edited
            // address starts unverified and must be checked again before it can be saved.
            zipcode.setText(addressData.getZipcode());
            houseNumber.setText(addressData.getAddress1());
            street.setText(addressData.getAddress2());
            city.setText(addressData.getCity());
            state.setText(addressData.getState());
        }
    }

    /**
     * Reads the launch extras only when address_selection is present; otherwise the field defaults
     * (new address, position "1", null fromAddress) remain.
     */
    private void readIntentExtras(){
        Intent intent = getIntent();
        if(intent.hasExtra("address_selection")){
            addressSelection = intent.getIntExtra("address_selection", 0);
            fromAddress = intent.getStringExtra("from_address");
            isNewAddress = intent.getBooleanExtra("is_new_address", true);

            // Example: address_selection 0 sets addressPosition and selectedFrom to "2", 1 sets
            // both to "1", and a value such as 5 matches no case and keeps the defaults of "1".
            switch (addressSelection){
                case 0 :
                    addressPosition = "2";
                    selectedFrom = "2";
                    break;
                case 1 :
                    addressPosition = "1";
                    selectedFrom = "1";
                    break;
            }
        }
    }

    @Override
    protected void initViews() {
        // Registers this screen as the presenter's view; releaseResources undoes this.
        presenter.attachAddressView(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maps2;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }


    @Override
    public void showError(String message) {
        AppHelper.showToastText(this, message);
    }

    /**
     * Performs the form setup: prefill from stored preferences, the pin-code watcher, the launch
     * extras, then the edit-mode prefill. The order matters: populateFields runs last so an edited
     * address overwrites the stored phone and names, and the watcher is installed first so a
     * prefilled pin code also counts as unverified.
     */
    @Override
    public void hideLoading() {
        et_phone.setText(dataManager.getNumber());
        et_firstName.setText(dataManager.getFirstname());
        et_last_name.setText(dataManager.getLastname());
        zipcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to the pin code invalidates an earlier check, brings back the
                // validate link and hides the verified icon, the error text and the delivery
                // message.
                addressVerified = false;
                vallidate.setVisibility(View.VISIBLE);
                imgVerified.setVisibility(View.GONE);
                invallidOtp.setVisibility(View.GONE);
                tv_deliveryAvailable.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        readIntentExtras();
        if (!isNewAddress){
            populateFields();
            // Only edit mode changes the title; a new address keeps the title from the layout.
            toolbarTitle.setText("Edit Address");
        }
    }

    /**
     * Opens MainActivity with the saved billing address. The address extra joins the trimmed form
     * fields with single spaces, e.g. first A, last B, house 12, street Main, city X, state Y, pin
     * 560001, phone 9876543210 gives "A B 12 Main X Y 560001 9876543210". The real id goes into
     * address_billing_id while address_position_id holds the marker from_billing, the reverse of
     * onShippingSaved.
     */
    @Override
    public void onBillingSaved(Response<AddBillingAddress> billingAddressResponse) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("address", et_firstName.getText().toString().trim() + " " + et_last_name.getText().toString().trim() + " " + houseNumber.getText().toString().trim() + " " + street.getText().toString().trim() + " " + city.getText().toString().trim() + " " + state.getText().toString().trim() + " " + zipcode.getText().toString().trim() + " " + et_phone.getText().toString().trim());
        intent.putExtra("address_position", addressPosition);
        intent.putExtra("address_billing_id", String.valueOf(billingAddressResponse.body().getUserAddressId()));
        intent.putExtra("address_position_id", "from_billing");
        intent.putExtra("selected_from", selectedFrom);
        intent.putExtra("from_address", fromAddress);
        startActivity(intent);
        // finishAffinity finishes this activity and those beneath it in the task with the same
        // affinity, so back does not return to the form.
        finishAffinity();
    }

    /**
     * Shipping counterpart of onBillingSaved: the address extra puts commas after the last name
     * and before the phone (e.g. "A B, 12 Main X Y 560001, 9876543210"), address_position_id
     * carries the shipping id with from_shipping as the billing marker, and the trimmed pin code
     * is added as zip_code.
     */
    @Override
    public void onShippingSaved(Response<AddBillingAddress> shippingAddressResponse) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("address", et_firstName.getText().toString().trim() + " " + et_last_name.getText().toString().trim() + ", " + houseNumber.getText().toString().trim() + " " + street.getText().toString().trim() + " " + city.getText().toString().trim() + " " + state.getText().toString().trim() + " " + zipcode.getText().toString().trim() + ", " + et_phone.getText().toString().trim());
        intent.putExtra("address_position", addressPosition);
        timber.log.Timber.d("address_position!! %s", shippingAddressResponse.body().getUserShippingAddressId());
        intent.putExtra("address_position_id", String.valueOf(shippingAddressResponse.body().getUserShippingAddressId()));
        intent.putExtra("address_billing_id", "from_shipping");
        // Only the shipping result passes the pin code as a separate extra.
        intent.putExtra("zip_code", zipcode.getText().toString().trim());
        timber.log.Timber.d("address_position!! %s", shippingAddressResponse.body().getUserShippingAddressId());
        intent.putExtra("selected_from", selectedFrom);
        intent.putExtra("from_address", fromAddress);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Save button handler. Nothing is sent unless validateForm passes, and a valid form with an
     * unchecked pin code only gets a toast. The switch then picks one of four presenter calls by
     * addressSelection and isNewAddress, with edits also passing addressId; every call passes the
     * trimmed fields in the same order plus an empty last argument.
     */
    @OnClick
    void saveAddress() {
        if (validateForm()) {
            if(addressVerified) {
                switch (addressSelection) {
                    case 0 :
                        if(isNewAddress) {
                            presenter.saveBillingAddress(dataManager,
                                    et_firstName.getText().toString().trim(),
                                    et_last_name.getText().toString().trim(),
                                    et_phone.getText().toString().trim(),
                                    houseNumber.getText().toString().trim(),
                                    street.getText().toString().trim(),
                                    city.getText().toString().trim(),
                                    state.getText().toString().trim(),
                                    zipcode.getText().toString().trim(), "");
                        }else {
                            presenter.saveCopiedBillingAddress(dataManager, addressId,
                                    et_firstName.getText().toString().trim(),
                                    et_last_name.getText().toString().trim(),
                                    et_phone.getText().toString().trim(),
                                    houseNumber.getText().toString().trim(),
                                    street.getText().toString().trim(),
                                    city.getText().toString().trim(),
                                    state.getText().toString().trim(),
                                    zipcode.getText().toString().trim(), "");
                        }
                        break;

                    case 1 :
                        if(isNewAddress) {
                            presenter.saveShippingAddress(dataManager,
                                    et_firstName.getText().toString().trim(),
                                    et_last_name.getText().toString().trim(),
                                    et_phone.getText().toString().trim(),
                                    houseNumber.getText().toString().trim(),
                                    street.getText().toString().trim(),
                                    city.getText().toString().trim(),
                                    state.getText().toString().trim(),
                                    zipcode.getText().toString().trim(), "");
                        }else {
                            presenter.saveCopiedShippingAddress(dataManager, addressId,
                                    et_firstName.getText().toString().trim(),
                                    et_last_name.getText().toString().trim(),
                                    et_phone.getText().toString().trim(),
                                    houseNumber.getText().toString().trim(),
                                    street.getText().toString().trim(),
                                    city.getText().toString().trim(),
                                    state.getText().toString().trim(),
                                    zipcode.getText().toString().trim(), "");
                        }
                        break;

                    // Selections other than 0 and 1 save as a new shipping address, ignoring
                    // isNewAddress and addressId.
                    default:
                        presenter.saveShippingAddress(dataManager,
                                et_firstName.getText().toString().trim(),
                                et_last_name.getText().toString().trim(),
                                et_phone.getText().toString().trim(),
                                houseNumber.getText().toString().trim(),
                                street.getText().toString().trim(),
                                city.getText().toString().trim(),
                                state.getText().toString().trim(),
                                zipcode.getText().toString().trim(), "");
                        break;
                }
            }else {
                AppHelper.showToastText(MyAddressActivity.this, "Please check for Availablity");
            }
        }
    }

    /**
     * Starts a pin-code lookup. An empty field or no network only shows a toast; otherwise the
     * validate link, check icon and delivery message are hidden and the progress bar is shown
     * before the presenter call, which also receives the icon, progress bar and error view to
     * update.
     */
    @OnClick
    void vallidatePincode() {
        if (!zipcode.getText().toString().isEmpty()) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                imgVerified.setVisibility(View.GONE);
                vallidate.setVisibility(View.GONE);
                progressBarVeifiedLay.setVisibility(View.VISIBLE);
                tv_deliveryAvailable.setVisibility(View.GONE);
                presenter.loadZipCode(zipcode.getText().toString().trim(), imgVerified, progressBarVeifiedLay, invallidOtp);
            } else {
                AppHelper.showToast(this, R.string.check_internet);
            }
        } else {
            AppHelper.showToastText(this, "Please add PinCode to check Availablity");
        }
    }

    /**
     * Marks the address verified and fills city and state from the lookup; those two fields have
     * no watcher, so filling them does not undo the verification. Verification holds even when
     * delivery is unavailable: getIsDeliver returning 0 only shows the returned delivery message,
     * and any other value hides it.
     */
    @Override
    public void onZipCodeLoaded(Data zipAvailabiltyModel) {
        vallidate.setVisibility(View.GONE);
        imgVerified.setVisibility(View.VISIBLE);
        city.setText(zipAvailabiltyModel.getCity());
        state.setText(zipAvailabiltyModel.getState());
        addressVerified = true;
        imgVerified.setVisibility(View.VISIBLE);
        progressBarVeifiedLay.setVisibility(View.GONE);
        if (zipAvailabiltyModel.getIsDeliver() == 0) {
            tv_deliveryAvailable.setVisibility(View.VISIBLE);
            tv_deliveryAvailable.setText(zipAvailabiltyModel.getDeliverMessage());
        } else {
            tv_deliveryAvailable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestFailed() {
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }
    /*
     * Input Validator
     * */
    public boolean validateForm() {
        // Checks the fields in a fixed order and stops at the first failure, so only one message
        // appears at a time; the first-name error is set on the field itself and the rest appear
        // as toasts. Last name is not checked.
        if (et_firstName.getText().toString().trim().isEmpty()) {
            et_firstName.setError("Please add User First Name");
            return false;
        } else if (et_phone.getText().toString().trim().isEmpty() || (et_phone.getText().length() != 10)) {
            AppHelper.showToastText(this, "Please enter valid Phone number");
            return false;
        } else if (houseNumber.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please add House No");
            return false;
        } else if (street.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please add street ");
            return false;
        } else if (city.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please add City ");
            return false;
        } else if (state.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please add State ");
            return false;
        } else if (zipcode.getText().toString().trim().isEmpty()) {
            AppHelper.showToastText(this, "Please add PinCode ");
            return false;
        }
        return true;
    }

    /**
     * Toolbar close icon; behaves like the system back button.
     */
    @OnClick
    void back() {
        this.onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }
}
