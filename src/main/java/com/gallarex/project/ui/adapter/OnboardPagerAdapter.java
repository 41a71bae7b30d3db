/*
 * Pages through three onboarding screens, each inflated from one layout and filled with the image
 * and text resources at its index. Each page's text view is kept in a map by page number, so
 * highlightPage can set the target page's text to a given alpha and dim the others. The text
 * starts GONE when inflated, so the alpha shows only once other code makes it visible.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.gallarex.project.R;

import java.util.HashMap;

public class OnboardPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    /**
     * Keyed by page index. instantiateItem adds or replaces an entry; destroyItem leaves entries
     * in place.
     */
    private HashMap<Integer, TextView> textViews;
    private Context context;
    /**
     * Alpha given to the text of every page other than the target in highlightPage.
     */
    private float dimAlpha = 0.01f;
    private final int[] titleResIds = new int[]
            {
                    R.string.text_content_intro_1,
                    R.string.text_content_intro_2,
                    R.string.text_content_intro_3
            };

    private final int[] imageResIds = new int[]{
            R.drawable.mobile_app_1,
            R.drawable.mobile_app_2,
            R.drawable.mobile_app_3
    };


    public OnboardPagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        textViews = new HashMap<>();
    }

    @Override
    public int getCount() {
        // Must not exceed the three entries in each resource array, because pages index those
        // arrays directly by position.
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        // The inflated view is both added to the pager and returned as the page key;
        // isViewFromObject matches them by identity.
        container.addView(view);
        TextView txtTextContent = (TextView) view.findViewById(R.id.txtTextContent);
        txtTextContent.setText(getTitleResId(position));
        txtTextContent.setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.imgPhotoContent)).setImageResource(getImageResId(position));
        textViews.put(position, txtTextContent);
        return view;
    }

    public void highlightPage(int targetPage, float alpha) {
        // Pages never instantiated have no map entry and are skipped. highlightPage(1, 0.8f) sets
        // page 1's text to 0.8 and pages 0 and 2 to 0.01.
        for (int page = 0; page < getCount(); page++) {
            if (getTextView(page) != null) {
                getTextView(page).setAlpha(page == targetPage ? alpha : dimAlpha);
            }
        }
    }

    private int getLayoutId() {
        return R.layout.onboard_items;
    }

    private TextView getTextView(int position) {
        return textViews.get(position);
    }

    public int getImageResId(int position) {
        return imageResIds[position];
    }

    public int getTitleResId(int position) {
        return titleResIds[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
