/*
 * Supplies the two pages of the saved-address screen: Billing Address at index 0 and Shipping
 * Address at index 1. Each page is a SaveAddressFragment built with its index plus the selection,
 * location flag and origin marker captured at construction. The page count and the titles both
 * come from the titles array, so adding a title adds a page.
 */
package com.gallarex.project.ui.activity.savedAddress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallarex.project.ui.fragment.saveAddressFragment.SaveAddressFragment;

public class SavedAddressPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = {"Billing Address", "Shipping Address"};

    String addressSelection;

    boolean fromLocation;

    String fromAddress;

    public SavedAddressPagerAdapter(FragmentManager fm, String addressSelection, boolean fromLocation, String fromAddress) {
        super(fm);
        this.addressSelection = addressSelection;
        this.fromLocation = fromLocation;
        this.fromAddress = fromAddress;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {

        // Builds a fresh fragment; FragmentPagerAdapter calls this only when the manager does not
        // already hold a fragment for that position.
        return new SaveAddressFragment(position, addressSelection, fromLocation, fromAddress);
    }

}
