/*
 * Supplies the tab pages of a product detail screen from two lists. A nutrition tab appears only
 * when nutrition data is present, and an FAQ tab only when FAQs are present, with nutrition first.
 * The constructor builds the title list once. Tab count, page titles and page choice all read from
 * that list, so neither list passed in may be null.
 */
package com.gallarex.project.ui.fragment.store;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.fragment.faqTabFragment.FaqTabFragment;
import com.gallarex.project.ui.fragment.nutritionTabFragment.NutritionTabFragment;
import com.gallarex.project.ui.model.productDescription.Faq;
import com.gallarex.project.ui.model.productDescription.NutriInfo;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ItemDetailPagerAdapter extends FragmentStatePagerAdapter {


    /**
     * Tab titles in display order. Its size is the page count, and the title at position 0 decides
     * which fragment the first page shows.
     */
    List<String> titles = new ArrayList<>();
    List<Faq> faqs;
    List<NutriInfo> nutritionInfo;
    Context context;
    public ItemDetailPagerAdapter(FragmentManager fm, List<Faq> list, List<NutriInfo> nutritionInfoListf, StoreItemDetailActivity activity) {
        super(fm);
        this.faqs = list;
        nutritionInfo = nutritionInfoListf;
        Timber.d("NUTRITION_SIZE %s", nutritionInfoListf.size());
        this.context = activity;
        if (nutritionInfoListf.size() > 0)
            titles.add("Nutrition Info");
        if (faqs.size() > 0) {
            titles.add("faq");
        }

    }

    @Override
    public Fragment getItem(int position) {

        // Only position 0 needs a check. With both lists non-empty the titles are ["Nutrition
        // Info", "faq"], so position 1 is the FAQ page. With only FAQs, position 0 holds "faq" and
        // shows the FAQ fragment.
        switch (position) {
            case 0:
                if (titles.get(position).equals("faq")) {

                    return new FaqTabFragment(faqs);

                } else {
                    return new NutritionTabFragment(nutritionInfo, context);
                }

            case 1:
                return new FaqTabFragment(faqs);

            case 2:
                return new FaqTabFragment(faqs);

            default:
                return new FaqTabFragment(faqs);

        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
