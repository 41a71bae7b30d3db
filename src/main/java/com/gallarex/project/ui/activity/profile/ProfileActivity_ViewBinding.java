/*
 * Connects ProfileActivity to its inflated layout: the constructor looks up each required view by
 * ID, casts it to the field's type, stores it in the activity, and wires four clickable views to
 * the activity's handlers through debounced click listeners. Those four views are kept in fields
 * so unbind can later remove their listeners; unbind clears every bound field and the listeners,
 * and a second call throws.
 */
package com.gallarex.project.ui.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View dateLayoutView;

  private View saveProfileView;

  private View retryView;

  private View backView;

  /**
   * A missing ID or a wrong view type makes the lookup throw here, so the layout must contain
   * every bound ID with a matching type.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", EditText.class);
    // date_layout and save_address serve as both a field and a click target, so each is found
    // once, and the same view is cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.date_layout, "field 'dateLayout' and method 'showDate'");
    target.dateLayout = Utils.castView(view, R.id.date_layout, "field 'dateLayout'", RelativeLayout.class);
    dateLayoutView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap does not open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDate();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.verifiedImg = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'verifiedImg'", ImageView.class);
    target.verifyText = Utils.findRequiredViewAsType(source, R.id.verify_txt, "field 'verifyText'", TextView.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateOfBirth'", EditText.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.spinnerone = Utils.findRequiredViewAsType(source, R.id.spinnerone, "field 'spinnerone'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.save_address, "field 'saveProfile' and method 'updateBasicInfo'");
    target.saveProfile = Utils.castView(view, R.id.save_address, "field 'saveProfile'", Button.class);
    saveProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateBasicInfo();
      }
    });
    target.genderTxt = Utils.findRequiredViewAsType(source, R.id.gender_txt, "field 'genderTxt'", TextView.class);
    target.spinnerLay = Utils.findRequiredViewAsType(source, R.id.spinner_lay, "field 'spinnerLay'", RelativeLayout.class);
    target.profileMainLayout = Utils.findRequiredViewAsType(source, R.id.profile_main_layout, "field 'profileMainLayout'", RelativeLayout.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.empty_cart_lay_internet, "field 'noInternetLayout'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // The retry and back views have no activity field; they are looked up only to attach their
    // listeners, and the local view variable is reused for each.
    view = Utils.findRequiredView(source, R.id.shop_now_btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // Reading target into a local first lets unbind null the field and still clear the activity's
    // views; a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.gender = null;
    target.dateLayout = null;
    target.email = null;
    target.phoneNumber = null;
    target.verifiedImg = null;
    target.verifyText = null;
    target.dateOfBirth = null;
    target.mainLayout = null;
    target.spinnerone = null;
    target.saveProfile = null;
    target.genderTxt = null;
    target.spinnerLay = null;
    target.profileMainLayout = null;
    target.noInternetLayout = null;
    target.progressbar = null;

    // Listeners are removed from the saved views so those views no longer hold the activity
    // through the anonymous listener classes.
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    saveProfileView.setOnClickListener(null);
    saveProfileView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
