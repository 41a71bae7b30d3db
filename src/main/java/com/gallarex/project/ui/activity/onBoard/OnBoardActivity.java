/*
 * Runs an onboarding pager with a dots indicator and back and next buttons. Attaching the
 * presenter in initViews calls back into hideLoading, which builds the adapter, registers this
 * activity as page listener and sets the click handlers. Next moves forward and, at position 2,
 * replaces the task with the walkthrough screen.
 */
package com.gallarex.project.ui.activity.onBoard;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.walkthrough.ParallaxPageTransformer;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity;
import com.gallarex.project.ui.adapter.OnboardPagerAdapter;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import timber.log.Timber;

public class OnBoardActivity extends BaseActivity implements OnBoardView, ViewPager.OnPageChangeListener {
    /**
     * Both are set by OnBoardActivityMembersInjector, which is why they are package-private rather
     * than private.
     */
    OnBoardPresenter presenter;
    UserPreferences dataManager;
    @BindView(R.id.dots_indicator)
    DotsIndicator dotsIndicator;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.walkthrough_viewpager)
    ViewPager viewPager;
    private OnboardPagerAdapter pagerAdapter;
    private final float pageWidth = 1;
    private final float pageHeight = 1;
    private final int pageCount = 4;
    /**
     * Half the display width in pixels, read once from system metrics; it scales the highlight in
     * onPageScrolled.
     */
    private float halfScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels/2f;


    @Override
    protected void initViews() {
        // The presenter answers by calling hideLoading, so all pager setup below runs from here.
        presenter.attach(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.walk_board_activity;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(OnBoardActivity.this);
    }
    @Override
    public void hideLoading() {

        pagerAdapter = new OnboardPagerAdapter(OnBoardActivity.this);
        viewPager.setAdapter(pagerAdapter);
        // Registered after the adapter is created, because onPageScrolled calls pagerAdapter.
        viewPager.addOnPageChangeListener(OnBoardActivity.this);

        dotsIndicator.setViewPager(viewPager);

        ParallaxPageTransformer pageTransformer = new ParallaxPageTransformer()
                .addParallaxItem(new ParallaxPageTransformer.ParallaxItem(R.id.imgPhotoContent, pageWidth, pageHeight));
        pageTransformer.addParallaxItem(new ParallaxPageTransformer.ParallaxItem(R.id.imgPhotoContent, pageWidth, pageHeight));
        // The pager starts on item 0, so back begins hidden; onPageSelected keeps it in step
        // afterward.
        if (viewPager.getCurrentItem()==0){
            back.setVisibility(View.GONE);
        }
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewPager.getCurrentItem();
                // Positions 0 and 1 advance one page; position 2 leaves onboarding instead.
                if (position < 2) {
                    viewPager.setCurrentItem(position + 1);
                }
                if (position == 2) {
                    Intent intent = new Intent(OnBoardActivity.this, WalkthroughActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                    // With the clear-top and new-task flags, this removes the onboarding activity
                    // and those below it, so back does not return here.
                    finishAffinity();
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewPager.getCurrentItem();
                // Skipped on the first page so the index never goes below 0.
                if (position != 0)
                    viewPager.setCurrentItem(position - 1);
            }
        });
    }


    @Override
    public void onPageScrolled(int position, float v, int pixels) {


        Timber.d("scroll_pos %s", position);
        // Distance of the pixel offset from mid-screen as a fraction of half the width: on a 1080
        // px screen, offset 0 gives 1, 270 gives 0.5 and 540 gives 0.
        float x = Math.abs(pixels - halfScreenWidth) / halfScreenWidth;
        // Once the scroll fraction passes 0.5, the next page is the one highlighted.
        int scrollPos = v > 0.5 ? position + 1 : position;
        // A zero fraction means the pager is resting on a page, so it gets the full value 1.
        x = v == 0f ? 1 : x;
        pagerAdapter.highlightPage(scrollPos, x);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
    @Override
    public void onPageSelected(int i) {

        // Keeps back visible on every page after the first and hidden on the first.
        if (i>0){
            back.setVisibility(View.VISIBLE);
        }else {
            back.setVisibility(View.GONE);
        }
    }
}
