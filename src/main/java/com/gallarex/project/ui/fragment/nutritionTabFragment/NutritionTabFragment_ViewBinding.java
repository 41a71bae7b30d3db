/*
 * Binds lyt_root of a NutritionTabFragment from its root view, and unbind sets it back to null.
 */
package com.gallarex.project.ui.fragment.nutritionTabFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class NutritionTabFragment_ViewBinding implements Unbinder {
  private NutritionTabFragment target;

  public NutritionTabFragment_ViewBinding(NutritionTabFragment target, View source) {
    this.target = target;

    // The lookup throws, naming lyt_root, if the id is missing or the view is not a LinearLayout.
    target.lyt_root = Utils.findRequiredViewAsType(source, R.id.lyt_root, "field 'lyt_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NutritionTabFragment target = this.target;
    // Unbinding works only once. target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyt_root = null;
  }
}
