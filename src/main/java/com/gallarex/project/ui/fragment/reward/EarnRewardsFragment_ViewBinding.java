/*
 * Binds the five views of an EarnRewardsFragment from its root view by id, and unbind sets them
 * all back to null so the fragment drops its view references.
 */
package com.gallarex.project.ui.fragment.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class EarnRewardsFragment_ViewBinding implements Unbinder {
  private EarnRewardsFragment target;

  public EarnRewardsFragment_ViewBinding(EarnRewardsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must hold all five views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_earnpoints, "field 'mRecyclerView'", RecyclerView.class);
    target.lyt_error = Utils.findRequiredViewAsType(source, R.id.lyt_error, "field 'lyt_error'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.img_error = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'img_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    EarnRewardsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any call to the fragment's show methods would throw a NullPointerException,
    // because they all touch these fields.
    target.mRecyclerView = null;
    target.lyt_error = null;
    target.tv_error = null;
    target.progressBar = null;
    target.img_error = null;
  }
}
