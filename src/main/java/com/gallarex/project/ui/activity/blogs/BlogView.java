package com.gallarex.project.ui.activity.blogs;

/**
 * Taps from the blog lists: BlogsAdapter, ArchiveAdapter, ArchiveSubListAdapter and
 * RecentArticalAdapter report through these.
 */
public interface BlogView {

    /**
     * Called when the load-more row is tapped.
     */
    void showProgress();

    /**
     * Called with the id of the blog row that was tapped.
     */
    void showError(String blogId);

    /**
     * Called with the year-month value of the archive month that was tapped.
     */
    void showWarning(String yearMonth);

    /**
     * Called with the id of the recent article that was tapped.
     */
    void showSuccess(String blogId);
}
