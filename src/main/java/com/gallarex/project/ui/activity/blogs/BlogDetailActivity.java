/*
 * Shows one blog post and a list of recent articles, loaded through BlogDetailViewModel. initViews
 * reads the id from the intent, observes both the details and the request states, then asks the
 * view model for the details under request code 777. Request states switch between three exclusive
 * panels (progress, error, content) through the show helpers, while arriving details switch to
 * content and fill it. Taps in the recent list come back through the BlogView callbacks and reload
 * this same screen with the new id, so blogId holds the id last requested.
 */
package com.gallarex.project.ui.activity.blogs;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseViewModelActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.adapter.RecentArticalAdapter;
import com.gallarex.project.ui.model.blogs.BlogDetailsResponse;
import com.gallarex.project.ui.viewmodels.BlogDetailViewModel;

import java.util.ArrayList;

/**
 * One blog post (extra blogId) with the recent articles below it; a recent article opens in the
 * same screen.
 */
public class BlogDetailActivity extends BaseViewModelActivity<BlogDetailViewModel> implements BlogView {

    @BindView(R.id.img_back)
    ImageView iv_back;
    /**
     * Holds the post and the recent list; it is hidden while loading and on error.
     */
    @BindView(R.id.lyt_content)
    View lyt_content;
    @BindView(R.id.iv_blog_image)
    ImageView iv_blog_image;
    @BindView(R.id.tv_blog_title)
    TextView tv_blog_title;
    @BindView(R.id.tv_blog_date)
    TextView tv_blog_date;
    @BindView(R.id.tv_blog_content)
    TextView tv_blog_content;
    @BindView(R.id.rv_recent_articals)
    RecyclerView rv_recent_articals;
    /**
     * Shown in place of the content, with its text in tv_error.
     */
    @BindView(R.id.lyt_error)
    LinearLayout lyt_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Taken from the "blogId" extra and replaced when another article is chosen; it is null if the
     * extra is absent.
     */
    private String blogId;

    /**
     * Hides the content as well, so a failed reload also removes a post that was already on
     * screen.
     */
    private void showErrorMessage(String message) {
        lyt_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
        lyt_content.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Content is hidden here too, so while a recent article loads, the previous post disappears.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        lyt_error.setVisibility(View.GONE);
        lyt_content.setVisibility(View.GONE);
    }

    private void showContent() {
        lyt_error.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        lyt_content.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every blogDetails emission; showContent comes first so the panel left by showLoading
     * gives way.
     */
    private void showBlogDetails(BlogDetailsResponse.BlogDetails details) {
        showContent();
        BlogDetailsResponse.BlogInfo blog = details.getBlog();
        tv_blog_title.setText(blog.getBlogTitle());
        // Author and date are joined with a bar, e.g. name A and date D show as "A | D".
        tv_blog_date.setText(blog.getPostedByName() + " | " + blog.getDate());
        // The content arrives as HTML, and Html.fromHtml renders its markup as styled text instead
        // of raw tags.
        tv_blog_content.setText(Html.fromHtml(blog.getContent()));
        // The same gray colour fills the image while it loads and stays if the load fails.
        Glide.with(this)
                .load(blog.getBlogImg())
                .error(R.color.gray_10)
                .placeholder(R.color.gray_10)
                .into(iv_blog_image);
        // A fresh adapter is built each time from a copy of the list; this is passed as the
        // BlogView so article taps call back here.
        rv_recent_articals.setAdapter(new RecentArticalAdapter(this, new ArrayList<>(details.getRecentArticals()), this));
    }

    /**
     * Only states tagged with request code 777 belong to this screen.
     */
    private void handleState(ResultWrapper wrapper) {
        if (wrapper.getCode() == 777) {
            // Any other status is ignored; content is shown only when blogDetails emits.
            switch (wrapper.getStatus()) {
                case ERROR:
                    // Uses a fixed text when the wrapper carries no message.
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
        return R.layout.activity_blog_detail;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        // Must be set before the load call below, which sends it.
        blogId = getIntent().getStringExtra("blogId");
        iv_back.setOnClickListener(this::onBackClicked);
        rv_recent_articals.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewModel.blogDetails.observe(this, this::showBlogDetails);
        viewModel.resultLiveData.observe(this, this::handleState);
        // The 777 here is the tag handleState filters on.
        viewModel.loadBlogDetails(777, blogId);
    }

    /**
     * No load-more row on this screen.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void showError(String blogId) {
        // A blog row tap is treated like a recent-article tap: the screen reloads with that id.
        showSuccess(blogId);
    }

    /**
     * No archive on this screen.
     */
    @Override
    public void showWarning(String yearMonth) {
    }

    /**
     * Recent article: its details replace the shown blog.
     */
    @Override
    public void showSuccess(String blogId) {
        // Updated so blogId matches the post being loaded.
        this.blogId = blogId;
        viewModel.loadBlogDetails(777, blogId);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
