/*
 * Maps the cart content row's three child views by id into ItemCartContentBinding's fields and
 * keeps the ConstraintLayout root privately. Construction clears the root's tag, attaches the
 * binding to the root and calls invalidateAll. The layout binds no data, so executeBindings only
 * resets the dirty flag, and callers set the image and texts through the public fields.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallarex.project.R;

public class ItemCartContentBindingImpl extends ItemCartContentBinding  {

    /**
     * Root is slot 0, so the ids take slots 1 to 3 in argument order.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentImg, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.desTv, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCartContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus contentImg, contentTv and desTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCartContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts happen to follow slot order here: contentImage is 1, contentText is 2 and
        // descriptionText is 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only so its tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 so hasPendingBindings reports true until the scheduled pass runs.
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
