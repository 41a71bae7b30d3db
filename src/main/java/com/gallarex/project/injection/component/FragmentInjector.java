/*
 * Declares one inject overload for each fragment type, and an injector comes from
 * ComponentFactory.createFragmentInjector built with a FragmentModule. The static type of the
 * argument picks the overload. A fragment whose class, or a supertype of it, is not listed here
 * has no inject(this) to call.
 */
package com.gallarex.project.injection.component;

import com.gallarex.project.ui.activity.events.EventRegistrationCategoriesFragment;
import com.gallarex.project.ui.activity.events.EventRegistrationFragment;
import com.gallarex.project.ui.fragment.account.AccountFragment;
import com.gallarex.project.ui.fragment.cart.CartFragment;
import com.gallarex.project.ui.fragment.faqTabFragment.FaqTabFragment;
import com.gallarex.project.ui.fragment.home.HomeFragment;
import com.gallarex.project.ui.fragment.navigationDrawer.NavigationDrawerFragment;
import com.gallarex.project.ui.fragment.nutritionTabFragment.NutritionTabFragment;
import com.gallarex.project.ui.fragment.reward.EarnRewardsFragment;
import com.gallarex.project.ui.fragment.reward.FAQsFragment;
import com.gallarex.project.ui.fragment.reward.RewardFragment;
import com.gallarex.project.ui.fragment.reward.RewardsHistoryFragment;
import com.gallarex.project.ui.fragment.saveAddressFragment.SaveAddressFragment;
import com.gallarex.project.ui.fragment.store.StoreFragment;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductFragment;
import com.gallarex.project.ui.fragment.videos.VideosListFragment;
import com.gallarex.project.ui.fragment.walkthrough.WalkthroughFragment;

/**
 * Fills a fragment's injected fields. Each fragment calls inject(this) from injectComponent;
 * DaggerAppComponent2 makes the instances.
 */
public interface FragmentInjector {
    /**
     * FAQsFragment from the reward package and FaqTabFragment below are different types, each with
     * its own overload.
     */
    void inject(FAQsFragment fragment);

    /**
     * EventRegistrationCategoriesFragment and EventRegistrationFragment live in the
     * ui.activity.events package, but they are filled here rather than through ActivityInjector.
     */
    void inject(EventRegistrationCategoriesFragment fragment);

    void inject(RewardFragment fragment);

    void inject(FaqTabFragment fragment);

    void inject(StoreFragment fragment);

    void inject(WalkthroughFragment fragment);

    void inject(SaveAddressFragment fragment);

    void inject(NutritionTabFragment fragment);

    void inject(StoreProductFragment fragment);

    void inject(NavigationDrawerFragment fragment);

    void inject(RewardsHistoryFragment fragment);

    void inject(EventRegistrationFragment fragment);

    /**
     * HomeFragment's place in the list has no effect on which overload a call binds to.
     */
    void inject(HomeFragment fragment);

    void inject(EarnRewardsFragment fragment);

    void inject(AccountFragment fragment);

    void inject(CartFragment fragment);

    void inject(VideosListFragment fragment);
}
