/*
 * Pages through fragments and titles kept in two lists. addFragment always appends to both, so
 * each title stays at its fragment's index.
 */
package com.gallarex.project.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class MutableFragmentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    List<Fragment> fragments  = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public MutableFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Neither list is announced to the pager here. Fragments added after the adapter is attached
     * need a notifyDataSetChanged call before they appear.
     */
    public void addFragment(Fragment fragment,String title){
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
