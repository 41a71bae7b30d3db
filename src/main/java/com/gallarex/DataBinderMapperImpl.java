/*
 * Turns a layout resource id plus an inflated root view into the matching generated
 * ViewDataBinding for this app's data-binding layouts, and answers the reverse lookups the data
 * binding runtime asks a mapper for. A resource id is first reduced to a dense local id from 1 to
 * 38 through a SparseIntArray. A switch on that local id checks the root view's tag against the
 * one expected "layout/<name>_0" string and constructs the binding class named in that case; a
 * missing or wrong tag throws. Tag strings map back to resource ids through a HashMap, and BR
 * field ids map to their names through a SparseArray, both held in nested classes that are
 * initialized only on first use, while the forward table is filled when the outer class loads.
 */
package com.gallarex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallarex.databinding.ActivityEventRegistrationBindingImpl;
import com.gallarex.databinding.ActivityMembershipBindingImpl;
import com.gallarex.databinding.AccountFragmentBindingImpl;
import com.gallarex.databinding.ArchiveSubTitleBinding;
import com.gallarex.databinding.AttendeeDetailsBinding;
import com.gallarex.databinding.AttendeeFormBindingImpl;
import com.gallarex.databinding.CardItemBindingImpl;
import com.gallarex.databinding.CartCouponBinding;
import com.gallarex.databinding.CartOfferItemBindingImpl;
import com.gallarex.databinding.CategoryFormsBinding;
import com.gallarex.databinding.CategoryItemBinding;
import com.gallarex.databinding.CategoryNameBindingImpl;
import com.gallarex.databinding.CouponBindingImpl;
import com.gallarex.databinding.EventCardBindingImpl;
import com.gallarex.databinding.EventDetailBindingImpl;
import com.gallarex.databinding.EventDetailsBinding;
import com.gallarex.databinding.EventPaymentBindingImpl;
import com.gallarex.databinding.FaqItemBindingImpl;
import com.gallarex.databinding.FreeItemsBinding;
import com.gallarex.databinding.FreeProductCartBinding;
import com.gallarex.databinding.FreeProductSummaryBinding;
import com.gallarex.databinding.ItemCartContentBindingImpl;
import com.gallarex.databinding.ItemContentBindingImpl;
import com.gallarex.databinding.ItemPlanBindingImpl;
import com.gallarex.databinding.MembershipPlansBindingImpl;
import com.gallarex.databinding.MyEventItemBinding2;
import com.gallarex.databinding.MyEventsBinding;
import com.gallarex.databinding.OfferInfoBindingImpl;
import com.gallarex.databinding.PaymentMethodBinding;
import com.gallarex.databinding.PlanDialogBinding;
import com.gallarex.databinding.ProductItemBinding2;
import com.gallarex.databinding.ProductItemBindingImpl;
import com.gallarex.databinding.PromotionBinding;
import com.gallarex.databinding.RegisteredCategoryBindingImpl;
import com.gallarex.databinding.StepTrackerBindingImpl;
import com.gallarex.databinding.TermsConditionsBindingImpl;
import com.gallarex.databinding.WishListBindingImpl;
import com.gallarex.databinding.WishListItemBindingImpl;
import com.gallarex.project.BR;
import com.gallarex.project.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, so every method reads only the static tables and one instance can serve
 * any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 38, one per layout put into the lookup below. None is 0
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as
   * "not one of ours". Adding a layout takes a new unused positive value, a put in the static
   * block, a case in the switch and a tag entry in InnerLayoutIdLookup; leaving any of them out
   * makes lookups for it return null or 0.
   */
  private static final int LAYOUT_ACTIVITYAPPLYCOUPAN = 1;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYEVENTREGISTRATION = 3;

  private static final int LAYOUT_ACTIVITYMEMBERSHIP = 4;

  private static final int LAYOUT_ACTIVITYMYEVENTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYMYEVENTS = 6;

  private static final int LAYOUT_ACTIVITYMYMEMBERSHIP = 7;

  private static final int LAYOUT_ACTIVITYPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYSPECIALOFFERS = 9;

  private static final int LAYOUT_ACTIVITYSTEPTRACKER = 10;

  private static final int LAYOUT_ACTIVITYWISHLIST = 11;

  private static final int LAYOUT_FRGAMENTEVENTREGISTRATIONFORMS = 12;

  private static final int LAYOUT_ITEMARCHIVESUBLIST = 13;

  private static final int LAYOUT_ITEMAVAILABLEOFFER = 14;

  private static final int LAYOUT_ITEMCARTAVAILABLEOFFERS = 15;

  private static final int LAYOUT_ITEMCARTCONTENT = 16;

  private static final int LAYOUT_ITEMCONTENT = 17;

  private static final int LAYOUT_ITEMCOUPONSCODES = 18;

  private static final int LAYOUT_ITEMEVENTCATEGORY = 19;

  private static final int LAYOUT_ITEMEVENTFORM = 20;

  private static final int LAYOUT_ITEMEVENTFORM2 = 21;

  private static final int LAYOUT_ITEMEVENTPREVIEW = 22;

  private static final int LAYOUT_ITEMFORMCATEGORYHEADING = 23;

  private static final int LAYOUT_ITEMFREEITEMS = 24;

  private static final int LAYOUT_ITEMFREEPRODUCTSSECTIONS = 25;

  private static final int LAYOUT_ITEMFREEITEMSFLAVOURS = 26;

  private static final int LAYOUT_ITEMMEMBERSHIPBENIFITS = 27;

  private static final int LAYOUT_ITEMMEMBERSHIPFAQ = 28;

  private static final int LAYOUT_ITEMMEMBERSHIPHELPSCREEN = 29;

  private static final int LAYOUT_ITEMMEMBERSHIPPLANS = 30;

  private static final int LAYOUT_ITEMMYEVENTS = 31;

  private static final int LAYOUT_ITEMPROMOTIONALBANNERS = 32;

  private static final int LAYOUT_ITEMSPECIALOFFEREMPTYVIEW = 33;

  private static final int LAYOUT_ITEMSPECIALPRODUCTSADAPTER = 34;

  private static final int LAYOUT_ITEMTERMSCONDITIONSCHECK = 35;

  private static final int LAYOUT_ITEMWISHLIST = 36;

  private static final int LAYOUT_MEMBERSHIPPLANSBOTTOMSHEET = 37;

  /**
   * Highest local id; it equals the number of layouts and the initial capacity given to both
   * 38-entry tables.
   */
  private static final int LAYOUT_SPINNERPYMENTLIST = 38;

  // Maps resource layout ids to the local ids used in the switches below.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs an R.layout id with its local id. The same 38 layouts appear in the same
    // order in the switch and in InnerLayoutIdLookup, and keeping the three in step is what makes
    // a lookup round-trip. Example: R.layout.item_content stored under 17 reaches case
    // LAYOUT_ITEMCONTENT, whose tag "layout/item_content_0" getLayoutId maps back to
    // R.layout.item_content.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_coupan, LAYOUT_ACTIVITYAPPLYCOUPAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_registration, LAYOUT_ACTIVITYEVENTREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_ship, LAYOUT_ACTIVITYMEMBERSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_event_details, LAYOUT_ACTIVITYMYEVENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_events, LAYOUT_ACTIVITYMYEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_member_ship, LAYOUT_ACTIVITYMYMEMBERSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_offers, LAYOUT_ACTIVITYSPECIALOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_tracker, LAYOUT_ACTIVITYSTEPTRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgament_event_registration_forms, LAYOUT_FRGAMENTEVENTREGISTRATIONFORMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_sublist, LAYOUT_ITEMARCHIVESUBLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_offer, LAYOUT_ITEMAVAILABLEOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_available_offers, LAYOUT_ITEMCARTAVAILABLEOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_content, LAYOUT_ITEMCARTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, LAYOUT_ITEMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupons_codes, LAYOUT_ITEMCOUPONSCODES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_category, LAYOUT_ITEMEVENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_form, LAYOUT_ITEMEVENTFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_form_2, LAYOUT_ITEMEVENTFORM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_preview, LAYOUT_ITEMEVENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_category_heading, LAYOUT_ITEMFORMCATEGORYHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_items, LAYOUT_ITEMFREEITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_products_sections, LAYOUT_ITEMFREEPRODUCTSSECTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freeitems_flavours, LAYOUT_ITEMFREEITEMSFLAVOURS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership_benifits, LAYOUT_ITEMMEMBERSHIPBENIFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership_faq, LAYOUT_ITEMMEMBERSHIPFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership_help_screen, LAYOUT_ITEMMEMBERSHIPHELPSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership_plans, LAYOUT_ITEMMEMBERSHIPPLANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myevents, LAYOUT_ITEMMYEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotional_banners, LAYOUT_ITEMPROMOTIONALBANNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_offer_empty_view, LAYOUT_ITEMSPECIALOFFEREMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_products_adapter, LAYOUT_ITEMSPECIALPRODUCTSADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_conditions_check, LAYOUT_ITEMTERMSCONDITIONSCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list, LAYOUT_ITEMWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_plans_bottom_sheet, LAYOUT_MEMBERSHIPPLANSBOTTOMSHEET);
        // Runs once, when the outer class is first loaded, before any getDataBinder call can read
        // the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_pyment_list, LAYOUT_SPINNERPYMENTLIST);
      }

  /**
   * Lists other mappers for the runtime to consult as well; here that is a single mapper from the
   * library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and a new mapper object; the capacity of 1 matches the single
    // add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Ids this class does not know reduce to 0 and fall
   * through to null without touching the view. For a known id the root view must carry a non-null
   * tag equal to the one string expected for that layout, otherwise the call throws rather than
   * returning a binding for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, for example an R.layout id that was never put
    // into the lookup above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids. Every value stored in the lookup is between 1 and 38 and
    // has its own case below, so once this test passes the switch always either returns or throws
    // and never reaches the final return.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only after a known layout id, so a null view with an unknown id
      // still yields null, while a null view with a known id throws NullPointerException here.
      final Object tag = view.getTag();
      // A view with no tag at all fails with a RuntimeException, which is distinct from the
      // IllegalArgumentException thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with "layout/<layout name>_0", construct
      // the binding class named in that case with the given component and view when equal, and
      // otherwise throw IllegalArgumentException naming the layout and showing the tag received.
      // The class built for a layout is fixed by its case, so go by the case rather than by
      // matching names.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYCOUPAN: {
          // The string literal comes first in equals, so a tag of another type, such as an
          // Integer, is simply unequal and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/activity_apply_coupan_0".equals(tag)) {
            return new CouponBindingImpl(component, view);
          }
          // Example: a view tagged "layout/activity_apply_coupan_1" passed with
          // R.layout.activity_apply_coupan ends here, because only the exact _0 string is
          // accepted.
          throw new IllegalArgumentException("The tag for activity_apply_coupan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          if ("layout/activity_event_details_0".equals(tag)) {
            return new EventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTREGISTRATION: {
          if ("layout/activity_event_registration_0".equals(tag)) {
            return new ActivityEventRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIP: {
          if ("layout/activity_member_ship_0".equals(tag)) {
            return new ActivityMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEVENTDETAILS: {
          if ("layout/activity_my_event_details_0".equals(tag)) {
            return new EventDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEVENTS: {
          if ("layout/activity_my_events_0".equals(tag)) {
            return new MyEventsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEMBERSHIP: {
          if ("layout/activity_my_member_ship_0".equals(tag)) {
            return new AccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_member_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new EventPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALOFFERS: {
          if ("layout/activity_special_offers_0".equals(tag)) {
            return new MembershipPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPTRACKER: {
          if ("layout/activity_step_tracker_0".equals(tag)) {
            return new StepTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLIST: {
          if ("layout/activity_wish_list_0".equals(tag)) {
            return new WishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGAMENTEVENTREGISTRATIONFORMS: {
          if ("layout/frgament_event_registration_forms_0".equals(tag)) {
            return new CategoryFormsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frgament_event_registration_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHIVESUBLIST: {
          if ("layout/item_archive_sublist_0".equals(tag)) {
            return new ArchiveSubTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archive_sublist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEOFFER: {
          if ("layout/item_available_offer_0".equals(tag)) {
            return new OfferInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTAVAILABLEOFFERS: {
          if ("layout/item_cart_available_offers_0".equals(tag)) {
            return new CartOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_available_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTCONTENT: {
          if ("layout/item_cart_content_0".equals(tag)) {
            return new ItemCartContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENT: {
          if ("layout/item_content_0".equals(tag)) {
            return new ItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONSCODES: {
          if ("layout/item_coupons_codes_0".equals(tag)) {
            return new CartCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons_codes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTCATEGORY: {
          if ("layout/item_event_category_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTFORM: {
          if ("layout/item_event_form_0".equals(tag)) {
            return new AttendeeDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_form is invalid. Received: " + tag);
        }
        // The tag differs from the item_event_form case only by the "_2" in the layout name,
        // giving "layout/item_event_form_2_0"; a view tagged "layout/item_event_form_0" passed
        // with this layout id fails here with IllegalArgumentException.
        case  LAYOUT_ITEMEVENTFORM2: {
          if ("layout/item_event_form_2_0".equals(tag)) {
            return new AttendeeFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_form_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTPREVIEW: {
          if ("layout/item_event_preview_0".equals(tag)) {
            return new RegisteredCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMCATEGORYHEADING: {
          if ("layout/item_form_category_heading_0".equals(tag)) {
            return new CategoryNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_category_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEITEMS: {
          if ("layout/item_free_items_0".equals(tag)) {
            return new FreeProductCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEPRODUCTSSECTIONS: {
          if ("layout/item_free_products_sections_0".equals(tag)) {
            return new FreeItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_products_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEITEMSFLAVOURS: {
          if ("layout/item_freeitems_flavours_0".equals(tag)) {
            return new FreeProductSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_freeitems_flavours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERSHIPBENIFITS: {
          if ("layout/item_membership_benifits_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_membership_benifits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERSHIPFAQ: {
          if ("layout/item_membership_faq_0".equals(tag)) {
            return new FaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_membership_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERSHIPHELPSCREEN: {
          if ("layout/item_membership_help_screen_0".equals(tag)) {
            return new EventCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_membership_help_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERSHIPPLANS: {
          if ("layout/item_membership_plans_0".equals(tag)) {
            return new ItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_membership_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYEVENTS: {
          if ("layout/item_myevents_0".equals(tag)) {
            return new MyEventItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myevents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTIONALBANNERS: {
          if ("layout/item_promotional_banners_0".equals(tag)) {
            return new PromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotional_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALOFFEREMPTYVIEW: {
          if ("layout/item_special_offer_empty_view_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_offer_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALPRODUCTSADAPTER: {
          if ("layout/item_special_products_adapter_0".equals(tag)) {
            return new ProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_products_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERMSCONDITIONSCHECK: {
          if ("layout/item_terms_conditions_check_0".equals(tag)) {
            return new TermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_terms_conditions_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISHLIST: {
          if ("layout/item_wish_list_0".equals(tag)) {
            return new WishListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPPLANSBOTTOMSHEET: {
          if ("layout/membership_plans_bottom_sheet_0".equals(tag)) {
            return new PlanDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for membership_plans_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case, for the highest local id, 38; no default branch follows because every stored
        // local id already has a case.
        case  LAYOUT_SPINNERPYMENTLIST: {
          if ("layout/spinner_pyment_list_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
          }
          // As in every case, the message carries the received tag so a mismatch between layout id
          // and view can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for spinner_pyment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id was 0, that is when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload taking several root views for one layout. It returns null for a null or empty array
   * and for an unknown layout id. For a known id it reads only the first view's tag and throws
   * when that tag is null; if the tag is present it also returns null, because no branch here
   * constructs a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, so the same 0-means-unknown rule applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; later views' tags are never read, and a null first
      // element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag string to its R.layout id, with 0 meaning unknown,
   * the same "no value" convention the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what triggers its static initializer on the first call.
    // Example: "layout/item_wish_list_0" gives R.layout.item_wish_list, while
    // "layout/item_wish_list" without the _0 suffix is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null value, so a missing entry returns 0 instead of throwing
    // NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id back into its field name, for example BR.city into "city". An id that is
   * not among the 24 entries gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so the 24 names are only built once a conversion
    // is actually requested.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the BR id to name map for convertBrIdToString, one entry per BR field.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 24 equals the number of puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // BR._all is stored alongside the named fields, so its id converts to "_all" like any other.
      // Each string is exactly the name of the BR field it is keyed by, so a renamed field needs
      // its string changed too or conversion returns the old name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.account, "account");
      sKeys.put(BR.bloadGroup, "bloadGroup");
      sKeys.put(BR.cartModel, "cartModel");
      sKeys.put(BR.category, "category");
      sKeys.put(BR.city, "city");
      sKeys.put(BR.dob, "dob");
      sKeys.put(BR.event, "event");
      sKeys.put(BR.eventData, "eventData");
      sKeys.put(BR.eventInfo, "eventInfo");
      sKeys.put(BR.eventName, "eventName");
      sKeys.put(BR.faq, "faq");
      sKeys.put(BR.fetchingPincode, "fetchingPincode");
      sKeys.put(BR.form, "form");
      sKeys.put(BR.freeProduct, "freeProduct");
      sKeys.put(BR.gender, "gender");
      sKeys.put(BR.gender_error, "gender_error");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.offerInfo, "offerInfo");
      sKeys.put(BR.offerModel, "offerModel");
      sKeys.put(BR.registeredCategory, "registeredCategory");
      sKeys.put(BR.selectedUsersCount, "selectedUsersCount");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.wishListItem, "wishListItem");
    }
  }

  /**
   * Tag-string to R.layout id table read only by getLayoutId. As a nested class it is initialized
   * on first access, so its 38 entries are built when a tag lookup first happens rather than when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings, which SparseArray cannot key on; the
     * capacity of 38 matches the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Every key here is the exact string tested in the matching getDataBinder case, so the two
      // must change together. Keys are unique; a duplicate put would overwrite the earlier entry
      // and leave one layout unreachable from its tag.
      sKeys.put("layout/activity_apply_coupan_0", R.layout.activity_apply_coupan);
      sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
      sKeys.put("layout/activity_event_registration_0", R.layout.activity_event_registration);
      sKeys.put("layout/activity_member_ship_0", R.layout.activity_member_ship);
      sKeys.put("layout/activity_my_event_details_0", R.layout.activity_my_event_details);
      sKeys.put("layout/activity_my_events_0", R.layout.activity_my_events);
      sKeys.put("layout/activity_my_member_ship_0", R.layout.activity_my_member_ship);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_special_offers_0", R.layout.activity_special_offers);
      sKeys.put("layout/activity_step_tracker_0", R.layout.activity_step_tracker);
      sKeys.put("layout/activity_wish_list_0", R.layout.activity_wish_list);
      sKeys.put("layout/frgament_event_registration_forms_0", R.layout.frgament_event_registration_forms);
      sKeys.put("layout/item_archive_sublist_0", R.layout.item_archive_sublist);
      sKeys.put("layout/item_available_offer_0", R.layout.item_available_offer);
      sKeys.put("layout/item_cart_available_offers_0", R.layout.item_cart_available_offers);
      sKeys.put("layout/item_cart_content_0", R.layout.item_cart_content);
      sKeys.put("layout/item_content_0", R.layout.item_content);
      sKeys.put("layout/item_coupons_codes_0", R.layout.item_coupons_codes);
      sKeys.put("layout/item_event_category_0", R.layout.item_event_category);
      sKeys.put("layout/item_event_form_0", R.layout.item_event_form);
      sKeys.put("layout/item_event_form_2_0", R.layout.item_event_form_2);
      sKeys.put("layout/item_event_preview_0", R.layout.item_event_preview);
      sKeys.put("layout/item_form_category_heading_0", R.layout.item_form_category_heading);
      sKeys.put("layout/item_free_items_0", R.layout.item_free_items);
      sKeys.put("layout/item_free_products_sections_0", R.layout.item_free_products_sections);
      sKeys.put("layout/item_freeitems_flavours_0", R.layout.item_freeitems_flavours);
      sKeys.put("layout/item_membership_benifits_0", R.layout.item_membership_benifits);
      sKeys.put("layout/item_membership_faq_0", R.layout.item_membership_faq);
      sKeys.put("layout/item_membership_help_screen_0", R.layout.item_membership_help_screen);
      sKeys.put("layout/item_membership_plans_0", R.layout.item_membership_plans);
      sKeys.put("layout/item_myevents_0", R.layout.item_myevents);
      sKeys.put("layout/item_promotional_banners_0", R.layout.item_promotional_banners);
      sKeys.put("layout/item_special_offer_empty_view_0", R.layout.item_special_offer_empty_view);
      sKeys.put("layout/item_special_products_adapter_0", R.layout.item_special_products_adapter);
      sKeys.put("layout/item_terms_conditions_check_0", R.layout.item_terms_conditions_check);
      sKeys.put("layout/item_wish_list_0", R.layout.item_wish_list);
      sKeys.put("layout/membership_plans_bottom_sheet_0", R.layout.membership_plans_bottom_sheet);
      // Last of the 38 entries, mirroring LAYOUT_SPINNERPYMENTLIST, the highest local id in the
      // forward lookup.
      sKeys.put("layout/spinner_pyment_list_0", R.layout.spinner_pyment_list);
    }
  }
}
