/*
 * Shows one walkthrough screen as a single image chosen from the fragment's arguments. initViews
 * attaches the injected presenter, whose attachViewAndShow calls back into hideLoading, where the
 * image is set. releaseResources detaches the presenter again. The presenter field must be filled
 * by injectComponent before initViews runs.
 */
package com.gallarex.project.ui.fragment.walkthrough;

import android.widget.ImageView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.injection.component.FragmentInjector;

public class WalkthroughFragment extends BaseFragment implements WalkthroughView {
    WalkthroughPresenter presenter;
    @BindView(R.id.walkthrough_image)
    ImageView walkthroughImage;


    @Override
    public void hideLoading() {
        // Maps screenNumber 0 to 3 onto the four intro images, and any other number, for example
        // 7, falls back to the first. With no arguments or no screenNumber key, the image is left
        // unchanged.
        if (getArguments() != null) {
            if (getArguments().containsKey("screenNumber")) {
                int position = getArguments().getInt("screenNumber");
                switch (position) {
                    case 0:
                        walkthroughImage.setImageResource(R.drawable.intro_photo_1);
                        break;

                    case 1:
                        walkthroughImage.setImageResource(R.drawable.intro_photo_2);
                        break;

                    case 2:
                        walkthroughImage.setImageResource(R.drawable.intro_photo_3);
                        break;

                    case 3:
                        walkthroughImage.setImageResource(R.drawable.intro_photo_4);
                        break;

                    default:
                        walkthroughImage.setImageResource(R.drawable.intro_photo_1);
                        break;
                }
            }
        }

    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachViewAndShow(this);
    }


    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.walkthrough_fragment;
    }
}
