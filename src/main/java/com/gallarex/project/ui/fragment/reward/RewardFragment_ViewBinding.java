/*
 * Connects RewardFragment's view fields to the views inside an inflated layout, and later clears
 * them again. The constructor looks up each view by id in the given source view and assigns it
 * straight onto the fragment. unbind undoes that exactly once, so it can only follow a successful
 * constructor.
 */
package com.gallarex.project.ui.fragment.reward;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.google.android.material.tabs.TabLayout;

public class RewardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; a null value here marks the bindings as already cleared.
   */
  private RewardFragment target;

  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws if the id is missing from
    // source or the view has another type; the quoted field name only appears in that error
    // message.
    target.tab_rewards = Utils.findRequiredViewAsType(source, R.id.tab_rewards, "field 'tab_rewards'", TabLayout.class);
    target.viewPagerRewards = Utils.findRequiredViewAsType(source, R.id.viewPager_rewards, "field 'viewPagerRewards'", ViewPager.class);
    target.tv_totalRewards = Utils.findRequiredViewAsType(source, R.id.tv_totalRewards, "field 'tv_totalRewards'", TextView.class);
    target.lyt_error = Utils.findRequiredViewAsType(source, R.id.lyt_error, "field 'lyt_error'", RelativeLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.btn_retry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btn_retry'", Button.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.img_error = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'img_error'", ImageView.class);
    target.tv_error_title = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tv_error_title'", TextView.class);
    target.tv_error_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_error_sub_title, "field 'tv_error_sub_title'", TextView.class);
    target.motionLayout = Utils.findRequiredViewAsType(source, R.id.motionLayout, "field 'motionLayout'", MotionLayout.class);
  }

  @Override
  public void unbind() {
    RewardFragment target = this.target;
    // A second unbind call fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This reference is cleared before the fields, so the binder lets go of the fragment even
    // though the view fields are reset afterwards.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping those
    // views reachable through it.
    target.tab_rewards = null;
    target.viewPagerRewards = null;
    target.tv_totalRewards = null;
    target.lyt_error = null;
    target.imgShare = null;
    target.progressBar = null;
    target.btn_retry = null;
    target.imgBack = null;
    target.img_error = null;
    target.tv_error_title = null;
    target.tv_error_sub_title = null;
    target.motionLayout = null;
  }
}
