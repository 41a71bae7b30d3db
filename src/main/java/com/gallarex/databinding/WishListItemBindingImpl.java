/*
 * Binds one WishListItem to a wish list row. setWishListItem or setVariable stores the item and
 * sets dirty bit 0x1, while markDirty sets bit 0x2. executeBindings copies and clears the flags
 * under the lock, then writes the price, MRP, name and image only when either bit is set. The
 * strike-through on the MRP text depends on bit 0x2 alone, so it is applied on the first pass and
 * after invalidateAll, not on item changes.
 */
package com.gallarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.WishListResponse;

public class WishListItemBindingImpl extends WishListItemBinding {

    /**
     * These ids fill slots 5 to 8; slots 1 to 4 hold the views that take bound values, found
     * through their binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.offer_img, 5);
        viewIdMap.put(R.id.iv_delete, 6);
        viewIdMap.put(R.id.lyt_price, 7);
        viewIdMap.put(R.id.item_add_cart, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at start, so the first pass applies both the item values and the
     * strike-through.
     */
    private long dirtyFlags = -1L;

    public WishListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    @Override
    public void setWishListItem(WishListResponse.WishListItem wishListItem) {
        this.wishListItem = wishListItem;
        synchronized(this) {
            // Or-ing adds the item bit without dropping a pending full-rebind bit 0x2.
            dirtyFlags |= 0x1L;
        }
        // Listeners are told about property id 23 before the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.wishListItem == variableId) {
            setWishListItem((WishListResponse.WishListItem) variable);
            return true;
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind, which is also the only case that reapplies the
            // strike-through.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset in one locked step, so a setter call during the pass sets a new bit
            // and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WishListResponse.WishListItem wishItem = this.wishListItem;
        String mrpDisplay = null;
        long changedFlags = 0x3L & dirtyFlags;
        String imagePath;
        String productName;
        String priceDisplay;

        if (changedFlags != 0L) {
            String price = null;
            String mrp;
            String imageName;
            String metaValue;
            // A null item leaves every source value null; price stays null from its initializer.
            if (wishItem != null) {
                metaValue = wishItem.getMeta_value();
                price = wishItem.getPrice();
                mrp = wishItem.getMrp();
                imageName = wishItem.getImage_name();
                productName = wishItem.getProduct_name();
            } else {
                metaValue = null;
                productName = null;
                mrp = null;
                imageName = null;
            }
            // Concatenation writes a null price or MRP as the text null after the rupee sign; a
            // price of 499 gives the rupee sign followed by 499.
            priceDisplay = this.priceText.getResources().getString(R.string.rupee) + price;
            mrpDisplay = this.mrpText.getResources().getString(R.string.rupee) + mrp;
            // Image location is the item's meta value followed by its image name.
            imagePath = metaValue + imageName;
        } else {
            imagePath = null;
            priceDisplay = null;
            productName = null;
        }
        if (changedFlags != 0L) {
            // The MRP, image, price and name views are updated together, only on passes where bit
            // 0x1 or 0x2 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mrpText, mrpDisplay);
            com.gallarex.project.Utils.ViewBindingAdapters.loadImage(this.offerImage, imagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productName);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The strike-through goes on the MRP text, as on the other product screens.
            com.gallarex.project.Utils.ViewBindingAdapters.setStrikeThrough(this.mrpText, true);
        }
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

    private WishListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags on the bound views after mapBindings has used them; then the root is
        // tagged for this binding and the first pass is scheduled.
        this.mrpText.setTag(null);
        this.offerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
