/*
 * Declares the views of a registered category card (its name, a detail title, a person count line,
 * a category amount and an expandable detail text), together with the RegisteredCategory record
 * the card displays. A subclass stores the views once and turns a record passed to
 * setRegisteredCategory into updated texts and visibilities.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.events.MyEventInfoResponse;

public abstract class RegisteredCategoryBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView categoryNameText;
    public final TextView expandedDetailsLayout;
    public final TextView detailTitleText;
    public final TextView personCountText;
    public final TextView categoryAmountText;

    /**
     * Record last given to setRegisteredCategory; the subclass reads it during each binding pass.
     */
    protected MyEventInfoResponse.RegisteredCategory registeredCategory;

    protected RegisteredCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView categoryNameText, TextView expandedDetailsLayout, TextView detailTitleText, TextView personCountText, TextView categoryAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.categoryNameText = categoryNameText;
        this.expandedDetailsLayout = expandedDetailsLayout;
        this.detailTitleText = detailTitleText;
        this.personCountText = personCountText;
        this.categoryAmountText = categoryAmountText;
    }

    public abstract void setRegisteredCategory(MyEventInfoResponse.RegisteredCategory registeredCategory);
}
