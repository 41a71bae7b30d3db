package com.gallarex.project.ui.activity.Comment;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

import javax.inject.Inject;

/**
 * Holds an ApiService that is never called here; its only job is to tell the view to load.
 */
public class CommentPresenter extends BasePresenter<CommentView> {
    final ApiService service;

    @Inject
    CommentPresenter(ApiService service) {
        this.service = service;
    }

    // attaches the view and lets it fill itself from its intent extras
    public void attachAndInit(CommentView view) {
        super.attachView(view);
        // The view is checked after attaching, so if none attaches no callback runs.
        if (getView() != null)
            getView().hideLoading();
    }

}
