/*
 * Screen for a signed-in member that shows the current membership and account shortcuts. initViews
 * requests the page data through the view model and observes it. Each reply reaches
 * bindMembership, which fills the bound layout, toggles the consultation sections and the renewal
 * plans, wires the click handlers and sets a progress bar from the start and expiry dates. Plan
 * taps come back through showMessage, which adds the product to the cart or sends a signed-out
 * user to sign-in. Cart replies are shown by showCartMessage.
 */
package com.gallarex.project.ui.fragment.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.AccountFragmentBinding;
import com.gallarex.project.R;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.helpers.RefreshListener;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.ui.activity.account.MessageView;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.profile.ProfileActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivity;
import com.gallarex.project.ui.activity.wish_list.WishListActivity;
import com.gallarex.project.ui.fragment.home.MembershipAdapter;
import com.gallarex.project.ui.model.addcart.AddCart;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyMemberShipActivity extends BaseDataBindingActivity<MyMembershipViewModel, AccountFragmentBinding> implements MessageView, RefreshListener {

    /**
     * Assigned by MyMemberShipActivityInjector and read for the welcome line and the sign-in
     * check, so it must be set before data is bound.
     */
    UserPreferences userSession;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_member_ship;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Requesting first and observing afterwards works because LiveData replays its latest
        // value to a new active observer.
        this.viewModel.requestOtp(4444442);
        this.viewModel.membershipData.observe(this, this::bindMembership);
        this.viewModel.cartData.observe(this, this::showCartMessage);
        this.viewModel.resultLiveData.observe(this, MyMemberShipActivity::checkSubscription);

    }

    private void showCartMessage(AddCart addCart) {
        if (addCart != null) {
            // Handled the same way as on the plans screen: "0000" shows a toast and closes the
            // screen, "0001" only shows a toast, and other codes do nothing.
            switch (addCart.getCode()) {
                case "0000":
                    Toast.makeText(getApplicationContext(), addCart.getDescription(), Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case "0001":
                    Toast.makeText(getApplicationContext(), addCart.getDescription(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private static void checkSubscription(ResultWrapper resultWrapper) {


        if (resultWrapper.getCode()==444444){
            switch (resultWrapper.getStatus()){
                case SUCCESS:

                    break;
            }
        }

    }

    private void openMembershipLinks(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TOP brings up MainActivity and removes any activities
        // stacked above an existing instance. This screen then finishes, so back does not return
        // to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FupCoin_notification", 0);
        startActivity(intent);
        finish();

    }

    private void openFitnessLink(ApiResponse2 response ,View view) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        // Hands the server's fitness link to whichever app handles ACTION_VIEW for that URI. The
        // button is shown only when display_button is 1.
        i.setData(Uri.parse(response.getData().getFitnessConsultation().getLink()));
        startActivity(i);

    }

    private void openNutritionLink(ApiResponse2 response,View view) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(response.getData().getNutritionalConsultation().getLink()));
        startActivity(i);

    }

    /**
     * Expects a non-null response that has data. It runs again for each value the observer
     * receives, replacing the adapters and click handlers each time.
     */
    private void bindMembership(ApiResponse2 apiResponse2) {
       // Sets the layout's account variable to the data object, for use by expressions in the
       // layout.
       binding.setAccount(apiResponse2.getData());
       if (apiResponse2.getData().getNutritionalConsultation() != null && apiResponse2.getData().getNutritionalConsultation().getStatus()==1){
           binding.consultantsLayout.setVisibility(View.VISIBLE);
           // A status of 1 shows the block. For example, content "2 of 4" renders as Nutrition
           // Consultations Used - followed by a bold 2 of 4 in black. A null block or any other
           // status hides it.
           String data_desc =  "<font color=#000000>Nutrition Consultations Used - <b>"+apiResponse2.getData().getNutritionalConsultation().getContent() +"</b></font>";
           binding.consultantsTv.setText(Html.fromHtml(data_desc));
       }else {
           binding.consultantsLayout.setVisibility(View.GONE);
       }

       if (apiResponse2.getData().getFitnessConsultation()  != null && apiResponse2.getData().getFitnessConsultation().getStatus()==1){
           binding.fitnessconsultantsLayout.setVisibility(View.VISIBLE);
           String data_desc =  "<font color=#000000>Fitness Consultations Used - <b>"+apiResponse2.getData().getFitnessConsultation().getContent() +"</b></font>";
           binding.fitnessconsultantsTv.setText(Html.fromHtml(data_desc));
       }else {
           binding.fitnessconsultantsLayout.setVisibility(View.GONE);
       }

       // The booking buttons follow display_button alone, so a button can show while its usage
       // block is hidden.
       binding.bookConsultation.setVisibility(apiResponse2.getData().getNutritionalConsultation() != null && apiResponse2.getData().getNutritionalConsultation().getDisplayButton() == 1 ?
               View.VISIBLE : View.GONE);
       binding.bookFitnessConsultation.setVisibility(apiResponse2.getData().getFitnessConsultation() != null && apiResponse2.getData().getFitnessConsultation().getDisplayButton() == 1 ?
               View.VISIBLE : View.GONE);

       // expiryDays is inserted as it is, in bold, after the fixed lead-in text.
       String data_desc =  "<font color=#000000>Enjoy your FUP Club benefits for <b>"+apiResponse2.getData().getExpiryDays() +"</b></font>";

       binding.expiryDays.setText( Html.fromHtml(data_desc));

       binding.expiryDate.setText("Membership valid till "+apiResponse2.getData().getExpiryDate());

       binding.faqheadding.setText(apiResponse2.getData().getFaqHeading());

       binding.planType.setText(apiResponse2.getData().getMembershipPlan());

       binding.benifitsHeadding.setText(apiResponse2.getData().getBenefitsHeading());

       binding.faqsRV.setLayoutManager(new LinearLayoutManager(this));
       binding.faqsRV.setAdapter( new FaqAdapter(apiResponse2.getData().getFaqs(),this,false,this));

       binding.benifitsRv.setLayoutManager(new LinearLayoutManager(this));
       binding.benifitsRv.setAdapter(new MembershipAdapter(this,apiResponse2.getData().getBenefits(),true));

       binding.usernameTv.setText("Welcome "+userSession.getFirstname()+" "+userSession.getLastname());

       Glide.with(this).load(apiResponse2.getData().getBannerImage()).into(binding.bannerImg);

        // Only a renewal flag of 1 reveals the plans list and the renew button. Otherwise their
        // visibility stays as the layout defines it.
        if (apiResponse2.getData().getIsRenewal() == 1){
            binding.plansRV.setVisibility(View.VISIBLE);
            binding.renewbutton.setVisibility(View.VISIBLE);
            binding.plansRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            SnapHelper snapHelper = new LinearSnapHelper();
            binding.plansRV.setClipToPadding(false);
            // 100 px side padding with clipping off, plus a snap helper, centres one plan card
            // while its neighbours peek in.
            binding.plansRV.setPadding(100,0,100,50);
            snapHelper.attachToRecyclerView(binding.plansRV);

            binding.plansRV.setAdapter(new MembershipPlansAdapter(this,apiResponse2.getData().getPlans(), this));
            // With more than two plans, the list starts on the second card so cards show on both
            // sides.
            if (apiResponse2.getData().getPlans().size()>2)
                binding.plansRV.scrollToPosition(1);

        }





       binding.myOrdersTv.setOnClickListener(this::openOrders);
       binding.myProfileTv.setOnClickListener(this::openProfile);
       binding.wishListTv.setOnClickListener(this::openWishList);
       binding.rewardsTv.setOnClickListener(this::openMembershipLinks);
       // The lambdas capture this response, so the links open from the most recently bound data.
       binding.bookFitnessConsultation.setOnClickListener(view -> {
           openFitnessLink(apiResponse2,view);
       });
       binding.bookConsultation.setOnClickListener(view -> {
           openNutritionLink(apiResponse2,view);
       });
       // The renew button scrolls the page to the bottom rather than opening anything.
       binding.renewbutton.setOnClickListener(this::scrollToSection);
        String startDate=apiResponse2.getData().getStartDate();
        String expireDate=apiResponse2.getData().getExpiryDate();

        // progress bar: total membership days as max, days elapsed since the start as progress
        try {
            // The two dates arrive in different formats: the expiry date as dd MMMM yyyy with US
            // month names, and the start date as yyyy:MM:dd in the default locale.
            DateFormat simpleDateFormat = new SimpleDateFormat(
                    "dd MMMM yyyy", Locale.US);
            SimpleDateFormat simpleDateFormat1=new SimpleDateFormat(
                    "yyyy:MM:dd");
            // If either parse fails, the catch below leaves the bar unchanged and only prints the
            // stack trace.
            Date date1=simpleDateFormat1.parse(startDate);
            Date date2=simpleDateFormat.parse(expireDate);

            // Dividing milliseconds by 86,400,000 gives whole days, truncated. For example, an
            // expiry 365 days after the start gives a max of 365.
            int diffInDays = (int) ((date2.getTime() - date1.getTime())
                    / (1000 * 60 * 60 * 24));
            Date date3=new Date();
            // Days elapsed since the start, also truncated. For example, 100 days in gives
            // progress 100 of 365, and ProgressBar keeps values within 0 to max.
            int daysDff= (int) ((date3.getTime() - date1.getTime())
                    / (1000 * 60 * 60 * 24));

            // The max is set first so the new progress is not clamped against the previous max.
            binding.progress.setMax(diffInDays);
            binding.progress.setProgress(daysDff);
        }
        catch (Exception e){e.printStackTrace();}

    }

    @Override
    public void showMessage(String mProductID) {
        // A securecode of "empty", ignoring case, counts as signed out. Otherwise the add_to_cart
        // event is logged with INR and the product id before the cart request is sent.
        if (!userSession.getSecurecode().equalsIgnoreCase("empty")){
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            params.putString("currency", "INR");
            params.putString("item_id",mProductID);
            mFirebaseAnalytics.logEvent("add_to_cart", params);
            this.viewModel.addToCart(mProductID);
        }
        else{
            Intent stepIntent=new Intent(this, SignInActivity.class);
            startActivity(stepIntent);
            // finishAffinity also closes the activities beneath this one in the same affinity, so
            // sign-in starts fresh.
            finishAffinity();
        }

    }


    private void onBackClicked(View view) {
        finish();
    }
    private void openOrders(View view) {
        Intent ordersIntent=new Intent(this,UserOrderListActivity.class);
        startActivity(ordersIntent);
    }

    private void openProfile(View view) {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    private void openWishList(View view) {
        startActivity(new Intent(this, WishListActivity.class));
    }

    private void scrollToSection(View view) {
        // Posting defers the scroll until after any pending layout, so fullScroll sees the final
        // content height, including a plans list that was just made visible.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


    @Override
    public void onRefresh() {
    }
}
