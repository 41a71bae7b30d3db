/*
 * Connects the annotated fields and click methods of SavedAddress to the views of its inflated
 * layout. The constructor looks up each view by id and fails if a required one is missing or of
 * the wrong type. It routes clicks on the add button, retry button and toolbar back image to
 * goToMap, retry and back. The clicked views are kept so that unbind can detach their listeners
 * and drop every reference.
 */
package com.gallarex.project.ui.activity.savedAddress;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SavedAddress_ViewBinding implements Unbinder {
  private SavedAddress target;

  private View addButtonView;
  private View retryView;
  private View backView;

  public SavedAddress_ViewBinding(SavedAddress target, View view) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.saveaAddressMainLay = Utils.findRequiredViewAsType(view, R.id.savea_address_main_lay, "field 'saveaAddressMainLay'", RelativeLayout.class);
    target.noInternetLay = Utils.findRequiredViewAsType(view, R.id.empty_cart_lay_internet, "field 'noInternetLay'", RelativeLayout.class);

    // One lookup serves both the floatingBtn field and the goToMap click, so the view is found
    // first and cast separately.
    View addButtonBind = Utils.findRequiredView(view, R.id.add_address_btn, "field 'floatingBtn' and method 'goToMap'");
    target.floatingBtn = Utils.castView(addButtonBind, R.id.add_address_btn, "field 'floatingBtn'", FloatingActionButton.class);
    addButtonView = addButtonBind;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // double tap fires goToMap once.
    addButtonBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View button) {
        target.goToMap();
      }
    });

    // The retry button belongs to the no-internet layout and has no field; only its click is
    // bound.
    View retryButtonBind = Utils.findRequiredView(view, R.id.shop_now_btn_retry, "method 'retry'");
    retryView = retryButtonBind;
    retryButtonBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View button) {
        target.retry();
      }
    });

    View backButton = Utils.findRequiredView(view, R.id.toolbar_back_img, "method 'back'");
    backView = backButton;
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View button) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the target first, then removes each listener so that the views no longer call into
    // the activity.
    target = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
