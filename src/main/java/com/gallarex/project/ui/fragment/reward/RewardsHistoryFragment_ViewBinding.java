/*
 * Connects RewardsHistoryFragment to its inflated layout. The constructor finds six views by id
 * and stores them in the fragment's fields. unbind clears those fields and the binder's own
 * reference, so each binder can be unbound once.
 */
package com.gallarex.project.ui.fragment.reward;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class RewardsHistoryFragment_ViewBinding implements Unbinder {
  private RewardsHistoryFragment target;

  public RewardsHistoryFragment_ViewBinding(RewardsHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recents_hisoty, "field 'mRecyclerView'", RecyclerView.class);
    target.btn_earn_rewards = Utils.findRequiredViewAsType(source, R.id.btn_earn_rewards, "field 'btn_earn_rewards'", Button.class);
    target.lyt_error = Utils.findRequiredViewAsType(source, R.id.lyt_error, "field 'lyt_error'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.img_error = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'img_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    RewardsHistoryFragment target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btn_earn_rewards = null;
    target.lyt_error = null;
    target.tv_error = null;
    target.progressBar = null;
    target.img_error = null;
  }
}
