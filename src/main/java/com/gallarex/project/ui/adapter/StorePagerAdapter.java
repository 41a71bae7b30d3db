/*
 * One store page per category in the list, titled with the category name. Each page is a
 * StoreProductFragment given the parent StoreFragment, the full category list and that page's id
 * and name. FragmentStatePagerAdapter calls getItem only when it has no fragment for a position,
 * so the pages are built lazily.
 */
package com.gallarex.project.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallarex.project.ui.fragment.store.StoreFragment;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductFragment;
import com.gallarex.project.ui.model.productheader.Datum;

import java.util.List;

public class StorePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    List<Datum> categories;
    StoreFragment storeFragment;

    public StorePagerAdapter(StoreFragment storeFragment, FragmentManager fm, List<Datum> categories) {
        super(fm);
        this.categories = categories;
        this.storeFragment=storeFragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCategoryName();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, with the id and name read from the category at
        // this index at that moment.
        return new StoreProductFragment(storeFragment,categories,categories.get(position).getCategoryId(),categories.get(position).getCategoryName());
    }
}
