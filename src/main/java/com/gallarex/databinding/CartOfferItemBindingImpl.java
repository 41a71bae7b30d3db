/*
 * Binds one cart offer row: an offerModel set on the binding drives a CheckBox's checked state and
 * two TextViews showing the offer's name and short description. setOfferModel stores the model,
 * sets dirty bit 0 and requests a rebind; invalidateAll sets bit 1 instead. executeBindings takes
 * and clears the flags under the lock. If either bit is set, it reads the model once and writes
 * all three values through the binding adapters. The four views are private, so callers change the
 * row only through the offerModel variable.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallarex.project.ui.model.cartItemList.Data;

public class CartOfferItemBindingImpl extends CartOfferBinding  {

    /**
     * No view is reached by id. All four slots are found through the layout's binding tags, which
     * is why the table is null.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final android.widget.CheckBox checkBox;
    private final TextView nameText;
    private final TextView shortDescriptionText;

    public CartOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root LinearLayout at 0, and the CheckBox and the two text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CartOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no view arguments, so every view lives in this class's private
        // fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's marker tag is cleared once mapping has read it.
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.shortDescriptionText = (android.widget.TextView) bindings[3];
        this.shortDescriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 is the whole-layout bit. Because executeBindings tests the mask 0x3, this bit alone
     * makes the next pass re-read the current model.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setOfferModel(Data.OfferModel OfferModel) {
        this.offerModel = OfferModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then a rebind is requested; the views change only when
        // executeBindings later runs, not inside this call.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.offerModel == variableId) {
            setOfferModel((Data.OfferModel) variable);
            return true;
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setOfferModel racing with this
        // pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean offerModelIsSelected = false;
        com.gallarex.project.ui.model.cartItemList.Data.OfferModel offerModel = this.offerModel;
        java.lang.String shortDescription = null;
        java.lang.String name = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the defaults stand: the box is unchecked and both texts
                // receive null, so they show nothing.
                if (offerModel != null) {
                    // read offerModel.isSelected
                    offerModelIsSelected = offerModel.isSelected();
                    // read offerModel.getShortDescription()
                    shortDescription = offerModel.getShortDescription();
                    // read offerModel.getName()
                    name = offerModel.getName();
                }
        }
        // Example: after setOfferModel with a selected offer, flags are 0x1, which passes this 0x3
        // test. The box is checked, and the name and short description are shown. A later
        // invalidateAll repeats the same writes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, offerModelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescriptionText, shortDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerModel
        flag 1 (0x2L): null
    flag mapping end*/
}
