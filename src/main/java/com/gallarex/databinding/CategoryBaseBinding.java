/*
 * Holds the eleven view references of a category item layout and the Category it shows. How the
 * category reaches the views is left to subclasses through setCategory. The views are passed in
 * once by the constructor and stay fixed for the binding's lifetime.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.events.Category;

public abstract class CategoryBaseBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView decreaseButton;
    public final ImageView increaseButton;
    public final FrameLayout addUsersLayout;
    public final LinearLayout descriptionLayout;
    public final ConstraintLayout selectedUsersLayout;
    public final TextView categoryNameText;
    public final TextView descriptionText;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView selectedUsersText;

    /**
     * The last category given to setCategory. Subclasses read it when refreshing views, and it may
     * be null.
     */
    protected Category category;

    /**
     * localFieldCount is handed on to ViewDataBinding and sets how many observable objects the
     * subclass can register. CategoryItemBinding passes 1.
     */
    protected CategoryBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button actionButton, ImageView decreaseButton, ImageView increaseButton,
                                  FrameLayout addUsersLayout, LinearLayout descriptionLayout,
                                  ConstraintLayout selectedUsersLayout, TextView categoryNameText, TextView descriptionText,
                                  TextView detailText, TextView amountText, TextView selectedUsersText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.addUsersLayout = addUsersLayout;
        this.descriptionLayout = descriptionLayout;
        this.selectedUsersLayout = selectedUsersLayout;
        this.categoryNameText = categoryNameText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.selectedUsersText = selectedUsersText;
    }

    /**
     * Implementations store the category and schedule a rebind of the views.
     */
    public abstract void setCategory(Category category);

}
