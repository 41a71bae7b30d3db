/*
 * Screen that lists membership plans, benefits and FAQs and lets the user add a plan to the cart.
 * initViews asks the view model for the page data and then observes three LiveData streams: page
 * data goes to bindMembership, add-to-cart replies go to showCartMessage, and status wrappers go
 * to checkSubscription. A plan tap reaches showMessage. For a signed-in user it logs an analytics
 * event and adds the product to the cart; a signed-out user is sent to sign-in.
 */
package com.gallarex.project.ui.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.ActivityMembershipBinding;
import com.gallarex.project.R;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.helpers.RefreshListener;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.ui.activity.account.MessageView;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.fragment.home.MembershipAdapter;
import com.gallarex.project.ui.model.addcart.AddCart;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class MemberShipActivity extends BaseDataBindingActivity<AccountViewModel, ActivityMembershipBinding> implements MessageView, RefreshListener {

    /**
     * Session read by showMessage, so it has to be assigned before any plan can be added.
     */
    UserPreferences userSession;

    private int position=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_ship;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        // Sending the request before observing loses nothing, because LiveData keeps the latest
        // value and hands it to an observer once that observer registers with an active lifecycle.
        this.viewModel.sendOtp(444444);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        this.viewModel.otpResult.observe(this,this::bindMembership);
        this.viewModel.addCartResult.observe(this, this::showCartMessage);
        this.viewModel.resultLiveData.observe(this, MemberShipActivity::checkSubscription);
    }


    @Override
    public void showMessage(String mProductID) {
        // A securecode equal to "empty", ignoring case, is handled as signed out.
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
            // finishAffinity closes this activity and the ones below it with the same affinity, so
            // pressing back from sign-in does not return here.
            finishAffinity();
        }

    }

    /**
     * A null response, or one without data, leaves the screen unbound. Otherwise getData()'s plans
     * list is dereferenced without checks.
     */
    private void bindMembership(ApiResponse2 response) {
        if (response!=null && response.getData()!=null){
            binding.membershipRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.faqsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.plansRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            SnapHelper snapHelper = new LinearSnapHelper();
            binding.plansRecycler.setClipToPadding(false);
            // Side padding of 100 px with clipToPadding turned off lets the neighbouring plan
            // cards show at the edges while the snap helper centres one card.
            binding.plansRecycler.setPadding(100,0,100,50);
            snapHelper.attachToRecyclerView(binding.plansRecycler);

            setupBenefitsList(response.getData().getBenefits());
            binding.faqsRecycler.setAdapter(new FaqAdapter(response.getData().getFaqs(), this,true,this));
            binding.plansRecycler.setAdapter(new MembershipPlansAdapter(this,response.getData().getPlans(), this));
            // With three or more plans the list starts on the second card, index 1, so a card
            // peeks in on each side. With one or two plans it stays at the start.
            if (response.getData().getPlans().size()>2)
                binding.plansRecycler.scrollToPosition(1);
            binding.headerOneText.setText(response.getData().getBenefitsHeading());
            binding.headerTwoText.setText(response.getData().getFaqHeading());
            // Loading through the application context ties the Glide request to the application
            // rather than to this activity's lifecycle.
            Glide.with(this.getApplicationContext()).load(response.getData().getBannerImage()).into(binding.backImage);
        }

    }

    private void setupBenefitsList(List<Benefit> benefits) {
        binding.membershipRecycler.setAdapter(new MembershipAdapter(this, benefits, false));
    }

    /**
     * Static, so it sees only the wrapper. It reacts only to the code 444444, the same value
     * initViews passes to sendOtp.
     */
    private static void checkSubscription(ResultWrapper resultWrapper) {


        if (resultWrapper.getCode()==444444){
            switch (resultWrapper.getStatus()){
                case SUCCESS:

                    break;
            }
        }

    }

    private void showCartMessage(AddCart addCart) {
        if (addCart != null) {
            // Code "0000" shows the description and closes the screen, and "0001" only shows it.
            // Any other code is ignored.
            switch (addCart.getCode()){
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

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onRefresh() {

      // Refreshing jumps the scroll view back to its top.
      binding.scrollView.fullScroll(View.FOCUS_UP);

    }
}
