/*
 * Shows the FAQ tab, reusing the rewards history layout and switching among the list, a progress
 * bar, and an error panel. onViewCreated wires the earn-rewards button, turns off change
 * animations, and starts the request tagged 33. onActivityCreated observes the view model's FAQ
 * list and its result stream, and acts only on results tagged 33. The button and the list adapter
 * both use the navigator given by the parent, which is null after the no-argument constructor.
 */
package com.gallarex.project.ui.fragment.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelFragment;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.model.rewards.FaqsModel;
import com.gallarex.project.ui.viewmodels.RewardsViewModel;

import java.util.ArrayList;
import java.util.List;

public class FAQsFragment extends BaseViewModelFragment<RewardsViewModel> {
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
    private RewardsCommonAdapter adapter;
    /**
     * Starts empty and is replaced by each non-empty list shown. An empty emission keeps the
     * previous list here while the error panel is shown.
     */
    List<FaqsModel.FaqData> faqs = new ArrayList<>();
    RewardsNavigator rewardsNavigator;

    /**
     * Needed by the fragment manager when it recreates this fragment.
     */
    public FAQsFragment() {
    }

    FAQsFragment(RewardsNavigator rewardsNavigator) {
        this.rewardsNavigator = rewardsNavigator;
    }

    /**
     * Without a navigator the click does nothing, so the button has no effect on an instance built
     * with the no-argument constructor.
     */
    private void onEarnRewardsClick(View view) {
        if (rewardsNavigator == null) {
            return;
        }
        rewardsNavigator.navigateToEarnRewards();
    }

    private void showFaqs(List<FaqsModel.FaqData> faqs) {
        // Null and empty lists both lead to the no-FAQs message.
        if (faqs != null && !faqs.isEmpty()) {
            this.faqs = faqs;
            showRecyclerView();
            // Passes 3 to the same adapter class where EarnRewardsFragment passes 2.
            adapter = new RewardsCommonAdapter(getContext(), this.faqs, 3, rewardsNavigator);
            mRecyclerView.setAdapter(adapter);
        } else {
            showError("No Faqs found", R.drawable.ic_no_data);
        }
    }

    /**
     * Results with any other code are ignored by this tab.
     */
    private void handleFaqResponse(ResultWrapper faqResponse) {
        // 33 tags the results of the FAQ request
        if (faqResponse.getCode() == 33) {
            handleFaqStatus(faqResponse);
        }

    }

    private void handleFaqStatus(ResultWrapper status) {
        switch (status.getStatus()) {
            case IN_PROCESS:
                showLoading();
                break;
            case ERROR:
                // Unlike EarnRewardsFragment, this ignores the result's message and always shows
                // fixed text.
                showError("Oops some thing went wrong, please load again", R.drawable.ic_no_data);
                break;
            case NO_INTERNET:
                showError("No network connection", R.drawable.no_internet);
                break;
        }

    }

    /**
     * Each show method sets all three views, so exactly one state is visible at a time.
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
        viewModel.getFaqs().observe(getViewLifecycleOwner(), list -> showFaqs(list));
        // LiveData delivers its latest value when the observer starts, so a result posted after
        // the request in onViewCreated is not lost.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), result -> handleFaqResponse(result));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_earn_rewards.setOnClickListener(this::onEarnRewardsClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The cast holds for RecyclerView's default animator. Turning off change animations stops
        // changed items from cross-fading when they are rebound.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so
        // content changes skip re-measuring it.
        mRecyclerView.setHasFixedSize(true);
        // The code 33 here must match the one checked in handleFaqResponse, or status changes
        // never reach the view.
        viewModel.fetchFaqs(33);
    }

    @Override
    protected int getLayoutId() {
        // Shares the history layout, which is why the list is bound through rv_recents_hisoty.
        return R.layout.fragment_rewards_history;
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }
}
