/*
 * Binds one MyEvent into a list row. The status text gets a color and background chosen by whether
 * the status is SUCCESS; the row also shows the event name and a line joining the registration
 * value with the payment method. setEvent or setVariable stores the event under bit 0x1, and
 * forceRebind uses bit 0x2. executeBindings reads the event and writes all three views whenever
 * either bit is set. The event is not observed, so edits to it show only after another setEvent or
 * a rebind.
 */
package com.gallarex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.events.MyEventsResponse;

public class MyEventItemBinding2 extends MyEventItemBinding {

    /**
     * Null because every bound view carries a binding tag, so no view has to be found by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MyEventItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout and the three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MyEventItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2] /* titleText */,
                (TextView) bindings[3] /* dateText */,
                (TextView) bindings[1] /* statusText */
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        forceRebind();
    }

    @Override
    public void setEvent(MyEventsResponse.MyEvent event) {
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.gallarex.project.BR.event == variableId) {
            setEvent((MyEventsResponse.MyEvent) variable);
            return true;
        }
        return false;
    }

    public void forceRebind() {
        synchronized (this) {
            // Replaces any pending 0x1 bit. Both values pass the 0x3 test, so the result is the
            // same full write.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyEventsResponse.MyEvent event = this.event;
        int titleTextIntSUCCESSColorAndroidColorSkyBlueAndroidColorOrange = 0;
        java.lang.String eventStatus = null;
        boolean eventStatusEqualsSuccess = false;
        java.lang.String eventPaymentMethod = null;
        java.lang.String eventEventName = null;
        java.lang.String eventRegisteredOn = null;
        java.lang.String eventPaymentMethodJavaLangObjectNullStringPaymentMethodPaymentMethod = null;
        Drawable titleTextAndroidDatabindingVieweventStatus0AndroidDatabindingGetDrawableTitleTextGetContextR_drawableSuccess_bgTitleTextGetContextR_drawableFailure_bg = null;

        // With a null event every string stays null and the status counts as not SUCCESS, so the
        // orange color and failure background are applied.
        if ((dirtyFlags & 0x3L) != 0) {

            if (event != null) {
                // read event.eventName
                eventEventName = event.getEventName();
                // read event.status
                eventStatus = event.getStatus();
                // read event.paymentMethod
                eventPaymentMethod = event.getPaymentMethod();
                // read event.registeredOn
                eventRegisteredOn = event.getRegisteredOn();
            }


            // This is an exact, case-sensitive match, so success in lower case takes the orange
            // branch.
            if (eventStatus != null) {
                // read event.status.equals("SUCCESS")
                eventStatusEqualsSuccess = eventStatus.equals("SUCCESS");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (eventStatusEqualsSuccess) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: a registeredOn value of today and a payment method of Card give
            // today(Card).
            eventPaymentMethodJavaLangObjectNullStringPaymentMethodPaymentMethod = eventRegisteredOn + '(' + eventPaymentMethod + ')';

            // getColorFromResource resolves the color id against the title view's context. It
            // gives sky_blue for SUCCESS and orange otherwise.
            titleTextIntSUCCESSColorAndroidColorSkyBlueAndroidColorOrange = ViewDataBinding.getColorFromResource(this.titleText, eventStatusEqualsSuccess ? R.color.sky_blue : R.color.orange);
            titleTextAndroidDatabindingVieweventStatus0AndroidDatabindingGetDrawableTitleTextGetContextR_drawableSuccess_bgTitleTextGetContextR_drawableFailure_bg = eventStatusEqualsSuccess ? AppCompatResources.getDrawable(titleText.getContext(), R.drawable.success_bg) : AppCompatResources.getDrawable(titleText.getContext(), R.drawable.failure_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText shows the status, and statusText shows the event name.
            TextViewBindingAdapter.setText(this.titleText, eventStatus);
            this.titleText.setTextColor(titleTextIntSUCCESSColorAndroidColorSkyBlueAndroidColorOrange);
            ViewBindingAdapter.setBackground(this.titleText, titleTextAndroidDatabindingVieweventStatus0AndroidDatabindingGetDrawableTitleTextGetContextR_drawableSuccess_bgTitleTextGetContextR_drawableFailure_bg);
            TextViewBindingAdapter.setText(this.dateText, eventPaymentMethodJavaLangObjectNullStringPaymentMethodPaymentMethod);
            TextViewBindingAdapter.setText(this.statusText, eventEventName);
        }
    }
}
