/*
 * Pages through home banners in a ViewPager, one page per Banner inflated from banner_items. Each
 * page loads the banner image with Picasso into its background image view. A tap hands the
 * banner's type and redirect value to AppHelper.handleNotificationAction. Pages are added to the
 * container when they are created and removed when the pager destroys them.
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

import timber.log.Timber;

public class HomeBannerAdapter extends PagerAdapter {
    List<Banner> banners;

    Activity activity;
    LayoutInflater inflater;
    HomeFragment fragment;

    public HomeBannerAdapter(List<Banner> banners, FragmentActivity activity, HomeFragment fragment) {
        this.banners = banners;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fragment = fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view returned by instantiateItem is its own key. The cast to RelativeLayout
        // means the root of banner_items must be a RelativeLayout, or this throws a
        // ClassCastException.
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
        // Logs the image address and type of each banner as its page is created.
        Timber.d("banners_img %s", banners.get(position).getBannerImage() + " type " + banners.get(position).getBannerType());
        Timber.d("banners_img %s", "COMING");

        Picasso.get().load(banners.get(position).getBannerImage()).into(imgBgBanner);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.handleNotificationAction(activity, banners.get(position).getBannerType(), banners.get(position).getBannerRedirect());
            }
        });
        // The page has to be added to the container here, because a PagerAdapter is responsible
        // for attaching the views it creates.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Assumes the container is a ViewPager, and any other container type throws on this cast.
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
