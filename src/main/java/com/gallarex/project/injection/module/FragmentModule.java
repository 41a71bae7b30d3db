/*
 * Wraps one Fragment and hands out its FragmentManager; FragmentManagerFactory reads the
 * package-private getter.
 */
package com.gallarex.project.injection.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    FragmentManager getFragmentManager() {
        return fragment.getFragmentManager();
    }
}
