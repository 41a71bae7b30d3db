/*
 * Wires the months, EMI cost and total cost text views of an EmiDetailsAdapter plan row by id, and
 * nulls them again on unbind. Each lookup fails with an exception naming the field if its view is
 * missing.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

/**
 * Bind Butter knife
 */
public class EmiDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private EmiDetailsAdapter.MyViewHolder target;

  public EmiDetailsAdapter$MyViewHolder_ViewBinding(EmiDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_months = Utils.findRequiredViewAsType(source, R.id.tv_months, "field 'tv_months'", TextView.class);
    target.tv_emiCost = Utils.findRequiredViewAsType(source, R.id.tv_emi_cost, "field 'tv_emiCost'", TextView.class);
    target.tv_totalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tv_totalCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmiDetailsAdapter.MyViewHolder target = this.target;
    // Makes unbind one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_months = null;
    target.tv_emiCost = null;
    target.tv_totalCost = null;

  }
}
