/*
 * Binds the fragment's recycler_faq view into its recyclerView field, and clears that field again
 * on unbind.
 */
package com.gallarex.project.ui.fragment.faqTabFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class FaqTabFragment_ViewBinding implements Unbinder {
  private FaqTabFragment target;

  @UiThread
  public FaqTabFragment_ViewBinding(FaqTabFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_faq, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqTabFragment target = this.target;
    // A second unbind throws here because the first call sets target to null; the field is then
    // nulled so the fragment keeps no reference to the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
