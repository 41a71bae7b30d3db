package com.gallarex.project.ui.activity.blogs;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.BlogsAdapter;
import com.gallarex.project.ui.model.blogs.BlogsResponse;
import com.gallarex.project.ui.viewmodels.BlogsViewModel;

import java.util.ArrayList;

/**
 * Blog list opened from the drawer: pages of blogs, a load-more row and the archive of months;
 * a month from the archive lists that month's blogs instead.
 */
public class BlogsActivity extends BaseViewModelActivity<BlogsViewModel> implements BlogView {

    @BindView(R.id.rv_blogs)
    RecyclerView rv_blogs;
    @BindView(R.id.lyt_error)
    LinearLayout lyt_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.img_back)
    ImageView iv_back;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Null until the first page arrives. Its presence decides between a toast and the full error,
     * and whether showBlogs builds the adapter.
     */
    BlogsAdapter adapter;
    /**
     * Taken from the first page; the archives row keeps the list it was first given.
     */
    ArrayList<BlogsResponse.Archive> archives;
    /**
     * null while all blogs are listed; the chosen archive month once one is tapped.
     */
    String month;

    private void showErrorMessage(String message) {
        // With blogs already shown, a failed load-more only shows a toast.
        if (adapter != null) {
            progressBar.setVisibility(View.GONE);
            AppHelper.showToastText(this, message);
            return;
        }
        lyt_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
        rv_blogs.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The list stays visible, so during a load-more the spinner shows over the rows already
     * loaded.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        lyt_error.setVisibility(View.GONE);
    }

    private void showContent() {
        lyt_error.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        rv_blogs.setVisibility(View.VISIBLE);
    }

    private void showBlogs(BlogsResponse.Data data) {
        showContent();
        if (adapter == null) {
            // Missing archives become an empty list, never null.
            archives = data.getArchives() != null ? new ArrayList<>(data.getArchives()) : new ArrayList<>();
            adapter = new BlogsAdapter(this, new ArrayList<>(data.getBlogs()), archives, this);
            rv_blogs.setAdapter(adapter);
        }
        // The load-more row stays while the last page returned blogs.
        adapter.updateData(new ArrayList<>(data.getBlogs()), archives, data.isHasMoreItems());
    }

    /**
     * Only states tagged with request code 555 belong to this screen.
     */
    private void handleState(ResultWrapper wrapper) {
        // 555 must match the code passed to loadBlogs and searchBlogs. Success data comes through
        // blogs instead.
        if (wrapper.getCode() == 555) {
            switch (wrapper.getStatus()) {
                case ERROR:
                    showErrorMessage(wrapper.getMessage() != null ? wrapper.getMessage() : "Oops some thing went wrong");
                    break;
                case NO_INTERNET:
                    showErrorMessage("No internet connection");
                    break;
                case IN_PROCESS:
                    showLoading();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blogs;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        iv_back.setOnClickListener(this::onBackClicked);
        rv_blogs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Observers are registered before the first load so its results are seen.
        viewModel.blogs.observe(this, this::showBlogs);
        viewModel.resultLiveData.observe(this, this::handleState);
        viewModel.loadBlogs(555);
    }

    /**
     * Load-more row: the next page of the list or of the chosen month.
     */
    @Override
    public void showProgress() {
        if (month == null) {
            viewModel.loadBlogs(555);
        } else {
            viewModel.searchBlogs(555, month);
        }
    }

    /**
     * Blog row: opens its details.
     */
    @Override
    public void showError(String blogId) {
        Intent intent = new Intent(this, BlogDetailActivity.class);
        // The key must match the one BlogDetailActivity reads.
        intent.putExtra("blogId", blogId);
        startActivity(intent);
    }

    /**
     * Archive month: page 1 of that month replaces the list.
     */
    @Override
    public void showWarning(String yearMonth) {
        month = yearMonth;
        // Paging restarts before the month's search is sent. Load-more then continues within that
        // month.
        viewModel.page = 0;
        viewModel.searchBlogs(555, yearMonth);
    }

    /**
     * No recent articles are listed on this screen.
     */
    @Override
    public void showSuccess(String blogId) {
        // Handled as a blog row tap.
        showError(blogId);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
