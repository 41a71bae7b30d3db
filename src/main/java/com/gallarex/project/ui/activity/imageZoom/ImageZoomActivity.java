/*
 * Shows one remote image full-screen in a zoomable PhotoView, with the toolbar title and colour
 * taken from the launching intent's extras. Once injection has filled the presenter, initViews
 * attaches this activity to it. The presenter then calls hideLoading at once, which is where the
 * extras are read and Glide starts the load. releaseResources detaches the activity again.
 */
package com.gallarex.project.ui.activity.imageZoom;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.github.chrisbanes.photoview.PhotoView;

import javax.inject.Inject;

import timber.log.Timber;

public class ImageZoomActivity extends BaseActivity implements ImageZoomView {
    @BindView(R.id.image_view_inactive)
    PhotoView photoView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_close_img)
    ImageView back;
    @BindView(R.id.img_zoom_toolbar)
    Toolbar toolbar;

    @Inject
    ImageZoomPresenter presenter;

    @Inject
    UserPreferences dataManager;


    @Override
    public void hideLoading() {

        // Nothing happens when there are no extras or no img_link key. When img_link is present, a
        // color extra must also be present as a string Color.parseColor accepts, such as #FF0000,
        // or that call throws.
        Bundle b = getIntent().getExtras();
        if(b!=null) {
            if(b.containsKey("img_link")) {
                toolbarTitle.setText(b.getString("img_name"));
                String link = b.getString("img_link");
                Timber.d("LOADIMG %s",link);
                // Glide fetches the image asynchronously, tied to this activity's lifecycle, so
                // the PhotoView fills in later.
                Glide.with(this).load(link).into(photoView);
                toolbar.setBackgroundColor(Color.parseColor(b.getString("color")));
            }
        }

    }

    @OnClick
    void onBack() {
        onBackPressed();
    }

    @Override
    protected void initViews() {
        // presenter is still null until injectComponent has run, so injection must come first.
        presenter.attachAndInit(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_zoom_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjectorComponent) {
        activityInjectorComponent.inject(this);
    }
}
