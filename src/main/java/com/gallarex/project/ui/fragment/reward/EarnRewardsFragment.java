/*
 * Shows the earn-rewards list tab and switches the same views among three states: the list, a
 * progress bar, or an error panel with a message and image. onViewCreated sets up the list and
 * starts the request tagged 55. onActivityCreated observes the view model's earn-rewards list and
 * its result stream; results with other codes are ignored. The navigator given by the parent is
 * passed on to RewardsCommonAdapter together with the data.
 */
package com.gallarex.project.ui.fragment.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelFragment;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.viewmodels.RewardsViewModel;

import java.util.List;

public class EarnRewardsFragment extends BaseViewModelFragment<RewardsViewModel> {
    @BindView(R.id.rv_earnpoints)
    RecyclerView mRecyclerView;
    @BindView(R.id.lyt_error)
    LinearLayout lyt_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.img_error)
    ImageView img_error;
    private RewardsCommonAdapter adapter;
    /**
     * Null when the fragment is built with the no-argument constructor, and then handed to the
     * adapter as null.
     */
    RewardsNavigator rewardsNavigator;

    /**
     * No-argument constructor the platform uses to rebuild this fragment.
     */
    public EarnRewardsFragment() {
    }

    /**
     * Takes the navigator through the constructor.
     */
    EarnRewardsFragment(RewardsNavigator rewardsNavigator) {
        this.rewardsNavigator = rewardsNavigator;
    }

    private void showEarnRewards(List earnRewardsModelList) {
        // A non-empty list shows the list; a null or empty one shows the no-data message. Every
        // emission builds a new adapter. It passes 2 to the same adapter class where FAQsFragment
        // passes 3.
        if (earnRewardsModelList != null && earnRewardsModelList.size() > 0) {
            showRecyclerView();
            adapter = new RewardsCommonAdapter(getContext(), earnRewardsModelList, 2, rewardsNavigator);
            mRecyclerView.setAdapter(adapter);
        } else {
            showError("No Data Found", R.drawable.ic_no_data);
        }
    }

    /**
     * Results carrying any other code leave this tab unchanged.
     */
    private void handleEarnResponse(ResultWrapper earnResponse) {
        // 55 tags the results of the earn-rewards request
        if (earnResponse.getCode() == 55) {
            handleEarnStatus(earnResponse);
        }
    }

    private void handleEarnStatus(ResultWrapper status) {
        // Only these three statuses change the view. Any other status falls through with no
        // change, and the list state is set when getEarnRewards emits.
        switch (status.getStatus()) {
            case IN_PROCESS:
                showLoading();
                break;
            case ERROR:
                // Shows the message carried by the result, not fixed text.
                showError(status.getMessage(), R.drawable.ic_no_data);
                break;
            case NO_INTERNET:
                showError("No network connection", R.drawable.no_internet);
                break;
        }
    }

    /**
     * Each show method sets all three views, so exactly one state is visible whatever came before.
     */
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
        // Observing with the view's lifecycle stops delivery when the view is destroyed, so the
        // handlers never touch cleared views.
        viewModel.getEarnRewards().observe(getViewLifecycleOwner(), list -> showEarnRewards(list));
        // LiveData hands its latest value to a new observer when it starts. A result posted after
        // the request in onViewCreated but before this line is therefore still delivered.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), result -> handleEarnResponse(result));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be set before an adapter can lay out rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Fires the request tagged 55. Its list and status reach the observers added in
        // onActivityCreated.
        viewModel.claimEarnReward(55);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_earn_rewards;
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }
}
