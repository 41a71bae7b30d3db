/*
 * Wires the five view fields of an EmiAdapter row holder to views found by id in the row, and
 * clears them on unbind. Every lookup runs in the constructor, so a row layout that lacks one of
 * these ids, or holds a view of another type there, fails at once with an exception naming the
 * field.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

/**
 * Bind Butter knife
 */
public class EmiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private EmiAdapter.MyViewHolder target;

  public EmiAdapter$MyViewHolder_ViewBinding(EmiAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tv_bankName'", TextView.class);
    target.lyt_header = Utils.findRequiredViewAsType(source, R.id.lyt_header, "field 'lyt_header'", ConstraintLayout.class);
    target.lyt_table = Utils.findRequiredViewAsType(source, R.id.lyt_table, "field 'lyt_table'", LinearLayout.class);
    // The view under iv_drop_down is cast to TextView, so the layout must hold a TextView there;
    // EmiAdapter sets "+" or "-" text on it.
    target.tv_dropDown = Utils.findRequiredViewAsType(source, R.id.iv_drop_down, "field 'tv_dropDown'",TextView.class);
    target.rv_emiDetails = Utils.findRequiredViewAsType(source, R.id.list_sub_categories, "field 'rv_emiDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmiAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bankName = null;
    target.lyt_header = null;
    target.lyt_table = null;
    target.tv_dropDown = null;
    target.rv_emiDetails = null;
  }
}
