/*
 * Binds MyAddressActivity's views and click handlers to the inflated layout and later releases
 * them. The constructor looks up each required view by id, stores it in the activity's field and
 * attaches debounced click listeners for the validate link, the toolbar close icon and the save
 * button, keeping those three views so unbind can detach the listeners. unbind may run only once:
 * it clears the target, nulls every bound field and removes the listeners.
 */
package com.gallarex.project.ui.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View vallidateView;
  private View backView;
  private View saveAddressView;

  /**
   * A view that is missing or of the wrong type makes the lookup throw with the given field
   * description, so the layout ids and the field types must stay in step.
   */
  public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
    this.target = target;

    target.detailLocation = Utils.findRequiredViewAsType(source, R.id.detail_location, "field 'detailLocation'", TextView.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.sub_area, "field 'street'", EditText.class);
    target.houseNumber = Utils.findRequiredViewAsType(source, R.id.detail_area, "field 'houseNumber'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", EditText.class);
    target.zipcode = Utils.findRequiredViewAsType(source, R.id.pincode, "field 'zipcode'", EditText.class);
    target.et_firstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_firstName'", EditText.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The validate text is both a bound field and a click target, so it is fetched once and then
    // cast rather than looked up twice.
    View view = Utils.findRequiredView(source, R.id.vallidate_text, "field 'vallidate' and method 'vallidatePincode'");
    target.vallidate = Utils.castView(view, R.id.vallidate_text, "field 'vallidate'", TextView.class);
    vallidateView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a quick
    // double tap starts only one lookup or save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vallidatePincode();
      }
    });
    target.invallidOtp = Utils.findRequiredViewAsType(source, R.id.invallid_otp, "field 'invallidOtp'", TextView.class);
    target.imgVerified = Utils.findRequiredViewAsType(source, R.id.verified_img, "field 'imgVerified'", ImageView.class);
    target.progressBarVeifiedLay = Utils.findRequiredViewAsType(source, R.id.progressbar_verified, "field 'progressBarVeifiedLay'", ProgressBar.class);
    target.progressBarLocation = Utils.findRequiredViewAsType(source, R.id.progressbar_location, "field 'progressBarLocation'", ProgressBar.class);
    target.tv_deliveryAvailable = Utils.findRequiredViewAsType(source, R.id.tv_delivery_available, "field 'tv_deliveryAvailable'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The close icon and the save button are click targets only, so no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.toolbar_close_img, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_addres, "method 'saveAddress'");
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAddress();
      }
    });
  }

  /**
   * Copying target into a local and nulling the field first makes a second call throw
   * IllegalStateException instead of running again. Removing the three listeners drops their
   * references to the activity.
   */
  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailLocation = null;
    target.street = null;
    target.houseNumber = null;
    target.city = null;
    target.state = null;
    target.zipcode = null;
    target.et_firstName = null;
    target.et_last_name = null;
    target.et_phone = null;
    target.vallidate = null;
    target.invallidOtp = null;
    target.imgVerified = null;
    target.progressBarVeifiedLay = null;
    target.progressBarLocation = null;
    target.tv_deliveryAvailable = null;
    target.toolbarTitle = null;

    vallidateView.setOnClickListener(null);
    vallidateView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
  }
}
