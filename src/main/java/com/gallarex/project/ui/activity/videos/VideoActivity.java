/*
 * Shows video categories as tabs, with one VideosListFragment page per category, plus loading and
 * error states. initViews wires the back button and subscribes to the view model's category and
 * result LiveData. It then starts the load with request code 444. handleState reacts only to
 * results carrying that same code, so results with other codes on resultLiveData leave this screen
 * alone. Each state helper sets all four views, so progress, error, or tabs-plus-pager is shown
 * alone.
 */
package com.gallarex.project.ui.activity.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.MutableFragmentPagerAdapter;
import com.gallarex.project.ui.fragment.videos.VideosListFragment;
import com.gallarex.project.ui.model.video.VideosCategoriesResponse;
import com.gallarex.project.ui.viewmodels.VideoViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class VideoActivity extends BaseViewModelActivity<VideoViewModel> {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.lyt_error)
    LinearLayout lyt_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.img_back)
    ImageView iv_back;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    private void showError(String message) {
        lyt_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
        tab_layout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        lyt_error.setVisibility(View.GONE);
        tab_layout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Takes a raw List because the LiveData's element type isn't fixed here. Each element is cast
     * to VideoCategory, so an element of any other type throws ClassCastException. A new adapter
     * is built on every emission with one page per category, and the category title is also the
     * tab label.
     */
    private void showCategories(List categories) {
        showContent();
        MutableFragmentPagerAdapter adapter = new MutableFragmentPagerAdapter(getSupportFragmentManager());
        for (Object obj : categories) {
            VideosCategoriesResponse.VideoCategory category = (VideosCategoriesResponse.VideoCategory) obj;
            adapter.addFragment(VideosListFragment.newInstance(category.getId(), category.getTitle()), category.getTitle());
        }
        viewPager.setAdapter(adapter);
        // Must follow setAdapter so the tab layout picks up the pages of the adapter just
        // attached.
        tab_layout.setupWithViewPager(viewPager);
    }

    private void handleState(ResultWrapper wrapper) {
        // Code 444 matches the request started in initViews. Results with any other code change
        // nothing, and statuses not listed fall through the default branch untouched.
        if (wrapper.getCode() == 444) {
            switch (wrapper.getStatus()) {
                case ERROR:
                    showError(wrapper.getMessage());
                    break;
                case NO_INTERNET:
                    showError("No internet connection");
                    break;
                case IN_PROCESS:
                    showLoading();
                    break;
                case NO_DATA:
                    showError("No blogsInfo found");
                    break;
                default:
                    break;
            }
        }

    }

    private void showContent() {
        lyt_error.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        tab_layout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }


    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        iv_back.setOnClickListener(this::onBackClicked);
        viewModel.videoCategories.observe(this, this::showCategories);
        viewModel.resultLiveData.observe(this, this::handleState);
        viewModel.loadVideoCategories(444);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
