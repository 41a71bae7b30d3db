/*
 * Concrete binding for the wish list screen. The static id map gives ten views their slots,
 * mapBindings fills the array from the inflated root, and the private constructor casts the slots
 * into the base class fields. No variables are bound, so the dirty flag and executeBindings only
 * track and clear a pending pass.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallarex.project.R;

public class WishListBindingImpl extends WishListBinding {

    /**
     * Slot 0 is kept for the root layout, so the mapped ids start at 1; e.g. the progress id maps
     * to slot 10, which the constructor casts to LinearLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tv_toolbar_title, 2);
        viewIdMap.put(R.id.lyt_body, 3);
        viewIdMap.put(R.id.rv_my_wish_list, 4);
        viewIdMap.put(R.id.lyt_error, 5);
        viewIdMap.put(R.id.img_error, 6);
        viewIdMap.put(R.id.tv_error, 7);
        viewIdMap.put(R.id.tv_sub_info, 8);
        viewIdMap.put(R.id.btn_shop_now, 9);
        viewIdMap.put(R.id.progressbar, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, reporting a pending pass until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public WishListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables, so only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private WishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // Untags the root before setRootTag ties it to this binding; markDirty then requests the
        // first binding pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
