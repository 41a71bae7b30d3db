/*
 * Resolves the membership layout's eight child views by id and passes them to
 * ActivityMembershipBinding, with the NestedScrollView at slot 0 as the root. After mapping, the
 * constructor clears the root's tag, attaches the binding to the root and schedules a first pass
 * through invalidateAll. With no variables or observed fields, that pass only resets the dirty
 * flag that hasPendingBindings reads.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallarex.project.R;

public class ActivityMembershipBindingImpl extends ActivityMembershipBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerImg, 1);
        sViewsWithIds.put(R.id.plansRV, 2);
        sViewsWithIds.put(R.id.toolBarMemberShip, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.headerOneTv, 5);
        sViewsWithIds.put(R.id.headerTwo, 6);
        sViewsWithIds.put(R.id.faqsRV, 7);
        sViewsWithIds.put(R.id.membershipRV, 8);
    }

    public ActivityMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus ids 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is itself a bound field here: scrollView takes slot 0, so no separate root
        // field exists. Other slots come from the id table. For example, backImage takes slot 1,
        // the view with id bannerImg, and toolbar takes slot 3 (toolBarMemberShip).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The root's tag is reached through scrollView because that field holds slot 0.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 and schedules a rebind; repeated calls before the pass runs leave the same
     * flag value.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because this layout declares none.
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
