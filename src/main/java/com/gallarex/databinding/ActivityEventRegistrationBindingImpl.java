/*
 * Finds the registration layout's sixteen child views by id and passes them into the typed fields
 * of ActivityEventRegistrationBinding, keeping the root ConstraintLayout in a private field.
 * Construction maps the inflated tree once and then calls invalidateAll, which sets the dirty flag
 * and requests a rebind. The class accepts no variables and observes no fields, so executeBindings
 * only clears the dirty flag. hasPendingBindings therefore reports true from construction, or any
 * later invalidateAll, until that pass runs. The flag is read and written under the instance lock.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallarex.project.R;

public class ActivityEventRegistrationBindingImpl extends ActivityEventRegistrationBinding  {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * the values run from 1 to 16 with no gaps.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_event_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.rv_event_categories, 5);
        sViewsWithIds.put(R.id.lyt_container, 6);
        sViewsWithIds.put(R.id.lyt_registration, 7);
        sViewsWithIds.put(R.id.cost_progress_bar, 8);
        sViewsWithIds.put(R.id.tv_event_price, 9);
        sViewsWithIds.put(R.id.tv_gst_text, 10);
        sViewsWithIds.put(R.id.btn_proceed, 11);
        sViewsWithIds.put(R.id.lyt_progress, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
        sViewsWithIds.put(R.id.lyt_error, 14);
        sViewsWithIds.put(R.id.img_error, 15);
        sViewsWithIds.put(R.id.tv_error, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEventRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the array length: the root at slot 0 plus the sixteen id slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityEventRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks one view's slot, so the argument order follows the base constructor's
        // parameters, not the slot numbers. For example, proceedButton is slot 11 (btn_proceed)
        // and costProgressBar is slot 8 (cost_progress_bar). Changing the id table means updating
        // these indices too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root once mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0, the only bit this binding defines, rather than ORing. It then
     * asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No data variables exist, so every id is rejected; false tells the caller the variable
        // was not applied.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
