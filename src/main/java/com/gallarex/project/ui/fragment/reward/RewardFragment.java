/*
 * Hosts the rewards screen: a header with the total remaining points, and a ViewPager of three
 * tabs (history, earn, FAQs) whose fragments get this fragment as their RewardsNavigator.
 * onViewCreated hides the activity toolbar, builds the pager and tabs, requests points tagged 11,
 * and may open a tab named in the arguments. onActivityCreated observes the points and the result
 * stream; only code 11 switches among loading, content and error. Retry rebuilds the whole pager.
 * The back arrow and the navigator methods swap the activity's fragment container or change tabs.
 */
package com.gallarex.project.ui.fragment.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelFragment;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.adapter.FragmentsPagerAdapter;
import com.gallarex.project.ui.fragment.home.HomeFragment;
import com.gallarex.project.ui.fragment.store.StoreFragment;
import com.gallarex.project.ui.model.rewards.RewardPoints;
import com.gallarex.project.ui.viewmodels.RewardsViewModel;
import com.google.android.material.tabs.TabLayout;

public class RewardFragment extends BaseViewModelFragment<RewardsViewModel> implements RewardsNavigator {
    @BindView(R.id.tab_rewards)
    TabLayout tab_rewards;
    @BindView(R.id.viewPager_rewards)
    ViewPager viewPagerRewards;
    @BindView(R.id.tv_totalRewards)
    TextView tv_totalRewards;
    @BindView(R.id.lyt_error)
    RelativeLayout lyt_error;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.btn_retry)
    Button btn_retry;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_error)
    ImageView img_error;
    @BindView(R.id.tv_error_title)
    TextView tv_error_title;
    @BindView(R.id.tv_error_sub_title)
    TextView tv_error_sub_title;
    @BindView(R.id.motionLayout)
    MotionLayout motionLayout;
    RewardFragmentViewModel rewardsInjector;

    /**
     * Must be set before setupTabs runs, since setupViewPager calls clear on it.
     */
    FragmentsPagerAdapter pagerAdapter;

    private View getTabView(String title) {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.rewards_custom_tab, null, false);
        TextView textView = customView.findViewById(R.id.tv_tab);
        textView.setText(title);
        return customView;
    }

    private void setupTabs() {
        // After setupWithViewPager, TabLayout rebuilds its tabs whenever the pager's adapter is
        // set. So the three tabs exist only after setupViewPager, and setTabTitles must come after
        // it.
        tab_rewards.setupWithViewPager(viewPagerRewards);
        setupViewPager();
        setTabTitles();
        // 11 tags the results of the reward points request
        viewModel.fetchRewardPoints(11);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any points emission shows the content, so the loading state is left on data rather than
        // on a status result.
        viewModel.getRewardPoints().observe(getViewLifecycleOwner(), points -> handlePoints(points));
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), result -> handleStatusResponse(result));
    }

    private void handleRewardsStatus(ResultWrapper status) {
        switch (status.getStatus()) {
            case IN_PROCESS:
                showLoading();
                break;
            case ERROR:
                // A server error shows the result's message with an empty subtitle.
                showError(status.getMessage(), "", R.drawable.ic_no_data);
                break;
            case NO_INTERNET:
                showError("No internet connection", "It seems you don’t have internet connection", R.drawable.no_internet);
                break;
        }
    }

    private void handlePoints(RewardPoints rewardPoints) {
        // Content is shown even when the data list is empty; the total then keeps its previous
        // text.
        showContent();
        updateTotalPoints(rewardPoints);
    }

    private void handleStatusResponse(ResultWrapper result) {
        // Results tagged with the child tabs' codes are ignored here and leave the header as it
        // is.
        if (result.getCode() == 11) {
            handleRewardsStatus(result);
        }
    }

    private void setTabTitles() {
        // Each getTabAt would return null if the pager had fewer than three pages. The titles
        // follow the order of addFragment in setupViewPager.
        tab_rewards.getTabAt(0).setCustomView(getTabView("HISTORY"));
        tab_rewards.getTabAt(1).setCustomView(getTabView("EARN FUPCOIN"));
        tab_rewards.getTabAt(2).setCustomView(getTabView("FAQS"));
    }

    private void setupViewPager() {
        // Clearing first keeps a retry from appending a second set of three fragments.
        pagerAdapter.clear();
        // Page order sets tab indexes: 0 history, 1 earn, 2 FAQs. navigateToEarnRewards relies on
        // index 1.
        pagerAdapter.addFragment(new RewardsHistoryFragment(this));
        pagerAdapter.addFragment(new EarnRewardsFragment(this));
        pagerAdapter.addFragment(new FAQsFragment(this));
        viewPagerRewards.setAdapter(pagerAdapter);
    }

    private void showLoading() {
        lyt_error.setVisibility(View.GONE);
        motionLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showContent() {
        lyt_error.setVisibility(View.GONE);
        motionLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void showError(String errorMessage, String errorSubTitle, int res) {
        lyt_error.setVisibility(View.VISIBLE);
        img_error.setImageResource(res);
        tv_error_title.setText(errorMessage);
        tv_error_sub_title.setText(errorSubTitle);
        motionLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rewards_fragment;
    }

    private void updateTotalPoints(RewardPoints rewardPoints) {
        // Only the first entry's remaining points are shown; data of [{totalRemainingPoints 120}]
        // shows "120". An empty list leaves the text unchanged.
        if (rewardPoints.getData().size() > 0) {
            String point = String.valueOf(rewardPoints.getData().get(0).getTotalRemainingPoints());
            tv_totalRewards.setText(point);
        }
    }

    /**
     * Marks the home tab in the activity, then replaces fragment_container with a new
     * HomeFragment. The host must be MainActivity for the cast to hold.
     */
    public void navigateToHome() {
        ((MainActivity) getActivity()).selectHomeTab();

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, new HomeFragment());
        fragmentTransaction.commit();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).toolbar.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setStatusBarColor("#FFFFFF");
        ((MainActivity) getActivity()).updateFabVisibility();

        // Must run before reading the arguments, because setCurrentItem needs the pager's adapter
        // in place.
        setupTabs();
        btn_retry.setOnClickListener(this::onRetryClick);
        imgBack.setOnClickListener(this::onBackClick);

        // The argument holds a tab index, so a value of 2 opens the FAQs tab.
        if (getArguments() != null && getArguments().containsKey("FupCoin_notification")) {
            int tabSelected = getArguments().getInt("FupCoin_notification");
            viewPagerRewards.setCurrentItem(tabSelected);
        }

    }

    @Override
    public void navigateToPurchase() {
        // Does nothing when the host is not MainActivity; otherwise it switches to the store tab
        // and its fragment.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectStoreTab();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, new StoreFragment());
            fragmentTransaction.commit();
        }

    }

    private void onRetryClick(View view) {
        // Retry rebuilds the pager, child fragments and tab titles, and sends the points request
        // again.
        setupTabs();
    }

    private void onBackClick(View view) {
        navigateToHome();
    }

    @Override
    public void navigateToEarnRewards() {
        // Index 1 is the EarnRewardsFragment page added second in setupViewPager.
        viewPagerRewards.setCurrentItem(1);
    }
}
