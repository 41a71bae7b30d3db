package com.gallarex.project.ui.activity.splash;

import com.gallarex.project.base.BasePresenter;
import com.gallarex.project.base.BaseView;
import com.gallarex.project.services.ApiService;

/**
 * Has no network load; attaching tells the splash screen to start its delay.
 */
public class SplashPresenter extends BasePresenter<BaseView> {

    final ApiService apiService;

    /**
     * Package-private; SplashPresenter_Factory in the same package creates it.
     */
    SplashPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void attach(BaseView view) {
        super.attachView(view);

        // hideLoading is sent only when attachView left a view attached.
        if (getView() != null) {
            getView().hideLoading();
        }
    }
}
