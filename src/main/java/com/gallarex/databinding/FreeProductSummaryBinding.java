/*
 * Shows one free-product flavour item in a card: its name, a price prefixed with the rupee string,
 * and a quantity line. setItem or setVariable stores the item and requests a rebind.
 * executeBindings snapshots and clears the dirty bits, reads the item once, builds the three
 * strings and writes them to the text views. Bit 0x1 marks a new item and bit 0x2 a forced full
 * rebind.
 */
package com.gallarex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.R;

public class FreeProductSummaryBinding extends FreeProductItemBinding {

    /**
     * Only the image and info layout are found by id, in slots 4 and 5. Slots 0 to 3, the card
     * root and the three text views, are filled by mapBindings without this table.
     */
    private static final SparseIntArray sViewIndices;

    static {
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.cart_item_img, 4);
        sViewIndices.put(R.id.shopping_cart_name, 5);
    }

    // dirty flags
    private long mDirtyFlags = -1L;

    public FreeProductSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIndices));
    }

    private FreeProductSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes cardView, slot 1 nameView, slot 3 priceView and slot 2 qtyView, following
        // the base constructor's order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.qtyView.setTag(null);
        setRootTag(root);
        // rebind dependencies
        forceRebind();
    }
    @Override
    public void setItem(com.gallarex.project.ui.model.cartlist.FreeProduct.FreeProductFlavourItem Item) {
        // ORs bit 0x1 rather than overwriting, so a pending 0x2 from forceRebind is kept; either
        // bit triggers the full update.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.item == variableId) {
            setItem((com.gallarex.project.ui.model.cartlist.FreeProduct.FreeProductFlavourItem) variable);
            return true;
        }
        return false;
    }
    /**
     * Replaces the dirty word with 0x2, dropping the initial -1 set by the field initializer.
     */
    public void forceRebind() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        forceRebind();
    }
    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a setItem during the pass sets a fresh bit and
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        boolean itemBooleanTrueItemQuantityBooleanFalse = false;
        java.lang.String itemQtyJavaLangString = null;
        java.lang.String itemPrice = null;
        java.lang.String itemProductName = null;
        // Reading the field once keeps every string below based on the same item, even if setItem
        // runs meanwhile.
        com.gallarex.project.ui.model.cartlist.FreeProduct.FreeProductFlavourItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.qty
                    itemQuantity = item.getQty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // read priceView.getResources().getString(R.string.rupee) + " " + item.price
                itemPrice = (this.priceView.getResources().getString(R.string.rupee) + " " + itemPrice);
                // read TextUtils.isEmpty(item.qty)
                itemBooleanTrueItemQuantityBooleanFalse = TextUtils.isEmpty(itemQuantity);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemBooleanTrueItemQuantityBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read itemBooleanTrueItemQuantityBooleanFalse ? "1" : item.qty
                itemQtyJavaLangString = (itemBooleanTrueItemQuantityBooleanFalse) ? ("1") : (itemQuantity);
                // read "Qty : " + (itemBooleanTrueItemQuantityBooleanFalse ? "1" : item.qty)
                itemQtyJavaLangString = ("Qty : " + itemQtyJavaLangString);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view writes run only when bit 0x1 or 0x2 is set; TextViewBindingAdapter.setText
            // leaves a view alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyView, itemQtyJavaLangString);
        }
    }
    /**
     * Whether any bindings are still waiting to be executed.
     *
     * @return true if dirty flags are set
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed, so every change notice is refused.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
