/*
 * Maps an event card's four child views by id into EventCardBinding's fields and keeps the
 * CardView root in a private field. The constructor clears the root's tag, attaches the binding to
 * the root and calls invalidateAll to schedule a first pass. Because the layout binds no data,
 * that pass only resets the dirty flag read by hasPendingBindings.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallarex.project.R;

public class EventCardBindingImpl extends EventCardBinding  {

    /**
     * Slot 0 is the root, so ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.imageData, 2);
        sViewsWithIds.put(R.id.titleData, 3);
        sViewsWithIds.put(R.id.descriptionData, 4);
    }
    // views
    private final androidx.cardview.widget.CardView rootCardView;

    public EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the CardView root at 0 and ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, so descriptionText is slot 4 (descriptionData) and imageView
        // is slot 2 (imageData), even though they come first in the argument list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not one of the base class's fields, so it is kept here so its tag can be
        // cleared.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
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
