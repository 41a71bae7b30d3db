/*
 * Supplies a ViewPager with fragments kept in an ordered list that the pager reads by index;
 * addFragment appends a page and clear removes them all. Callers must call notifyDataSetChanged
 * after changing the list so the pager rereads its count.
 */
package com.gallarex.project.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentsPagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragments = new ArrayList<>();

    public FragmentsPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clear() {
        fragments.clear();
    }

}
