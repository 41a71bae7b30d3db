/*
 * Binds an event detail response to the event screen. setEventData stores the data and marks it
 * dirty, requestRebind schedules executeBindings, and executeBindings copies event, contact and
 * terms fields into the views and derives visibility, rotation and line limits from them. The
 * views without an entry in sViewsWithIds, slots 1 to 16, are exactly the ones executeBindings
 * writes to, and the constructor clears their tags after mapping. The mDirtyFlags word is the only
 * state shared between the setters and the binding pass, and it is read and written only under the
 * instance lock.
 */
package com.gallarex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ViewBindingAdapters;
import com.gallarex.project.ui.model.events.EventDetailResponse;

public class EventDetailBindingImpl extends EventDetailBinding {
  /**
   * Maps each id-bearing view to slots 17 to 42. mapBindings sizes the array at 43, so slot 42 is
   * the last.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.motion_layout, 17);
    sViewsWithIds.put(R.id.lyt_toolbar, 18);
    sViewsWithIds.put(R.id.iv_back, 19);
    sViewsWithIds.put(R.id.iv_share, 20);
    sViewsWithIds.put(R.id.iv_event_image, 21);
    sViewsWithIds.put(R.id.lyt_dummy, 22);
    sViewsWithIds.put(R.id.lyt_body, 23);
    sViewsWithIds.put(R.id.lyt_place, 24);
    sViewsWithIds.put(R.id.tv_view_on_map, 25);
    sViewsWithIds.put(R.id.divider1, 26);
    sViewsWithIds.put(R.id.lyt_read_more, 27);
    sViewsWithIds.put(R.id.lyt_read_more_header, 28);
    sViewsWithIds.put(R.id.tv_more_information_lable, 29);
    sViewsWithIds.put(R.id.lyt_terms_conditions, 30);
    sViewsWithIds.put(R.id.lyt_terms_conditions_header, 31);
    sViewsWithIds.put(R.id.lable_terms_conditions, 32);
    sViewsWithIds.put(R.id.lyt_contact_us, 33);
    sViewsWithIds.put(R.id.tv_contact_us_lable, 34);
    sViewsWithIds.put(R.id.fragment_container, 35);
    sViewsWithIds.put(R.id.lyt_registration, 36);
    sViewsWithIds.put(R.id.btn_register, 37);
    sViewsWithIds.put(R.id.lyt_progress, 38);
    sViewsWithIds.put(R.id.progressbar, 39);
    sViewsWithIds.put(R.id.lyt_error, 40);
    sViewsWithIds.put(R.id.img_error, 41);
    sViewsWithIds.put(R.id.tv_error, 42);
  }

  /**
   * Bit 0x1 is set by setEventData and bit 0x2 by markDirty, and executeBindings tests both with
   * mask 3. The initial -1 has both bits set, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slot 16 has no field in EventDetailBinding but takes the same visibility as tvFees.
   */
  private final TextView mboundView16;

  /**
   * Slot 8 has no field in EventDetailBinding and is rotated by the terms expanded state.
   */
  private final ImageView mboundView8;

  public EventDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds)
    );
  }
  private EventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot the matching base-constructor parameter expects. For example,
    // tvInfo comes from slot 34, which is the id R.id.tv_contact_us_lable, and lytTopParent comes
    // from slot 0, the root.
    super(bindingComponent, root, 0
    , (android.widget.Button) bindings[37]
    , (android.view.View) bindings[26]
    , (android.widget.FrameLayout) bindings[35]
    , (android.widget.ImageView) bindings[41]
    , (android.widget.ImageView) bindings[19]
    , (android.widget.ImageView) bindings[6]
    , (android.widget.ImageView) bindings[21]
    , (android.widget.ImageView) bindings[20]
    , (android.widget.TextView) bindings[32]
    , (androidx.core.widget.NestedScrollView) bindings[23]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
    , (android.widget.LinearLayout) bindings[3]
    , (android.widget.LinearLayout) bindings[22]
    , (android.widget.LinearLayout) bindings[40]
    , (android.widget.LinearLayout) bindings[24]
    , (android.widget.RelativeLayout) bindings[38]
    , (android.widget.LinearLayout) bindings[27]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
    , (android.widget.FrameLayout) bindings[0]
    , (android.widget.LinearLayout) bindings[30]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
    , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
    , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[17]
    , (android.widget.ProgressBar) bindings[39]
    , (android.widget.TextView) bindings[10]
    , (android.widget.TextView) bindings[13]
    , (android.widget.TextView) bindings[11]
    , (android.widget.TextView) bindings[34]
    , (android.widget.TextView) bindings[12]
    , (android.widget.TextView) bindings[42]
    , (android.widget.TextView) bindings[5]
    , (android.widget.TextView) bindings[14]
    , (android.widget.TextView) bindings[1]
    , (android.widget.TextView) bindings[4]
    , (android.widget.TextView) bindings[2]
    , (android.widget.TextView) bindings[15]
    , (android.widget.TextView) bindings[7]
    , (android.widget.TextView) bindings[29]
    , (android.widget.TextView) bindings[9]
    , (android.widget.TextView) bindings[25]
    );
    // Clears the tags left on the views that the pass writes to. setRootTag below then attaches
    // this binding to the root instead.
    this.ivReadMoreArrow.setTag(null);
    this.lytEventDate.setTag(null);
    this.lytTopParent.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvCompanyName.setTag(null);
    this.tvCompanyEmail.setTag(null);
    this.tvCompanyTollFree.setTag(null);
    this.tvCompanyPhone.setTag(null);
    this.tvAddress.setTag(null);
    this.tvFees.setTag(null);
    this.tvEventCategory.setTag(null);
    this.tvEventDate.setTag(null);
    this.tvEventTitle.setTag(null);
    this.tvGst.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTermsConditions.setTag(null);
    // After the root tag is set, markDirty sets bit 0x2 and schedules the first pass.
    setRootTag(root);
    markDirty();
  }
  @Override
  public void setEventData(EventDetailResponse.Data EventData) {

    // The field is assigned before the flag is set under the lock, so a pass that sees bit 0x1
    // also reads the new data.
    this.mEventData = EventData;
    synchronized(this) {
      // OR keeps a pending markDirty bit instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    // Schedules a later executeBindings rather than binding at once, so several calls before the
    // pass share one recompute.
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.eventData is accepted and any other id returns false. A value of another type fails
    // the cast with ClassCastException.
    if (com.gallarex.project.BR.eventData == variableId) {
      setEventData((EventDetailResponse.Data) variable);
      return true;
    }
    return false;
  }

  public void markDirty() {
    synchronized(this) {
      // Assigns rather than ORs, replacing a pending 0x1. This changes nothing, because mask 3
      // treats both bits alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    markDirty();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a setter running during the pass sets fresh
      // bits and leads to another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once into a local, so every value below comes from the same object even if setEventData
    // replaces it mid-pass.
    EventDetailResponse.Data eventData = mEventData;
    // Nonzero for either bit, so markDirty and setEventData lead to the same full recompute.
    long eventDataDirty = dirtyFlags & 3L;
    String companyName;
    String email;
    boolean gstEmpty;
    int phoneVisibility;
    int dateVisibility;
    int feesVisibility;
    int termsMaxLines;
    String mobile;
    String termsText;
    int moreMaxLines;
    boolean amountEmpty;
    String feesText;
    String gstLabel;
    int termsVisibility;
    String tollfree;
    int moreRotation;
    String eventName;
    String eventCategoryName;
    String eventPlace;
    String description;
    String dateTimeText;
    int termsRotation;
    if (eventDataDirty != 0L) {
      EventDetailResponse.Contact contact;
      EventDetailResponse.TermsConditions termsConditions;
      EventDetailResponse.Event event;
      boolean termsConditionsExpanded;
      boolean moreExpanded;
      // With null data every text is null, both sections count as collapsed, and the terms, phone,
      // date, fees and GST views all end up GONE.
      if (eventData != null) {
        contact = eventData.getContact();
        termsConditions = eventData.getTermsConditions();
        event = eventData.getEvent();
        termsConditionsExpanded = eventData.isTermsConditionsExpanded();
        moreExpanded = eventData.isMoreExpanded();
      } else {
        contact = null;
        termsConditions = null;
        event = null;
        moreExpanded = false;
        termsConditionsExpanded = false;
      }
      if (eventDataDirty != 0L) {
        if (termsConditionsExpanded) {
          dirtyFlags |= 8L | 512L;
        } else {
          dirtyFlags |= 4L | 256L;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        if (moreExpanded) {
          dirtyFlags |= 0x2000L | 524288L;
        } else {
          dirtyFlags |= 0x1000L | 262144L;
        }
      }
      if (contact != null) {
        email = contact.getEmail();
        mobile = contact.getMobile();
        tollfree = contact.getTollfree();
        companyName = contact.getCompanyName();
      } else {
        companyName = null;
        email = null;
        mobile = null;
        tollfree = null;
      }
      // termsMissing depends only on the terms object, not its text: terms present with null data
      // still leave the terms view visible.
      termsText = termsConditions != null ? termsConditions.getData() : null;
      boolean termsMissing = termsConditions == null;
      // An expanded section turns its arrow by 180 degrees and lifts its line limit to
      // Integer.MAX_VALUE. A collapsed one shows 0 degrees and one line.
      termsRotation = termsConditionsExpanded ? 180 : 0;
      termsMaxLines = termsConditionsExpanded ? Integer.MAX_VALUE : 1;
      moreMaxLines = moreExpanded ? Integer.MAX_VALUE : 1;
      moreRotation = moreExpanded ? 180 : 0;
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= termsMissing ? 131072L : 65536L;
      }
      String eventDate;
      String eventTime;
      String gstText;
      String amount;
      if (event != null) {
        eventDate = event.getEventDate();
        eventName = event.getEventName();
        eventCategoryName = event.getEventCategoryName();
        amount = event.getAmount();
        gstText = event.getGstText();
        eventPlace = event.getEventPlace();
        eventTime = event.getEventTime();
        description = event.getDescription();
      } else {
        eventDate = null;
        amount = null;
        eventTime = null;
        gstText = null;
        eventName = null;
        eventCategoryName = null;
        eventPlace = null;
        description = null;
      }
      // TextUtils.isEmpty treats null and "" alike, so a missing or blank mobile hides the phone
      // view.
      boolean mobileEmpty = TextUtils.isEmpty(mobile);
      // 8 is View.GONE, 0 is View.VISIBLE
      termsVisibility = termsMissing ? 8 : 0;
      // With date "D" and time "T", the final date text is "D T". Only a null eventDate sets
      // dateVisibility to GONE.
      String datePrefix = eventDate + " ";
      boolean dateMissing = eventDate == null;
      // The resources come from tvFees, so the rupee text follows that view's context. For
      // example, amount "500" gives the R.string.rupee text followed by "500".
      feesText = tvFees.getResources().getString(R.string.rupee) + amount;
      amountEmpty = TextUtils.isEmpty(amount);
      gstEmpty = TextUtils.isEmpty(gstText);
      // A gstText of "incl. tax" becomes "(incl. tax)" once the closing parenthesis is added
      // below.
      String gstPrefix = "(" + gstText;
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= mobileEmpty ? 32L : 16L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= dateMissing ? 2048L : 1024L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= amountEmpty ? 2097152L : 1048576L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= gstEmpty ? 32768L : 16384L;
      }
      phoneVisibility = mobileEmpty ? 8 : 0;
      dateTimeText = datePrefix + eventTime;
      dateVisibility = dateMissing ? 8 : 0;
      feesVisibility = amountEmpty ? 8 : 0;
      gstLabel = gstPrefix + ")";
    } else {
      companyName = null;
      feesText = null;
      eventPlace = null;
      tollfree = null;
      eventCategoryName = null;
      mobile = null;
      email = null;
      description = null;
      gstLabel = null;
      eventName = null;
      dateTimeText = null;
      termsText = null;
      gstEmpty = false;
      phoneVisibility = 0;
      moreRotation = 0;
      termsRotation = 0;
      dateVisibility = 0;
      feesVisibility = 0;
      amountEmpty = false;
      termsVisibility = 0;
      termsMaxLines = 0;
      moreMaxLines = 0;
    }
    long gstDirty = dirtyFlags & 3L;
    int gstVisibility;
    if (gstDirty != 0L) {
      // the GST label is hidden when either the amount or the GST text is empty
      boolean gstHidden = amountEmpty;
      if (gstEmpty) {
        gstHidden = true;
      }
      if (gstDirty != 0L) {
        dirtyFlags |= gstHidden ? 128L : 64L;
      }
      gstVisibility = gstHidden ? 8 : 0;
    } else {
      gstVisibility = 0;
    }
    if ((dirtyFlags & 3L) != 0L) {
      // View.setRotation exists from API 11, so older builds leave both arrows unrotated while the
      // rest still binds.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        ivReadMoreArrow.setRotation(moreRotation);
        mboundView8.setRotation(termsRotation);
      }
      // Slot 16 and tvFees both take feesVisibility, so they appear and disappear together.
      lytEventDate.setVisibility(dateVisibility);
      mboundView16.setVisibility(feesVisibility);
      // TextViewBindingAdapter.setText compares the new text with the current one and returns
      // early when they are equal.
      TextViewBindingAdapter.setText(tvCompanyName, companyName);
      TextViewBindingAdapter.setText(tvCompanyEmail, email);
      TextViewBindingAdapter.setText(tvCompanyTollFree, tollfree);
      TextViewBindingAdapter.setText(tvCompanyPhone, mobile);
      tvCompanyPhone.setVisibility(phoneVisibility);
      TextViewBindingAdapter.setText(tvAddress, eventPlace);
      tvFees.setVisibility(feesVisibility);
      TextViewBindingAdapter.setText(tvFees, feesText);
      TextViewBindingAdapter.setText(tvEventCategory, eventCategoryName);
      TextViewBindingAdapter.setText(tvEventDate, dateTimeText);
      TextViewBindingAdapter.setText(tvEventTitle, eventName);
      tvGst.setVisibility(gstVisibility);
      TextViewBindingAdapter.setText(tvGst, gstLabel);
      // The description and terms texts go through ViewBindingAdapters.setHtmlText instead of the plain
      // text adapter.
      ViewBindingAdapters.setHtmlText(tvDescription, description);
      // The line limit reflects isMoreExpanded only as of this pass. Since no observable fields
      // are tracked, toggling that flag on the data needs a new setEventData or markDirty before
      // the view changes.
      tvDescription.setMaxLines(moreMaxLines);
      tvTermsConditions.setVisibility(termsVisibility);
      ViewBindingAdapters.setHtmlText(tvTermsConditions, termsText);
      tvTermsConditions.setMaxLines(termsMaxLines);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit remains, including the initial -1, until executeBindings takes the
    // snapshot and clears the word.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered to report here, and the
    // method returns false.
    switch (localFieldId) {
    }
    return false;
  }

}
