/*
 * Concrete binding for the membership plans screen, with no bound variables. The static id map
 * tells mapBindings which slot each view goes into, the private constructor casts the slots into
 * the base class fields, and the dirty flag only tracks whether a binding pass is due.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallarex.project.R;

public class MembershipPlansBindingImpl extends MembershipPlansBinding {

    /**
     * Slots 1 to 12 are assigned per id here; slot 0 is the root, which is why the constructor
     * reads slot 0 as the NestedScrollView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.bannerImg, 1);
        viewIdMap.put(R.id.stepsLayout, 2);
        viewIdMap.put(R.id.stepOneTv, 3);
        viewIdMap.put(R.id.stepTwoTv, 4);
        viewIdMap.put(R.id.hintMessageLayout, 5);
        viewIdMap.put(R.id.step4, 6);
        viewIdMap.put(R.id.step5, 7);
        viewIdMap.put(R.id.plansRV, 8);
        viewIdMap.put(R.id.productsRv, 9);
        viewIdMap.put(R.id.cartButton, 10);
        viewIdMap.put(R.id.toolBarMemberShip, 11);
        viewIdMap.put(R.id.progressBar, 12);
    }
    /**
     * All bits are set at start, so a pending pass is reported before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public MembershipPlansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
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

    private MembershipPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id map assigned, e.g. cartButton is slot 10 and the toolbar
        // slot 11. The argument order follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[11]
        );
        // Clears the tag on the root view before setRootTag marks the root as belonging to this
        // binding, and markDirty then schedules the first pass.
        this.scrollView.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
