/*
 * Pager adapter for the zoom dialog, with one page per PrdImage. Each page loads the picture from
 * its link joined to its image name through Glide into the page's image view.
 * ItemImagePagerAdapter builds it over its own image list, so page indexes match the main gallery.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.ui.model.productDescription.PrdImage;

import java.util.List;

public class ZoomImagePagerAdapter extends PagerAdapter {
    List<PrdImage> images;
    LayoutInflater inflater;
    Context context;

    public ZoomImagePagerAdapter(Context context, List<PrdImage> images) {
        this.context = context;
        this.images = images;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root as the page key, so identity comparison
        // matches page and view. The cast needs that root to be a RelativeLayout.
        return (view == ((RelativeLayout) object));
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container after the image load
        // starts.
        View itemView = inflater.inflate(R.layout.zoom_image, container, false);

        ImageView activeImageView = (ImageView) itemView.findViewById(R.id.image_view_inactive);


        Glide.with(context).load(images.get(position).getLink() + images.get(position).getImageName()).into(activeImageView);


        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
