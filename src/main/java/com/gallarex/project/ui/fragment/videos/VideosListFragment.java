/*
 * Shows the videos of one category as a vertical list fed by a VideoViewModel. The category id
 * travels in the arguments set by newInstance, is read in onViewCreated, and goes to loadVideos on
 * first display and on each swipe-to-refresh. The videos LiveData drives showVideos and
 * resultLiveData drives handleResource. The show methods toggle the same progress bar, error
 * layout and list, so the last one called decides what is on screen.
 */
package com.gallarex.project.ui.fragment.videos;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelFragment;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.adapter.VideosListAdapter;
import com.gallarex.project.ui.viewmodels.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideosListFragment extends BaseViewModelFragment<VideoViewModel> {

    @BindView(R.id.rv_videos_list)
    RecyclerView rv_videosList;

    @BindView(R.id.lyt_error)
    LinearLayout lyt_error;

    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.lyt_swipe_refresh)
    SwipeRefreshLayout lyt_swipeRefresh;

    /**
     * Null until onViewCreated reads the arguments, and stays null if none were set.
     */
    private String categoryId;
    private String categoryTitle;

    /**
     * A new adapter and layout manager are set on each emission, so the list is rebuilt rather
     * than updated. The list must be an ArrayList because it is cast to one.
     */
    private void showVideos(List list) {
        showContent();
        rv_videosList.setAdapter(new VideosListAdapter(getContext(), (ArrayList) list, categoryId));
        rv_videosList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    /**
     * Only results carrying code 555, the code every loadVideos call here passes, change the
     * screen. Other codes, and statuses without a case, are ignored.
     */
    private void handleResource(ResultWrapper resource) {
        if (resource.getCode() == 555) {
            switch (resource.getStatus()) {
                case IN_PROCESS:
                    showLoading();
                    break;

                case NO_DATA:
                    showError("No blogsInfo found");
                    break;

                case NO_INTERNET:
                    showError("No internet connection");
                    break;

                case ERROR:
                    showError(resource.getMessage());
                    break;
            }
        }
    }

    public VideosListFragment() {
        //Empty Constructor
    }

    /**
     * The keys written here must match those read in onViewCreated. A Bundle survives fragment
     * recreation, which fields set through a constructor would not.
     */
    public static VideosListFragment newInstance(String categoryId, String categoryTitle) {
        VideosListFragment fragment = new VideosListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        bundle.putString("category_title", categoryTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showContent() {
        lyt_error.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        rv_videosList.setVisibility(View.VISIBLE);
    }

    private void showError(String error) {
        lyt_error.setVisibility(View.VISIBLE);
        tv_error.setText(error);
        rv_videosList.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Leaves the list visibility as it is, so on a refresh the previous videos stay shown along
     * with the progress bar.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        lyt_error.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onViewCreated has already started the load. LiveData hands a new observer its current
        // value, so that result still arrives.
        viewModel.videos.observe(getViewLifecycleOwner(), list -> showVideos(list));
        viewModel.resultLiveData.observe(this, resource -> handleResource(resource));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id");
            categoryTitle = getArguments().getString("category_title");
        }
        lyt_swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is dropped at once, leaving the result states to show
                // progress.
                lyt_swipeRefresh.setRefreshing(false);
                viewModel.loadVideos(555, categoryId);
            }
        });
        viewModel.loadVideos(555, categoryId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_videos_list;
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }
}
