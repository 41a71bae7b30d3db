package com.gallarex.project.ui.activity.splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.base.BaseView;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.onBoard.OnBoardActivity;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity;

/**
 * Launcher: after a short delay opens the intro pages on the first run, the main screen when
 * someone is signed in, and the walkthrough otherwise.
 */
public class SplashActivity extends BaseActivity implements BaseView {
    SplashPresenter presenter;
    UserPreferences dataManager;
    /**
     * Bound to the main looper, so openNextScreen runs on the UI thread when it starts the next
     * activity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {
        presenter.attach(this);
    }

    @Override
    protected void releaseResources() {
        // Leaving before the delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    public void hideLoading() {
        AppHelper.setFullScreen(this);
        // Reached through SplashPresenter.attach. The screen goes full screen first, then the next
        // screen opens after 1500 ms unless releaseResources removes the callback.
        handler.postDelayed(this::openNextScreen, 1500);
    }

    /**
     * The walkthrough clears the onboard flag, so the intro pages show only until it is reached;
     * a securecode of "empty" means nobody is signed in.
     */
    private void openNextScreen() {
        Intent intent;
        // The onboard flag is checked first, so a first run shows the intro pages even when a
        // session is saved.
        if (dataManager.getOnboard()) {
            intent = new Intent(this, OnBoardActivity.class);
        } else if (!dataManager.getSecurecode().equalsIgnoreCase("empty")) {
            // getSecurecode is used without a null check; "empty" marks a signed-out user, and any
            // other value opens the main screen.
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, WalkthroughActivity.class);
        }
        startActivity(intent);
        // The transition is set right after startActivity and before finish, so it applies to this
        // switch.
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
        finish();
    }

    @Override
    public void showError(String message) {
        AppHelper.showToastText(this, message);
    }
}
