/*
 * Maps a plan card's eight child views by id into ItemPlanBinding's fields and keeps the CardView
 * root privately. Construction clears the root's tag, attaches the binding to the root and
 * schedules a first pass via invalidateAll. With no variables or observed fields, that pass only
 * resets the dirty flag that hasPendingBindings reads.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallarex.project.R;

public class ItemPlanBindingImpl extends ItemPlanBinding  {

    /**
     * The root holds slot 0, so the eight ids fill slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.chooseButton, 2);
        sViewsWithIds.put(R.id.headding, 3);
        sViewsWithIds.put(R.id.planContent, 4);
        sViewsWithIds.put(R.id.planNameTv, 5);
        sViewsWithIds.put(R.id.planPriceTv, 6);
        sViewsWithIds.put(R.id.viewPlans, 7);
        sViewsWithIds.put(R.id.startLayout, 8);
    }
    // views
    private final androidx.cardview.widget.CardView rootCardView;

    public ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the CardView root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order. For example, startImage is slot 8
        // (startLayout), viewPlansView is slot 7 (viewPlans) and headingText is slot 3 (headding).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // The root is not a base field, so it is held here to clear its tag.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 and schedules the rebind that clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
