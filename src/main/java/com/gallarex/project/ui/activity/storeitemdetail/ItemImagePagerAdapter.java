/*
 * Feeds the product image gallery, with one page per PrdImage. Each page is inflated from a layout
 * holding two image-and-shadow pairs, and the image's rotate flag picks which pair is shown.
 * Pictures load through Glide from the image's link joined to its image name, over a KenBurnsView
 * background tinted with the bgColor string. Tapping a shown picture opens a full-screen dialog.
 * Its own pager, backed by ZoomImagePagerAdapter over the same list, starts at the tapped index,
 * and its dots are tinted in the same color.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.ui.model.productDescription.PrdImage;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

import timber.log.Timber;

public class ItemImagePagerAdapter extends PagerAdapter {
    Context context;
    /**
     * Parsed with Color.parseColor for each page background and for the zoom dialog's selected
     * dot. It must be a string that method accepts, such as "#RRGGBB", or page creation and the
     * dialog throw IllegalArgumentException.
     */
    String bgColor;
    /**
     * Shared with the zoom dialog's adapter, so page indexes here match page indexes there.
     */
    List<PrdImage> images;
    LayoutInflater inflater;
    int startPosition = 0;

    /**
     * startPosition arrives as an Integer and is unboxed into the int field, so passing null
     * throws NullPointerException. The inflater is fetched once here and reused for every page.
     */
    public ItemImagePagerAdapter(StoreItemDetailActivity context, List<PrdImage> images, String bgColor,Integer startPosition) {
        this.context = context;
        this.images = images;
        this.bgColor = bgColor;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.startPosition = startPosition;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view itself as the page key, so an identity
        // comparison pairs each page with its view. The cast requires that root to be a
        // RelativeLayout.
        return (view == ((RelativeLayout) object));
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        View itemView = inflater.inflate(R.layout.itempageradapteritem, container, false);

        ImageView activeImageView = (ImageView) itemView.findViewById(R.id.image_view);
        ImageView img_shadow = (ImageView) itemView.findViewById(R.id.img_shadow);
        ImageView inactiveImageView = (ImageView) itemView.findViewById(R.id.image_view_inactive);
        ImageView img_shadow_inactive = (ImageView) itemView.findViewById(R.id.img_shadow_inactive);
        KenBurnsView diagonalView = (KenBurnsView) itemView.findViewById(R.id.diagonalLayout_view);
        diagonalView.setBackgroundColor(Color.parseColor(bgColor));
        Timber.d("GLIDE_IMG %s", images.get(position).getLink() + images.get(position).getImageName());
        Timber.d("getIsRotate %s", images.get(position).getIsRotate());
        // A flag of 1 shows the first pair, with the picture rotated 60 degrees. A flag of 0 shows
        // the second pair unrotated. Any other value loads no image, sets no click listener and
        // leaves both pairs at the visibility the layout declares.
        if (images.get(position).getIsRotate() == 1) {

            inactiveImageView.setVisibility(View.GONE);
            img_shadow_inactive.setVisibility(View.GONE);

            activeImageView.setVisibility(View.VISIBLE);
            img_shadow.setVisibility(View.VISIBLE);
            Glide.with(context).load(images.get(position).getLink() + images.get(position).getImageName()).into(activeImageView);
            activeImageView.setRotation(60);
            // position is captured per page, so a tap on page 3 opens the zoom dialog already on
            // page 3.
            activeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openZoomDialog(position);
                }
            });

        } else if (images.get(position).getIsRotate() == 0) {
            inactiveImageView.setVisibility(View.VISIBLE);
            img_shadow_inactive.setVisibility(View.VISIBLE);

            activeImageView.setVisibility(View.GONE);
            img_shadow.setVisibility(View.GONE);
            Glide.with(context).load(images.get(position).getLink() + images.get(position).getImageName()).into(inactiveImageView);

            inactiveImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openZoomDialog(position);
                }
            });
        }


        // ViewPager only shows views that instantiateItem has attached to the container, and
        // destroyItem detaches them again when the page leaves the window.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Builds a new Dialog on every call, so each tap creates a fresh zoom pager over the full
     * image list rather than reusing an earlier one.
     */
    public void openZoomDialog(int position) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zoom_image_lay);
        final ImageView inactiveImageView = (ImageView) dialog.findViewById(R.id.image_view_inactive);
        final ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.close_dialog);
        final ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.viewPager);
        DotsIndicator customIndicator = (DotsIndicator) dialog.findViewById(R.id.dots_indicator);
        // The adapter is set on the pager before the indicator is bound to it. The starting page
        // is selected only afterwards, so the indicator's selection follows that jump.
        ZoomImagePagerAdapter adapter = new ZoomImagePagerAdapter(context, images);
        viewPager.setAdapter(adapter);

        /*Adding the bottom dots*/
        customIndicator.setViewPager(viewPager);

        viewPager.setCurrentItem(position);
        customIndicator.setSelectedPointColor(Color.parseColor(bgColor));
        // The dialog closes either on a touch outside its content or through the close image's
        // listener below.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Removes the page view that instantiateItem added, using the object it returned as the key.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
