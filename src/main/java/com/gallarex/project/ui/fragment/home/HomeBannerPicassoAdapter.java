/*
 * Builds home banner pages for a ViewPager the same way as HomeBannerAdapter, except that Picasso
 * shows a gray placeholder until each banner image arrives and nothing is logged. Each page comes
 * from banner_items, is added to the container on creation and removed on destruction. A tap
 * passes the banner's type and redirect value to AppHelper.handleNotificationAction.
 */
package com.gallarex.project.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.ui.model.home.Banner;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeBannerPicassoAdapter extends PagerAdapter {
    List<Banner> banners;
    Activity activity;
    LayoutInflater inflater;
    HomeFragment fragment;

    public HomeBannerPicassoAdapter(List<Banner> banners, FragmentActivity activity, HomeFragment fragment) {
        this.banners = banners;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fragment = fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The returned page view is its own key, and the RelativeLayout cast means banner_items
        // must have a RelativeLayout root.
        return view == (RelativeLayout) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.banner_items, container, false);
        ImageView imgBgBanner = view.findViewById(R.id.img_bg_banner);

        RoundedImageView img = new RoundedImageView(activity);
        float cornerRadious = 10;
        img.setCornerRadius(cornerRadious);


        // The gray color fills the image view until the load finishes, and no error image is set
        // here.
        Picasso.get().load(banners.get(position).getBannerImage())
                .placeholder(R.color.gray_20)
                .into(imgBgBanner);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the type and redirect at tap time from the list position this page was
                // built for.
                AppHelper.handleNotificationAction(activity, banners.get(position).getBannerType(), banners.get(position).getBannerRedirect());
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

    @Override
    public int getCount() {
        // The page count follows the size of the list as it was passed in.
        return banners.size();
    }
}
