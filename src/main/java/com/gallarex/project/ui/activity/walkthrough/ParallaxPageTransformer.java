/*
 * Shifts chosen child views of a ViewPager page sideways by a share of the page width as it
 * scrolls, giving a parallax effect. Items are registered through the chainable addParallaxItem.
 * transformPage applies every item to each page lying within one page of the centre.
 */
package com.gallarex.project.ui.activity.walkthrough;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {
    private List<ParallaxItem> parallaxItems = new ArrayList<>();

    /**
     * Translation is position times width divided by the factor. For a 1080-pixel page with enter
     * factor 2 at position 0.5, the view moves 0.5 × 540 = 270 pixels. Entering uses enterFactor
     * and leaving uses exitFactor; a disabled direction leaves the view's translation as it was.
     */
    private void applyParallax(View page, float position, int width, ParallaxItem item, boolean isEntering) {
        if (item.isValid() && page.findViewById(item.viewId) != null) {
            View view =  page.findViewById(item.viewId);
            if (isEntering && !item.isEnterDisabled()) {
                if(view!=null) {
                    view.setTranslationX(position * (width / item.enterFactor));
                }
            } else if (!isEntering && !item.isExitDisabled()){
                if(view!=null) {
                    view.setTranslationX(position * (width / item.exitFactor));
                }
            }
        }
    }

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();

        if (position < -1) {
            // This is off the screen to the left. Don't transform anything.
        } else if (position <= 1) {
            if (parallaxItems != null) {

                for (ParallaxItem parallaxItem : parallaxItems) {
                    // Positive positions count as entering. At exactly 0 the exit factor is used,
                    // which gives zero translation either way.
                    applyParallax(page, position, width, parallaxItem, position > 0);
                }
            }
        } else {
            // This is off the screen to the right. Don't transform anything.
        }
    }

    public ParallaxPageTransformer addParallaxItem(ParallaxItem parallaxItem) {
        if (parallaxItems != null) {
            parallaxItems.add(parallaxItem);
        }

        return this;
    }

    public static class ParallaxItem {

        int viewId;
        float enterFactor;
        float exitFactor;

        public ParallaxItem(int viewId, float enterFactor, float exitFactor) {
            this.viewId = viewId;
            this.enterFactor = enterFactor;
            this.exitFactor = exitFactor;
        }

        // A factor of -101.1986F marks that direction as having no parallax.
        public boolean isEnterDisabled() {
            return enterFactor == -101.1986F;
        }

        public boolean isExitDisabled() {
            return exitFactor == -101.1986F;
        }

        /**
         * Rejecting zero factors keeps the divisor in applyParallax nonzero, and a viewId of -1 is
         * treated as no view.
         */
        public boolean isValid() {
            return enterFactor != 0 && exitFactor != 0 && viewId != -1;
        }
    }
}
