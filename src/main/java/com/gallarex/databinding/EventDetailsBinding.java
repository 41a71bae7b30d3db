/*
 * Fills an event details screen from two variables. An event name is shown as an event id line. A
 * MyEventInfo record is shown as amount, status, payment method and transaction id lines, with a
 * colored status icon. Each setter sets its own dirty bit (0x1 for the name, 0x2 for the info),
 * and 0x4 marks a forced rebind. executeBindings updates only the views tied to what changed: mask
 * 0x5 covers the name line and mask 0x6 the info views. Neither variable is observed, so changes
 * inside the info object show only after setEventInfo or a rebind.
 */
package com.gallarex.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.events.MyEventInfoResponse;

public class EventDetailsBinding extends MyEventInfoBinding {

    /**
     * Ids for views with no binding tag, in slots 9 to 16. Slots 1 to 8 come from binding tags,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout2;
    private final ImageView statusIcon;
    private final LinearLayout transactionLayout;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_toolbar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.lyt_event_details, 11);
        sViewsWithIds.put(R.id.rv_registered_categories, 12);
        sViewsWithIds.put(R.id.lyt_error, 13);
        sViewsWithIds.put(R.id.img_error, 14);
        sViewsWithIds.put(R.id.tv_error, 15);
        sViewsWithIds.put(R.id.progressbar, 16);
    }

    public EventDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root, eight tagged views and eight views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private EventDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[14],
                (ImageView) bindings[10],
                (LinearLayout) bindings[2] /* infoLayout */,
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[11],
                (ConstraintLayout) bindings[9],
                (ProgressBar) bindings[16],
                (RecyclerView) bindings[12],
                (TextView) bindings[6] /* titleText */,
                (TextView) bindings[15],
                (TextView) bindings[4] /* locationText */,
                (TextView) bindings[5] /* priceText */,
                (TextView) bindings[1] /* descriptionText */,
                (TextView) bindings[8] /* statusText */
        );
        this.infoLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // statusIcon and transactionLayout are kept as private fields here because only this
        // binding changes them.
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.transactionLayout = (LinearLayout) bindings[7];
        this.transactionLayout.setTag(null);
        this.titleText.setTag(null);
        this.locationText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        forceRebind();
    }

    @Override
    public void setEventName(String eventName) {
        this.eventName = eventName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setEventInfo(MyEventInfoResponse.MyEventInfo eventInfo) {
        this.eventInfo = eventInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // eventName and eventInfo are the only accepted ids. Any other id returns false.
        if (com.gallarex.project.BR.eventName == variableId) {
            setEventName((String) variable);
            return true;
        }
        if (com.gallarex.project.BR.eventInfo == variableId) {
            setEventInfo((MyEventInfoResponse.MyEventInfo) variable);
            return true;
        }
        return false;
    }

    public void forceRebind() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x5 and the 0x6 tests, so a forced rebind rewrites every
            // bound view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventName = this.eventName;
        com.gallarex.project.ui.model.events.MyEventInfoResponse.MyEventInfo eventInfo = this.eventInfo;
        java.lang.String eventInfoPaymentMethod = null;
        Drawable statusIconDrawable = null;
        // Computed before the info block. For example, an eventName of 42 gives the text Event Id:
        // 42. Without the name bit or the rebind bit the value is null and is never applied.
        java.lang.String eventNameJavaLangObjectNullStringEventId = (dirtyFlags & 0x5L) != 0 ? "Event Id: " + eventName : null;
        java.lang.String eventInfoTotalAmountJavaLangObjectNullString;
        java.lang.String eventNameJavaLangObjectNull;
        java.lang.String eventInfoGetTransactionId;
        java.lang.String eventInfoPaymentMethodJavaLangObjectNullString;
        int eventInfo1Int0;
        int eventInfoBR0BR0Int0;

        // Reached when the info bit or the rebind bit is set. A null eventInfo leaves the four
        // source strings null and hides the info layout.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String eventInfoTotalAmount;
            java.lang.String eventInfoEventStatus;
            java.lang.String eventInfoTransactionId;
            if (eventInfo != null) {
                eventInfoPaymentMethod = eventInfo.getPaymentMethod();
                eventInfoTotalAmount = eventInfo.getTotalAmount();
                eventInfoEventStatus = eventInfo.getEventStatus();
                eventInfoTransactionId = eventInfo.getTransactionId();
            } else {
                eventInfoTotalAmount = null;
                eventInfoEventStatus = null;
                eventInfoTransactionId = null;
            }
            boolean eventInfoNull = eventInfo == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (eventInfoNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            eventInfoPaymentMethodJavaLangObjectNullString = ": " + eventInfoPaymentMethod;
            // Example: a total amount of 500 becomes a colon and a space, then the rupee resource
            // string, then 500.
            eventInfoTotalAmountJavaLangObjectNullString = ": " + this.titleText.getResources().getString(R.string.rupee) + eventInfoTotalAmount;
            eventNameJavaLangObjectNull = ": " + eventInfoEventStatus;
            // TextUtils.isEmpty counts a null id as empty, so a missing transaction id hides the
            // transaction layout.
            boolean transactionIdEmpty = TextUtils.isEmpty(eventInfoTransactionId);
            eventInfoGetTransactionId = ": " + eventInfoTransactionId;
            eventInfo1Int0 = eventInfoNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (transactionIdEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            boolean eventInfoTransactionId1;
            // The status comparison ignores case, so success and SUCCESS both pick the grey
            // circle. Any other status, or a null one, picks the red circle.
            if (eventInfoEventStatus != null) {
                eventInfoTransactionId1 = eventInfoEventStatus.equalsIgnoreCase("SUCCESS");
            } else {
                eventInfoTransactionId1 = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (eventInfoTransactionId1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            eventInfoBR0BR0Int0 = transactionIdEmpty ? View.GONE : View.VISIBLE;
            // The drawable is resolved through AppCompatResources against the icon's own context
            // on each pass.
            statusIconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(),
                    eventInfoTransactionId1 ? R.drawable.circle_shape_grey : R.drawable.circle_shape_red);
        } else {
            // Java requires these locals to be assigned on every path. These values are never
            // applied, because the views below are written only under the same 0x6 test.
            eventInfoPaymentMethodJavaLangObjectNullString = null;
            eventInfoTotalAmountJavaLangObjectNullString = null;
            eventNameJavaLangObjectNull = null;
            eventInfoGetTransactionId = null;
            eventInfo1Int0 = 0;
            eventInfoBR0BR0Int0 = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.infoLayout.setVisibility(eventInfo1Int0);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            this.transactionLayout.setVisibility(eventInfoBR0BR0Int0);
            TextViewBindingAdapter.setText(this.titleText, eventInfoTotalAmountJavaLangObjectNullString);
            // locationText receives the status line, priceText the payment method line and
            // statusText the transaction id line.
            TextViewBindingAdapter.setText(this.locationText, eventNameJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.priceText, eventInfoPaymentMethodJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.statusText, eventInfoGetTransactionId);
        }
        // The event id line changes only with the name bit or the rebind bit, independently of the
        // info views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, eventNameJavaLangObjectNullStringEventId);
        }
    }
}
