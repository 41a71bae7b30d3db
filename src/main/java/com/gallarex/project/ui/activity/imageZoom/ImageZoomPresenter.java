/*
 * Zoom-screen presenter whose only job is to attach the view and prompt it to load.
 */
package com.gallarex.project.ui.activity.imageZoom;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.services.ApiService;

import javax.inject.Inject;

public class ImageZoomPresenter extends BasePresenter<ImageZoomView> {
    final ApiService apiService;

    @Inject
    ImageZoomPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * hideLoading runs straight after attaching, and that is when the activity loads its image.
     */
    public void attachAndInit(ImageZoomView view) {
        super.attachView(view);
        if (getView() != null) {
            getView().hideLoading();
        }
    }
}
