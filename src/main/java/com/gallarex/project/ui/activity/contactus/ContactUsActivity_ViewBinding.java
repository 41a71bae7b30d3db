/*
 * The constructor looks up each of the eight views the activity declares with BindView and writes
 * them into its fields, and unbind nulls the same fields. Every lookup is required, so a layout
 * missing one of these ids fails at bind time rather than later.
 */
package com.gallarex.project.ui.activity.contactus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

/**
 * Binds ContactUsActivity view fields from the inflated layout by resource id.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'iv_back'", ImageView.class);
    // lyt_content is a plain View field, so it is looked up without a type check.
    target.lyt_content = Utils.findRequiredView(source, R.id.lyt_content, "field 'lyt_content'");
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.lyt_error = Utils.findRequiredViewAsType(source, R.id.lyt_error, "field 'lyt_error'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;

    target.iv_back = null;
    target.lyt_content = null;
    target.tv_email = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.lyt_error = null;
    target.tv_error = null;
    target.progressBar = null;
  }
}
