/*
 * Order-detail screen that inflates its layout and attaches its presenter. Its hideLoading is
 * empty, so attaching has no visible effect yet.
 */
package com.gallarex.project.ui.activity.orderdetail;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.injection.component.ActivityInjector;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {
    /**
     * Set through OrderDetailActivityMembersInjector, hence package-private.
     */
    OrderDetailPresenter presenter;


    @Override
    protected void initViews() {
        presenter.attach(this);
    }

    @Override
    protected void releaseResources() {
        // Pairs with the attach in initViews.
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_detail_layout;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    public void hideLoading() {

    }
}
