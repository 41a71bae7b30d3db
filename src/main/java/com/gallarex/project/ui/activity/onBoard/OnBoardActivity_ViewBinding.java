/*
 * Looks up the four views OnBoardActivity needs from the inflated layout and assigns them to its
 * fields; unbind clears them again.
 */
package com.gallarex.project.ui.activity.onBoard;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class OnBoardActivity_ViewBinding implements Unbinder {
  private OnBoardActivity target;

  public OnBoardActivity_ViewBinding(OnBoardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, so a layout change
    // fails here instead of later.
    target.dotsIndicator = Utils.findRequiredViewAsType(
        source, R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
    target.back = Utils.findRequiredViewAsType(
        source, R.id.back, "field 'back'", Button.class);
    target.next = Utils.findRequiredViewAsType(
        source, R.id.next, "field 'next'", Button.class);
    target.viewPager = Utils.findRequiredViewAsType(
        source, R.id.walkthrough_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OnBoardActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotsIndicator = null;
    target.back = null;
    target.next = null;
    target.viewPager = null;
  }
}
