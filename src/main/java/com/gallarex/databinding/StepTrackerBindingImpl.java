/*
 * Concrete binding for the step tracker card that only locates views. The id map assigns each of
 * six views a slot, the private constructor hands those slots to the base class, and with no
 * variables to bind a binding pass just clears the dirty flag.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallarex.project.R;

public class StepTrackerBindingImpl extends StepTrackerBinding {

    /**
     * Slot numbers here decide which array entry the constructor casts into which field, e.g. slot
     * 4 becomes stepsText and slot 5 caloriesText.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.logo, 1);
        viewIdMap.put(R.id.stepImg, 2);
        viewIdMap.put(R.id.dateTv, 3);
        viewIdMap.put(R.id.stemptv, 4);
        viewIdMap.put(R.id.cloriesTv, 5);
        viewIdMap.put(R.id.distancetv, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    public StepTrackerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the ConstraintLayout root at 0 and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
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

    private StepTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
        );
        // The root is kept privately and untagged before setRootTag ties it to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
