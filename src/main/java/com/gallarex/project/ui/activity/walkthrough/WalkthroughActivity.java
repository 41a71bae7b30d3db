/*
 * Onboarding screen with three exits: start, sign in, or continue as guest. In initViews the
 * presenter attaches this view and calls back hideLoading, which clears the onboarding flag and
 * switches to full screen. The click handlers are tied to button ids by the generated view
 * binding.
 */
package com.gallarex.project.ui.activity.walkthrough;

import android.content.Intent;

import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;

public class WalkthroughActivity extends BaseActivity implements WalkthroughView {


    /**
     * Both fields are filled through the static setters in WalkthroughActivity_MembersInjector.
     */
    UserPreferences preferences;
    WalkthroughPresenter presenter;

    @Override
    public void hideLoading() {
        preferences.setOnboard(false);
        AppHelper.setFullScreen(WalkthroughActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.onboard_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        presenter.setupView(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }


    @OnClick
    public void gotoHome() {
        startActivity(new Intent(WalkthroughActivity.this, MainActivity.class));
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        finish();
    }

    @OnClick
    void gotoSignin() {
        Intent intent = new Intent(WalkthroughActivity.this, SignInActivity.class);
        // CLEAR_TOP removes activities above an existing SignInActivity in its task, but this
        // activity itself is not finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }

    @OnClick
    void guestHome() {
        Intent intent = new Intent(WalkthroughActivity.this, MainActivity.class);

        // The guest marker is passed as the string "true", not as a boolean extra.
        intent.putExtra("from_guest", "true");

        // Stored preferences are wiped before launch, so the guest session starts without saved
        // user data.
        preferences.clearAll();
        startActivity(intent);
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
    }
}
