/*
 * Connects the fragment's two view fields to views found in the inflated layout, and clears them
 * on unbind.
 */
package com.gallarex.project.ui.fragment.navigationDrawer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  private NavigationDrawerFragment target;

  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    // Both views are required lookups. A missing id or a view of the wrong type fails here rather
    // than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.drawerList, "field 'recyclerView'", RecyclerView.class);
    target.nav_fnu_logo = Utils.findRequiredViewAsType(source, R.id.nav_fnu_logo, "field 'nav_fnu_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind call throws IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.nav_fnu_logo = null;
  }
}
