/*
 * Shows the user's reward history as a vertical list and switches one screen area between a
 * progress bar, the list and an error panel. onViewCreated wires the earn button and layout
 * manager, then asks the view model to fetch history under request code 22. onActivityCreated
 * subscribes to two LiveData streams: the history list feeds showHistory, and the result wrapper
 * feeds the loading and error states after a code check. showRecyclerView, showError and
 * showLoading each set all three views, so whichever ran last decides what is visible.
 */
package com.gallarex.project.ui.fragment.reward;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelFragment;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.model.rewards.RewardHistory;
import com.gallarex.project.ui.viewmodels.RewardsViewModel;

import java.util.List;

/**
 * First reward tab listing the user's reward history; with no history its button moves the pager
 * to the earn tab through the navigator.
 */
public class RewardsHistoryFragment extends BaseViewModelFragment<RewardsViewModel> {
    /**
     * These view fields are package-private so RewardsHistoryFragment_ViewBinding can assign them
     * from the inflated layout and null them again in unbind.
     */
    @BindView(R.id.rv_recents_hisoty)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_earn_rewards)
    Button btn_earn_rewards;
    @BindView(R.id.lyt_error)
    LinearLayout lyt_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.img_error)
    ImageView img_error;
    /**
     * Replaced by a new instance each time a non-empty history list arrives.
     */
    private RewardsCommonAdapter adapter;
    /**
     * Set by the one-argument constructor or, failing that, by onAttach; it stays null if neither
     * supplies one.
     */
    RewardsNavigator rewardsNavigator;

    /**
     * As with the other tabs, the navigator comes from this constructor, or from the host when recreated.
     */
    RewardsHistoryFragment(RewardsNavigator rewardsNavigator) {
        this.rewardsNavigator = rewardsNavigator;
    }

    /**
     * The framework uses this constructor when it recreates the fragment, and onAttach then looks
     * up the navigator.
     */
    public RewardsHistoryFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A navigator passed to the constructor is kept. Otherwise the parent fragment is checked
        // before the activity, so a hosting fragment that implements RewardsNavigator wins.
        if (rewardsNavigator == null) {
            if (getParentFragment() instanceof RewardsNavigator) {
                rewardsNavigator = (RewardsNavigator) getParentFragment();
            } else if (context instanceof RewardsNavigator) {
                rewardsNavigator = (RewardsNavigator) context;
            }
        }
    }

    private void onEarnRewardsClick(View view) {
        rewardsNavigator.navigateToEarnRewards();
    }

    /**
     * A null list and an empty list both end in the no-data panel, so the list view is never shown
     * empty.
     */
    private void showHistory(List<RewardHistory> history) {
        if (history != null && !history.isEmpty()) {
            showRecyclerView();
            // Type 1 picks the history row layout in the shared adapter.
            adapter = new RewardsCommonAdapter(getContext(), history, 1, rewardsNavigator);
            mRecyclerView.setAdapter(adapter);
        } else {
            showError("No history found", R.drawable.ic_no_data);
        }
    }

    private void handleHistoryResponse(ResultWrapper historyResponse) {
        // 22 tags the results of the history request
        if (historyResponse.getCode() == 22) {
            handleHistoryStatus(historyResponse);
        }
    }

    /**
     * Only IN_PROCESS, ERROR and NO_INTERNET change the screen; any other status leaves the views
     * as they are, and the list itself appears when showHistory receives data.
     */
    private void handleHistoryStatus(ResultWrapper status) {
        switch (status.getStatus()) {
            case IN_PROCESS:
                showLoading();
                break;
            case ERROR:
                // Uses the server message when there is one, else a generic retry text.
                showError(status.getMessage() != null ? status.getMessage() : "Oops some thing went wrong, please load again", R.drawable.ic_no_data);
                break;
            case NO_INTERNET:
                showError("No network connection", R.drawable.no_internet);
                break;
        }
    }

    private void showRecyclerView() {
        lyt_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void showError(String errorMessage, int imageId) {
        lyt_error.setVisibility(View.VISIBLE);
        tv_error.setText(errorMessage);
        img_error.setImageResource(imageId);
        mRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void showLoading() {
        lyt_error.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed; this callback runs after onViewCreated has already requested the fetch.
        viewModel.getRewardHistory().observe(getViewLifecycleOwner(), list -> showHistory(list));
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), result -> handleHistoryResponse(result));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_earn_rewards.setOnClickListener(this::onEarnRewardsClick);
        // Vertical and not reversed, so the first history entry is drawn at the top.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The code must match the 22 checked in handleHistoryResponse.
        viewModel.fetchRewardHistory(22);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rewards_history;
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }
}
