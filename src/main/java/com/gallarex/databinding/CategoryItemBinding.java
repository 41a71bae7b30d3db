/*
 * Shows one Category in an expandable item: its name, its HTML description, an amount prefixed by
 * the rupee string, and the selected users count. The count also decides whether the action button
 * or the selected users panel is visible. Unlike the coupon and event bindings, this one observes
 * the category: setCategory registers it as local field 0, and later property changes arrive
 * through onFieldChange and onCategoryFieldChanged. Three dirty bits drive executeBindings: 0x1
 * for a new or wholly changed category, 0x2 for a changed selected users count, and 0x4 for a
 * forced rebind. A count change alone therefore updates only the count-dependent views.
 */
package com.gallarex.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.events.Category;

public class CategoryItemBinding extends CategoryBaseBinding {

    /**
     * Ids for views with no binding tag, placed in slots 9 to 12. The other slots come from
     * binding tags, with the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private final ImageView expandIcon;

    /**
     * Starts with every bit set, so a pass is pending before anything is assigned.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_add_users, 9);
        sViewsWithIds.put(R.id.btn_decrease, 10);
        sViewsWithIds.put(R.id.btn_increase, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, so one observable object, the category, can be
        // tracked.
        super(bindingComponent, root, 1,
                (Button) bindings[4] /* actionButton */,
                (ImageView) bindings[10] /* decreaseButton */,
                (ImageView) bindings[11] /* increaseButton */,
                (FrameLayout) bindings[9] /* addUsersLayout */,
                (LinearLayout) bindings[6] /* descriptionLayout */,
                (ConstraintLayout) bindings[2] /* selectedUsersLayout */,
                (TextView) bindings[1] /* categoryNameText */,
                (TextView) bindings[8] /* descriptionText */,
                (TextView) bindings[12] /* detailText */,
                (TextView) bindings[5] /* amountText */,
                (TextView) bindings[3] /* selectedUsersText */
        );
        this.actionButton.setTag(null);
        this.descriptionLayout.setTag(null);
        this.selectedUsersLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandIcon = (ImageView) bindings[7];
        this.expandIcon.setTag(null);
        this.categoryNameText.setTag(null);
        this.descriptionText.setTag(null);
        this.amountText.setTag(null);
        this.selectedUsersText.setTag(null);
        setRootTag(root);
        forceRebind();
    }

    @Override
    public void setCategory(com.gallarex.project.ui.model.events.Category category) {
        // Runs before the field is assigned so the change listener moves from the old category to
        // the new one. A null category only removes the old listener.
        updateRegistration(0, category);
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.category == variableId) {
            setCategory((com.gallarex.project.ui.model.events.Category) variable);
            return true;
        }
        return false;
    }

    public void forceRebind() {
        synchronized (this) {
            // Sets 0x4 alone. executeBindings treats it like a category change in both the 0x5 and
            // 0x7 tests, so every view is written.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        forceRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the category, is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onCategoryFieldChanged((com.gallarex.project.ui.model.events.Category) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property change into a dirty bit and returns true so a rebind is requested. Unknown
     * field ids return false and leave the views as they are.
     */
    private boolean onCategoryFieldChanged(com.gallarex.project.ui.model.events.Category Category, int fieldId) {
        // 0 marks a change of the whole object, 21 one of its selected users count
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                    // The count change gets its own bit so executeBindings can skip re-reading the
                    // name and description.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categorySelectedUsersCountInt0AndroidDatabindingViewcategorySelectedUsersCount1IntVISIBLE = 0;
        java.lang.String categorySelectedUsersCountJavaLangString = null;
        int categorySelectedUsersCount = 0;
        java.lang.String amountText = null;
        com.gallarex.project.ui.model.events.Category category = this.category;
        int amountTextInt0 = 0;
        java.lang.String categoryTotalAmount = null;
        Spanned categoryDescriptionAndroidTextHtmlFromHtmlCategoryDescription = null;
        boolean categoryDetailsExpanded1 = false;
        int categoryDetailsExpanded0 = 0;
        int descriptionLayoutInt0AndroidDatabindingViewcategoryDetailsExpanded1Int1INVISIBLE = 0;
        java.lang.String categoryCategoryName = null;
        boolean categorySelectedUsersCount01 = false;
        java.lang.String categoryAmount = null;
        float expandIconCategoryDetailsExpanded180F0F0 = 0;
        java.lang.String categoryDescription = null;
        boolean categoryDescriptionEmpty1 = false;

        // Mask 0x7 matches any change, and the inner 0x5 test excludes the case where only the
        // count bit is set. Example: after a count change dirtyFlags is 0x2, and 0x2 & 0x5 is 0.
        // Only the amount, count text, button and panel are then refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // With a null category, the description and name stay null and detailsExpanded
                // stays false.
                if (category != null) {
                    // read category.description
                    categoryDescription = category.getDescription();
                    // read category.detailsExpanded
                    categoryDetailsExpanded1 = category.isDetailsExpanded();
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if (categoryDetailsExpanded1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // Html.fromHtml parses the description markup into styled text. A null description
                // stays null instead of being parsed.
                categoryDescriptionAndroidTextHtmlFromHtmlCategoryDescription = categoryDescription != null ? Html.fromHtml(categoryDescription) : null;

                // TextUtils.isEmpty is true for both null and an empty string, so either one hides
                // the description layout below.
                categoryDescriptionEmpty1 = TextUtils.isEmpty(categoryDescription);
                // Expanded details rotate the icon 180 degrees and make the description text
                // VISIBLE. Collapsed details use 0 degrees and GONE.
                expandIconCategoryDetailsExpanded180F0F0 = categoryDetailsExpanded1 ? 180F : 0F;
                categoryDetailsExpanded0 = categoryDetailsExpanded1 ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (categoryDescriptionEmpty1) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // An empty description makes the layout INVISIBLE, which keeps its space in the
                // row, rather than GONE.
                descriptionLayoutInt0AndroidDatabindingViewcategoryDetailsExpanded1Int1INVISIBLE = categoryDescriptionEmpty1 ? View.INVISIBLE : View.VISIBLE;
            }


            // Read on every change, since both the count bit and the category bit reach this
            // block. A null category leaves the count at 0.
            if (category != null) {
                categorySelectedUsersCount = category.getSelectedUsersCount();
            }

            categorySelectedUsersCountJavaLangString = java.lang.String.valueOf(categorySelectedUsersCount);
            // Example: a count of 3 makes this true, which shows the selected users panel and
            // hides the action button. A count of 0 or below does the reverse.
            categorySelectedUsersCount01 = (categorySelectedUsersCount) > (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (categorySelectedUsersCount01) {
                    // Bit 0x10 or bit 0x8 decides which amount getter runs below, so only the
                    // amount that will be shown is fetched.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            categorySelectedUsersCountInt0AndroidDatabindingViewcategorySelectedUsersCount1IntVISIBLE = categorySelectedUsersCount01 ? View.VISIBLE : View.GONE;
            amountTextInt0 = categorySelectedUsersCount01 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x10L) != 0 && category != null) {
            categoryTotalAmount = category.getTotalAmount();
        }
        if ((dirtyFlags & 0x8L) != 0 && category != null) {
            categoryAmount = category.getAmount();
        }
        // The rupee string is looked up from the amount view's resources on each pass and placed
        // ahead of whichever amount was read.
        if ((dirtyFlags & 0x7L) != 0) {
            // with selected users the total amount is shown, else the single amount
            amountText = this.amountText.getResources().getString(R.string.rupee) + (categorySelectedUsersCount01 ? categoryTotalAmount : categoryAmount);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The action button and the selected users panel always take opposite visibilities,
            // because both come from the same count test.
            this.actionButton.setVisibility(amountTextInt0);
            this.selectedUsersLayout.setVisibility(categorySelectedUsersCountInt0AndroidDatabindingViewcategorySelectedUsersCount1IntVISIBLE);
            TextViewBindingAdapter.setText(this.amountText, amountText);
            TextViewBindingAdapter.setText(this.selectedUsersText, categorySelectedUsersCountJavaLangString);
        }
        // The name, description and expand state are written only when the category bit or the
        // rebind bit is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            this.descriptionLayout.setVisibility(descriptionLayoutInt0AndroidDatabindingViewcategoryDetailsExpanded1Int1INVISIBLE);
            TextViewBindingAdapter.setText(this.categoryNameText, categoryCategoryName);
            TextViewBindingAdapter.setText(this.descriptionText, categoryDescriptionAndroidTextHtmlFromHtmlCategoryDescription);
            this.descriptionText.setVisibility(categoryDetailsExpanded0);
            // View.setRotation exists only from API level 11, so older builds leave the icon
            // unrotated.
            if (getBuildSdkInt() >= 11) {

                this.expandIcon.setRotation(expandIconCategoryDetailsExpanded180F0F0);
            }
        }
    }
}
