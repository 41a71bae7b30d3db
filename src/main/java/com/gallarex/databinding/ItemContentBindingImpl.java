/*
 * Maps the content row's two child views by id into ItemContentBinding's fields and keeps the
 * LinearLayout root privately. Construction clears the root's tag, attaches the binding to the
 * root and schedules a first pass with invalidateAll. The layout binds no data, so that pass only
 * resets the dirty flag, and callers fill the views through the public fields.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallarex.project.R;

public class ItemContentBindingImpl extends ItemContentBinding  {

    /**
     * Ids take slots 1 and 2 because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentImg, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, contentImg and contentTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentImage is slot 1 and contentText is slot 2, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The LinearLayout root is held only so its tag can be cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
