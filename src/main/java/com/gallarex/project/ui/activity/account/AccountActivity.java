/*
 * Account screen that injects its presenter, registers itself as the presenter's view during setup
 * and detaches in releaseResources; attaching makes the presenter call hideLoading at once, which
 * does nothing here.
 */
package com.gallarex.project.ui.activity.account;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.injection.component.ActivityInjector;

import javax.inject.Inject;

public class AccountActivity extends BaseActivity implements AccountView{

    @Inject
    AccountPresenter presenter;

    @Override
    protected void initViews() {
        presenter.attachAccountView(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }
}
