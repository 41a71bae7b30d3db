/*
 * Wires the logo image and name text of a SearchCategoriesAdapter row by id, and nulls both on
 * unbind. Each lookup fails with an exception naming the field if its view is missing or has
 * another type.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

/**
 * Bind Butter knife
 */
public class SearchCategoriesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCategoriesAdapter.MyViewHolder target;

  public SearchCategoriesAdapter$MyViewHolder_ViewBinding(SearchCategoriesAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.iv_categoryLogo = Utils.findRequiredViewAsType(source, R.id.iv_category_logo, "field 'iv_categoryLogo'", ImageView.class);
    target.tv_categoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_categoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCategoriesAdapter.MyViewHolder target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_categoryLogo = null;
    target.tv_categoryName = null;

  }
}
