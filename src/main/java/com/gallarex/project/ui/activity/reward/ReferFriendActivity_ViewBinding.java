/*
 * Finds each view that ReferFriendActivity binds inside the given root view and stores it in the
 * activity's fields, then clears those fields on unbind. findRequiredViewAsType throws if an id is
 * missing or the view has another type, so layout changes must keep these ids and classes.
 */
package com.gallarex.project.ui.activity.reward;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class ReferFriendActivity_ViewBinding implements Unbinder {
  private ReferFriendActivity target;

  public ReferFriendActivity_ViewBinding(ReferFriendActivity target, View source) {
    this.target = target;

    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.img_code_background = Utils.findRequiredViewAsType(source, R.id.img_code_background, "field 'img_code_background'", ImageView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.lyt_body = Utils.findRequiredViewAsType(source, R.id.lyt_body, "field 'lyt_body'", LinearLayout.class);
    // The layout id and the field name differ here: ly_no_network fills lyt_noInternet.
    target.lyt_noInternet = Utils.findRequiredViewAsType(source, R.id.ly_no_network, "field 'lyt_noInternet'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.btn_retry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btn_retry'", Button.class);
  }

  @Override
  public void unbind() {
    // A second unbind call finds target null and does nothing.
    if (target == null) {
      return;
    }
    target.tv_code = null;
    target.img_code_background = null;
    target.img_back = null;
    target.img_share = null;
    target.lyt_body = null;
    target.lyt_noInternet = null;
    target.progressbar = null;
    target.btn_retry = null;
    // Dropping the reference lets the activity be garbage-collected and marks this binder as
    // already unbound.
    target = null;
  }

}
