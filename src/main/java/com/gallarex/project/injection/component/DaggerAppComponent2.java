/*
 * Wires presenters, user preferences and a pager adapter into the app's activities and fragments,
 * taking every dependency from an AppComponent passed in through the Builder. A caller builds one
 * instance with builder().appComponent(...).build() and then asks it for an activity or a fragment
 * injector. Each inject overload hands its target to a private helper that asks a factory for a
 * presenter and sets fields through the screen's injector class. Presenter factories are called
 * anew on every injection, except for the sign-in presenter, which sits in one provider shared by
 * all injectors of the same component. The fragment injector also holds one lazily resolved
 * FragmentManager for the reward pager adapter it builds.
 */
package com.gallarex.project.injection.component;

import androidx.fragment.app.FragmentManager;

import com.gallarex.project.injection.module.ActivityModule;
import com.gallarex.project.injection.module.FragmentManagerFactory;
import com.gallarex.project.injection.module.FragmentModule;
import com.gallarex.project.services.ApiService;
import com.gallarex.project.ui.activity.Comment.CommentActivity;
import com.gallarex.project.ui.activity.Comment.CommentActivityInjector;
import com.gallarex.project.ui.activity.Comment.CommentPresenter;
import com.gallarex.project.ui.activity.Comment.CommentPresenterFactory;
import com.gallarex.project.ui.activity.Comment.RateActivity;
import com.gallarex.project.ui.activity.account.AccountActivity;
import com.gallarex.project.ui.activity.account.AccountActivityInjector;
import com.gallarex.project.ui.activity.account.AccountPresenter;
import com.gallarex.project.ui.activity.account.AccountPresenter_Factory;
import com.gallarex.project.ui.activity.address.BillingAddressPresenter;
import com.gallarex.project.ui.activity.address.BillingAddressPresenter_Factory;
import com.gallarex.project.ui.activity.address.MyAddressActivity;
import com.gallarex.project.ui.activity.address.MyAddressActivityInjector;
import com.gallarex.project.ui.activity.blogs.BlogDetailActivity;
import com.gallarex.project.ui.activity.blogs.BlogsActivity;
import com.gallarex.project.ui.activity.cart.ApplyCoupanActivity;
import com.gallarex.project.ui.activity.changePassword.ChangePassword;
import com.gallarex.project.ui.activity.changePassword.ChangePasswordPresenter;
import com.gallarex.project.ui.activity.changePassword.ChangePasswordPresenter_Factory;
import com.gallarex.project.ui.activity.changePassword.ChangePassword_MembersInjector;
import com.gallarex.project.ui.activity.contactus.ContactUsActivity;
import com.gallarex.project.ui.activity.events.EventDetailsActivity;
import com.gallarex.project.ui.activity.events.EventRegistrationActivity;
import com.gallarex.project.ui.activity.events.EventRegistrationCategoriesFragment;
import com.gallarex.project.ui.activity.events.EventRegistrationFragment;
import com.gallarex.project.ui.activity.events.EventsActivity;
import com.gallarex.project.ui.activity.events.MyEventDetailsActivity;
import com.gallarex.project.ui.activity.events.MyEventsActivity;
import com.gallarex.project.ui.activity.events.PreviewActivity;
import com.gallarex.project.ui.activity.events.PreviewActivityInjector;
import com.gallarex.project.ui.activity.forgotPassword.ForgotPasswordActivity;
import com.gallarex.project.ui.activity.forgotPassword.ForgotPasswordActivityInjector;
import com.gallarex.project.ui.activity.forgotPassword.ForgotPasswordPresenter;
import com.gallarex.project.ui.activity.forgotPassword.ForgotPasswordPresenterFactory;
import com.gallarex.project.ui.activity.imageZoom.ImageZoomActivity;
import com.gallarex.project.ui.activity.imageZoom.ImageZoomActivityInjector;
import com.gallarex.project.ui.activity.imageZoom.ImageZoomPresenter;
import com.gallarex.project.ui.activity.imageZoom.ImageZoomPresenter_Factory;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainPresenter;
import com.gallarex.project.ui.activity.mainactivity.MainPresenter_Factory;
import com.gallarex.project.ui.activity.menu.MenuItemViewActivity;
import com.gallarex.project.ui.activity.myorder.MyOrderActivity;
import com.gallarex.project.ui.activity.myorder.MyOrderActivityInjector;
import com.gallarex.project.ui.activity.myorder.OrderPresenter;
import com.gallarex.project.ui.activity.myorder.OrderPresenterFactory;
import com.gallarex.project.ui.activity.notification.NotificationActivity;
import com.gallarex.project.ui.activity.notification.NotificationActivity_MembersInjector;
import com.gallarex.project.ui.activity.notification.NotificationPresenter;
import com.gallarex.project.ui.activity.notification.NotificationPresenterFactory;
import com.gallarex.project.ui.activity.onBoard.OnBoardActivity;
import com.gallarex.project.ui.activity.onBoard.OnBoardActivityMembersInjector;
import com.gallarex.project.ui.activity.onBoard.OnBoardPresenter;
import com.gallarex.project.ui.activity.onBoard.OnBoardPresenterFactory;
import com.gallarex.project.ui.activity.orderdetail.OrderDetailActivity;
import com.gallarex.project.ui.activity.orderdetail.OrderDetailActivityMembersInjector;
import com.gallarex.project.ui.activity.orderdetail.OrderDetailPresenter;
import com.gallarex.project.ui.activity.orderdetail.OrderDetailPresenterFactory;
import com.gallarex.project.ui.activity.otp.OtpActivity;
import com.gallarex.project.ui.activity.otp.OtpActivityMembersInjector;
import com.gallarex.project.ui.activity.otp.OtpPresenter;
import com.gallarex.project.ui.activity.otp.OtpPresenterFactory;
import com.gallarex.project.ui.activity.otpverify.OtpVerificationActivity;
import com.gallarex.project.ui.activity.otpverify.OtpVerificationInjector;
import com.gallarex.project.ui.activity.otpverify.OtpVerificationPresenter;
import com.gallarex.project.ui.activity.otpverify.OtpVerificationPresenterFactory;
import com.gallarex.project.ui.activity.profile.ProfileActivity;
import com.gallarex.project.ui.activity.profile.ProfileActivityInjector;
import com.gallarex.project.ui.activity.profile.ProfilePresenter;
import com.gallarex.project.ui.activity.profile.ProfilePresenterFactory;
import com.gallarex.project.ui.activity.reward.ReferFriendActivity;
import com.gallarex.project.ui.activity.savedAddress.SavedAddress;
import com.gallarex.project.ui.activity.savedAddress.SavedAddressMembersInjector;
import com.gallarex.project.ui.activity.savedAddress.SavedAddressPresenter;
import com.gallarex.project.ui.activity.savedAddress.SavedAddressPresenter_Factory;
import com.gallarex.project.ui.activity.search.SearchActivity;
import com.gallarex.project.ui.activity.search.SearchProductsListActivity;
import com.gallarex.project.ui.activity.search.SearchProductsListInjector;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.signin.SignInInjector;
import com.gallarex.project.ui.activity.signin.SignInPresenter;
import com.gallarex.project.ui.activity.signin.SignInPresenterFactory;
import com.gallarex.project.ui.activity.signup.SignUpActivity;
import com.gallarex.project.ui.activity.signup.SignUpActivityMembersInjector;
import com.gallarex.project.ui.activity.signup.SignUpPresenter;
import com.gallarex.project.ui.activity.signup.SignUpPresenter_Factory;
import com.gallarex.project.ui.activity.signup.SignUpPresenterMembersInjector;
import com.gallarex.project.ui.activity.splash.SplashActivity;
import com.gallarex.project.ui.activity.splash.SplashActivityInjector;
import com.gallarex.project.ui.activity.splash.SplashPresenter;
import com.gallarex.project.ui.activity.splash.SplashPresenter_Factory;
import com.gallarex.project.ui.activity.store.SpecialOffersActivity;
import com.gallarex.project.ui.activity.store.SpecialOffersActivityInjector;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivityInjector;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailPresenter;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailPresenterFactory;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivity;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivityMembersInjector;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListPresenter;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListPresenterFactory;
import com.gallarex.project.ui.activity.videos.VideoActivity;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity_MembersInjector;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughPresenter;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughPresenter_Factory;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.activity.webview.WebActivityInjector;
import com.gallarex.project.ui.activity.webview.WebPresenter;
import com.gallarex.project.ui.activity.webview.WebPresenterFactory;
import com.gallarex.project.ui.activity.wish_list.WishListActivity;
import com.gallarex.project.ui.adapter.FragmentsPagerAdapter;
import com.gallarex.project.ui.fragment.account.AccountFragment;
import com.gallarex.project.ui.fragment.account.AccountFragmentInjector;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.account.MembershipActivityInjector;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivity;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivityInjector;
import com.gallarex.project.ui.fragment.cart.CartFragment;
import com.gallarex.project.ui.fragment.cart.CartFragmentInjector;
import com.gallarex.project.ui.fragment.cart.CartPresenter;
import com.gallarex.project.ui.fragment.cart.CartPresenter_Factory;
import com.gallarex.project.ui.fragment.faqTabFragment.FaqTabFragment;
import com.gallarex.project.ui.fragment.faqTabFragment.FaqTabFragmentFields;
import com.gallarex.project.ui.fragment.faqTabFragment.FaqTabPresenter;
import com.gallarex.project.ui.fragment.faqTabFragment.FaqTabPresenterFactory;
import com.gallarex.project.ui.fragment.home.HomeFragment;
import com.gallarex.project.ui.fragment.home.HomeFragmentFields;
import com.gallarex.project.ui.fragment.home.HomePresenter;
import com.gallarex.project.ui.fragment.home.HomePresenterFactory;
import com.gallarex.project.ui.fragment.navigationDrawer.NavigationDrawerFragment;
import com.gallarex.project.ui.fragment.navigationDrawer.NavigationDrawerFragmentInjector;
import com.gallarex.project.ui.fragment.navigationDrawer.NavigationDrawerPresenter;
import com.gallarex.project.ui.fragment.navigationDrawer.NavigationDrawerPresenter_Factory;
import com.gallarex.project.ui.fragment.nutritionTabFragment.NutritionTabFragment;
import com.gallarex.project.ui.fragment.nutritionTabFragment.NutritionTabFragmentInjector;
import com.gallarex.project.ui.fragment.nutritionTabFragment.NutritionTabPresenter;
import com.gallarex.project.ui.fragment.nutritionTabFragment.NutritionTabPresenter_Factory;
import com.gallarex.project.ui.fragment.reward.EarnRewardsFragment;
import com.gallarex.project.ui.fragment.reward.FAQsFragment;
import com.gallarex.project.ui.fragment.reward.RewardFragment;
import com.gallarex.project.ui.fragment.reward.RewardFragmentInjector;
import com.gallarex.project.ui.fragment.reward.RewardFragmentViewModel;
import com.gallarex.project.ui.fragment.reward.RewardFragment_Factory;
import com.gallarex.project.ui.fragment.reward.RewardsHistoryFragment;
import com.gallarex.project.ui.fragment.saveAddressFragment.SaveAddressFragment;
import com.gallarex.project.ui.fragment.saveAddressFragment.SaveAddressFragmentInjector;
import com.gallarex.project.ui.fragment.saveAddressFragment.SaveAddressPresenter;
import com.gallarex.project.ui.fragment.saveAddressFragment.SaveAddressPresenter_Factory;
import com.gallarex.project.ui.fragment.store.StoreFragment;
import com.gallarex.project.ui.fragment.store.StoreFragment_MembersInjector;
import com.gallarex.project.ui.fragment.store.StorePresenter;
import com.gallarex.project.ui.fragment.store.StorePresenter_Factory;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductFragment;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductFragmentKt;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductPresenter;
import com.gallarex.project.ui.fragment.storeproduct.StoreProductPresenterFactory;
import com.gallarex.project.ui.fragment.videos.VideosListFragment;
import com.gallarex.project.ui.fragment.walkthrough.WalkthroughFragment;
import com.gallarex.project.ui.fragment.walkthrough.WalkthroughFragmentInjector;
import com.gallarex.project.ui.fragment.walkthrough.WalkthroughPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph handed out by Builder.build(); it owns the memoized sign-in presenter
 * and creates the two injector kinds on demand, each inner injector reading the outer appComponent
 * through DaggerAppComponent2.this.
 */
public final class DaggerAppComponent2 implements ComponentFactory {
    /**
     * Source of the ApiService and user preferences; every injector reads it at injection time,
     * not when the component is built, so a null returned then shows up as a NullPointerException
     * inside an inject call.
     */
    private final AppComponent appComponent;
    /**
     * Wrapped in DoubleCheck, so the first get() builds one SignInPresenter and every later get(),
     * from any ActivityComponentImpl of this component, returns that same object.
     */
    private Provider<SignInPresenter> signInPresenterProvider;
    /**
     * Lazy bridge to appComponent.getApiService(); nothing is fetched until the sign-in presenter
     * provider first asks for it.
     */
    private Provider<ApiService> servicesProvider;

    /**
     * Private so that instances come only from Builder.build(), which has already refused a null
     * or missing AppComponent.
     */
    private DaggerAppComponent2(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Runs after the field assignment; initialize uses its parameter, but the providers it
        // builds belong to this instance and must exist before any injector is handed out.
        this.initialize(appComponent);
    }

    /**
     * Each call returns a fresh Builder; building twice yields two components, each with its own
     * sign-in presenter singleton.
     */
    public static DaggerAppComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Sets up the only shared state of the component; the two assignments must keep this order,
     * because the second line reads this.servicesProvider, and swapping them would pass the
     * factory a null provider.
     */
    private void initialize(AppComponent appComponent) {
        // Holds a reference to appComponent only; getApiService is not called here, so building
        // the component never touches the service.
        this.servicesProvider = new ServicesProvider(appComponent);
        // DoubleCheck.provider caches the first result of the factory, making the sign-in
        // presenter a single instance for this component; without the wrapper each SignInActivity
        // injection would go back to the factory.
        this.signInPresenterProvider = DoubleCheck.provider(SignInPresenterFactory.create(this.servicesProvider));
    }

    @Override
    public ActivityInjector createActivityInjector(ActivityModule module) {
        Preconditions.checkNotNull(module);
        return new ActivityComponentImpl(module);
    }

    @Override
    public FragmentInjector createFragmentInjector(FragmentModule module) {
        Preconditions.checkNotNull(module);
        return new FragmentComponentImpl(module);
    }

    /**
     * Per-module fragment injector; its only state is the memoized FragmentManager, and every
     * presenter or preferences value is fetched from the outer appComponent each time an inject
     * method runs.
     */
    private final class FragmentComponentImpl implements FragmentInjector {
        /**
         * Filled once in initialize and read only by rewardsAdapter; the DoubleCheck wrapper means
         * the module's manager is resolved on the first RewardFragment injection and reused for
         * later ones.
         */
        private Provider<FragmentManager> fragmentManager;

        /**
         * The module is not kept; it is consumed only to build the FragmentManager provider.
         */
        private FragmentComponentImpl(FragmentModule module) {
            this.initialize(module);
        }

        /**
         * Uses the fully qualified fragment-package AccountPresenter because the activity package
         * has a class of the same simple name, imported at the top and used by
         * ActivityComponentImpl.
         */
        private com.gallarex.project.ui.fragment.account.AccountPresenter accountPresenter() {
            // If getApiService returns null, checkNotNull throws a NullPointerException carrying
            // the message shown, before the factory is reached; the same guard wraps every service
            // and preferences lookup in this file.
            return com.gallarex.project.ui.fragment.account.AccountPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Called once per CartFragment injection; nothing caches its result, so two cart fragments
         * injected in turn each trigger a separate factory call.
         */
        private CartPresenter cartPresenter() {
            return CartPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Fragment-package walkthrough presenter, fully qualified to keep it apart from the
         * activity-package WalkthroughPresenter used by walkthroughPresenterActivity.
         */
        private com.gallarex.project.ui.fragment.walkthrough.WalkthroughPresenter walkthroughPresenter() {
            return WalkthroughPresenterFactory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Only sets up the provider; FragmentManagerFactory.create(module) is resolved lazily, so
         * a module whose manager is not yet usable causes no error until a RewardFragment is
         * injected.
         */
        private void initialize(FragmentModule module) {
            this.fragmentManager = DoubleCheck.provider(FragmentManagerFactory.create(module));
        }

        /**
         * Sets the presenter first and the data manager second; if getUserPreferences returns
         * null, the fragment is left with its presenter already set when the NullPointerException
         * escapes.
         */
        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            // The qualified this resolves to the current injector, the same as calling
            // homePresenter() directly.
            HomeFragmentFields.setPresenter(fragment, DaggerAppComponent2.FragmentComponentImpl.this.homePresenter());
            HomeFragmentFields.setDataManager(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Same two-step pattern as HomeFragment: a FAQ tab presenter built from the ApiService,
         * then the user preferences, each lookup guarded against null.
         */
        private FaqTabFragment injectFaqTabFragment(FaqTabFragment fragment) {
            FaqTabFragmentFields.setPresenter(fragment, faqTabPresenter());
            FaqTabFragmentFields.setDataManager(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Built fresh on each NavigationDrawerFragment injection from the current ApiService.
         */
        private NavigationDrawerPresenter navigationDrawerPresenter() {
            return NavigationDrawerPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Feeds injectSaveAddressFragment; one factory call per injection.
         */
        private SaveAddressPresenter saveAddressPresenter() {
            return SaveAddressPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Feeds injectStoreFragment; one factory call per injection.
         */
        private StorePresenter storePresenter() {
            return StorePresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each call creates a new adapter, but all adapters made by this injector wrap the one
         * cached FragmentManager; for example, injecting two RewardFragments gives two adapters
         * sharing one manager.
         */
        private FragmentsPagerAdapter rewardsAdapter() {
            return new FragmentsPagerAdapter(this.fragmentManager.get());
        }

        /**
         * Presenter for FaqTabFragment; built after nothing else in injectFaqTabFragment, so a
         * null ApiService stops injection before any field is set.
         */
        private FaqTabPresenter faqTabPresenter() {
            return FaqTabPresenterFactory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Presenter goes in before the session; a null ApiService throws before either field
         * changes, while a null preferences object throws after the presenter is already injected.
         */
        private AccountFragment injectAccountFragment(AccountFragment fragment) {
            AccountFragmentInjector.injectPresenter(fragment, accountPresenter());
            AccountFragmentInjector.injectSession(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Sets two members on the cart fragment: the presenter from cartPresenter and then the
         * user preferences object.
         */
        private CartFragment injectCartFragment(CartFragment fragment) {
            CartFragmentInjector.setCartViewModel(fragment, cartPresenter());
            CartFragmentInjector.setApiService(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Uses proxyProvideInstance. The activity injector's searchProductsListPresenter
         * calls the same factory, but each call gives a separate instance.
         */
        private StoreProductPresenter storeProductPresenter() {
            return StoreProductPresenterFactory.proxyProvideInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Needs only the ApiService; user preferences are not read for this fragment.
         */
        private WalkthroughFragment injectWalkthroughFragment(WalkthroughFragment fragment) {
            WalkthroughFragmentInjector.injectPresenter(fragment, walkthroughPresenter());
            return fragment;
        }

        /**
         * Presenter first, then user preferences; both are looked up on each call.
         */
        private NutritionTabFragment injectNutritionTabFragment(NutritionTabFragment fragment) {
            NutritionTabFragmentInjector.injectPresenter(fragment, nutritionTabPresenter());
            NutritionTabFragmentInjector.injectDataManager(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * The adapter is built first, so the FragmentManager is resolved before the view model; on
         * the first RewardFragment this is the point where FragmentManagerFactory actually runs.
         */
        private RewardFragment injectRewardFragment(RewardFragment fragment) {
            RewardFragmentInjector.injectAdapter(fragment, rewardsAdapter());
            RewardFragmentInjector.injectViewModel(fragment, rewardPresenter());
            return fragment;
        }

        /**
         * Returns the RewardFragmentViewModel that injectRewardFragment passes as the fragment's
         * view model.
         */
        private RewardFragmentViewModel rewardPresenter() {
            return RewardFragment_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Feeds injectHomeFragment; the ApiService is fetched on each call.
         */
        private HomePresenter homePresenter() {
            return HomePresenterFactory.create(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Feeds injectNutritionTabFragment; the ApiService is fetched on each call.
         */
        private NutritionTabPresenter nutritionTabPresenter() {
            return NutritionTabPresenter_Factory.create(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Presenter then user preferences, in the same order and with the same null guards as the
         * other two-member injections.
         */
        private SaveAddressFragment injectSaveAddressFragment(SaveAddressFragment fragment) {
            SaveAddressFragmentInjector.injectPresenter(fragment, saveAddressPresenter());
            SaveAddressFragmentInjector.injectDataManager(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Fills the store fragment's presenter and data manager through
         * StoreFragment_MembersInjector.
         */
        private StoreFragment injectStoreFragment(StoreFragment fragment) {
            StoreFragment_MembersInjector.injectPresenter(fragment, storePresenter());
            StoreFragment_MembersInjector.injectDataManager(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * The controller set here is a StoreProductPresenter, the same type the activity injector
         * gives SearchProductsListActivity.
         */
        private StoreProductFragment injectStoreProductFragment(StoreProductFragment fragment) {
            StoreProductFragmentKt.setController(fragment, storeProductPresenter());
            StoreProductFragmentKt.setSession(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Presenter then preferences; both come from the outer appComponent at the moment of
         * injection.
         */
        private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment fragment) {
            NavigationDrawerFragmentInjector.setPresenter(fragment, navigationDrawerPresenter());
            NavigationDrawerFragmentInjector.setPreferences(fragment, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return fragment;
        }

        /**
         * Sets nothing on the fragment; the other inject overloads with empty bodies in both
         * injectors behave the same way and read nothing from appComponent.
         */
        @Override
        public void inject(FAQsFragment fragment) {
        }

        @Override
        public void inject(EventRegistrationCategoriesFragment fragment) {
        }

        /**
         * Discards the helper's return value, since the helper mutates the passed fragment in
         * place; the other delegating overloads follow the same pattern.
         */
        @Override
        public void inject(RewardFragment fragment) {
            injectRewardFragment(fragment);
        }

        @Override
        public void inject(FaqTabFragment fragment) {
            injectFaqTabFragment(fragment);
        }

        @Override
        public void inject(StoreFragment fragment) {
            injectStoreFragment(fragment);
        }

        @Override
        public void inject(WalkthroughFragment fragment) {
            injectWalkthroughFragment(fragment);
        }

        @Override
        public void inject(SaveAddressFragment fragment) {
            injectSaveAddressFragment(fragment);
        }

        @Override
        public void inject(NutritionTabFragment fragment) {
            injectNutritionTabFragment(fragment);
        }

        @Override
        public void inject(StoreProductFragment fragment) {
            injectStoreProductFragment(fragment);
        }

        @Override
        public void inject(NavigationDrawerFragment fragment) {
            injectNavigationDrawerFragment(fragment);
        }

        @Override
        public void inject(RewardsHistoryFragment fragment) {
        }

        @Override
        public void inject(EventRegistrationFragment fragment) {
        }

        /**
         * Delegates to injectHomeFragment, which sets the presenter and the data manager.
         */
        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        @Override
        public void inject(EarnRewardsFragment fragment) {
        }

        @Override
        public void inject(AccountFragment fragment) {
            injectAccountFragment(fragment);
        }

        @Override
        public void inject(CartFragment fragment) {
            injectCartFragment(fragment);
        }

        @Override
        public void inject(VideosListFragment fragment) {
        }
    }

    /**
     * Stateless activity injector: every helper reads the ApiService or user preferences through
     * the outer component, and only SignInActivity receives a shared presenter.
     */
    private final class ActivityComponentImpl implements ActivityInjector {

        /**
         * One factory call per NotificationActivity injection.
         */
        private NotificationPresenter notificationPresenter() {
            return NotificationPresenterFactory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Fetches the ApiService and passes it to OnBoardPresenterFactory.providePresenter on each
         * OnBoardActivity injection.
         */
        private OnBoardPresenter onBoardPresenter() {
            return OnBoardPresenterFactory.providePresenter(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        private OrderDetailPresenter orderDetailPresenter() {
            return OrderDetailPresenterFactory.providePresenter(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Fetches the ApiService and passes it to OtpPresenterFactory.providePresenter on each
         * OtpActivity injection.
         */
        private OtpPresenter otpPresenter() {
            return OtpPresenterFactory.providePresenter(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        private OtpVerificationPresenter otpVerificationPresenter() {
            return OtpVerificationPresenterFactory.create(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        private ProfilePresenter profilePresenter() {
            return ProfilePresenterFactory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        private SavedAddressPresenter savedAddressPresenter() {
            return SavedAddressPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Builds the presenter and then runs injectSignUpPresenter2 on it, so the presenter
         * already holds user preferences when injectSignUpActivity receives it.
         */
        private SignUpPresenter signUpPresenter() {
            return this.injectSignUpPresenter2(SignUpPresenter_Factory.provideInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method")));
        }

        private SplashPresenter splashPresenter() {
            return SplashPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        private StoreItemDetailPresenter storeItemDetailPresenter() {
            return StoreItemDetailPresenterFactory.newStoreItemDetailPresenter(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Supplies the presenter set on SearchProductsListActivity.
         */
        private StoreProductPresenter searchProductsListPresenter() {
            return StoreProductPresenterFactory.proxyProvideInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        private UserOrderListPresenter userOrderListPresenter() {
            return UserOrderListPresenterFactory.newUserOrderListPresenter(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Activity-package walkthrough presenter, named with an Activity suffix to tell it apart
         * from the fragment injector's walkthroughPresenter.
         */
        private WalkthroughPresenter walkthroughPresenterActivity() {
            return WalkthroughPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        private WebPresenter webPresenter() {
            return WebPresenterFactory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Presenter then data manager; a null preferences object leaves the presenter set and
         * throws.
         */
        private SavedAddress injectSavedAddress(SavedAddress address) {
            SavedAddressMembersInjector.injectPresenter(address, savedAddressPresenter());
            SavedAddressMembersInjector.injectDataManager(address, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return address;
        }

        /**
         * changePasswordPresenter() runs as the argument of the first call, so the ApiService is
         * read before the user session.
         */
        private ChangePassword injectChangePassword(ChangePassword password) {
            ChangePassword_MembersInjector.injectPresenter(password, changePasswordPresenter());
            ChangePassword_MembersInjector.injectUserSession(password, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return password;
        }

        private ChangePasswordPresenter changePasswordPresenter() {
            return ChangePasswordPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Presenter then user session, each fetched when this runs.
         */
        private OtpVerificationActivity injectOtpVerificationActivity(OtpVerificationActivity activity) {
            OtpVerificationInjector.injectPresenter(activity, otpVerificationPresenter());
            OtpVerificationInjector.injectUserSession(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Presenter comes from imageZoomPresenter, then the data manager from user preferences.
         */
        private ImageZoomActivity injectImageZoomActivity(ImageZoomActivity activity) {
            ImageZoomActivityInjector.setPresenter(activity, imageZoomPresenter());
            ImageZoomActivityInjector.setDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        private ImageZoomPresenter imageZoomPresenter() {
            return ImageZoomPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Sets the StoreProductPresenter described at storeProductPresenter and the user session,
         * in that order.
         */
        private SearchProductsListActivity injectSearchProductsListActivity(SearchProductsListActivity activity) {
            SearchProductsListInjector.setPresenter(activity, searchProductsListPresenter());
            SearchProductsListInjector.setSession(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Unlike every other screen, reads the component-wide cached presenter, so two
         * SignInActivity instances injected from any activity injectors of this component get the
         * same SignInPresenter object.
         */
        private SignInActivity injectSignInActivity(SignInActivity activity) {
            SignInInjector.setPresenter(activity, DaggerAppComponent2.this.signInPresenterProvider.get());
            SignInInjector.setSession(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Presenter then data manager; both are fetched at the moment the splash screen is
         * injected.
         */
        private SplashActivity injectSplashActivity(SplashActivity activity) {
            SplashActivityInjector.injectPresenter(activity, splashPresenter());
            SplashActivityInjector.injectDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Presenter then session, with the usual null guards.
         */
        private UserOrderListActivity injectUserOrderListActivity(UserOrderListActivity activity) {
            UserOrderListActivityMembersInjector.setPresenter(activity, userOrderListPresenter());
            UserOrderListActivityMembersInjector.setSession(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Comment presenter first, then the data manager.
         */
        private CommentActivity injectCommentActivity(CommentActivity activity) {
            CommentActivityInjector.injectPresenter(activity, commentPresenter());
            CommentActivityInjector.injectDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        private CommentPresenter commentPresenter() {
            return CommentPresenterFactory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Sets the StoreItemDetailPresenter and then the user preferences.
         */
        private StoreItemDetailActivity injectStoreItemDetailActivity(StoreItemDetailActivity activity) {
            StoreItemDetailActivityInjector.setDetailState(activity, storeItemDetailPresenter());
            StoreItemDetailActivityInjector.setDataModel(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Only the presenter is set; user preferences are not read for this screen.
         */
        private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity activity) {
            OrderDetailActivityMembersInjector.injectPresenter(activity, orderDetailPresenter());
            return activity;
        }

        /**
         * Presenter then data manager, each looked up on this call.
         */
        private OnBoardActivity injectOnBoardActivity(OnBoardActivity activity) {
            OnBoardActivityMembersInjector.injectPresenter(activity, onBoardPresenter());
            OnBoardActivityMembersInjector.injectDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Presenter then data manager; the presenter comes from mainPresenter on each call.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            MainActivityInjector.setPresenter(activity, mainPresenter());
            MainActivityInjector.setDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        private MainPresenter mainPresenter() {
            return MainPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Takes the module only to match createActivityInjector's call; no state is set up, so
         * constructing an injector is cheap.
         */
        private ActivityComponentImpl(ActivityModule module) {
        }

        /**
         * Only the presenter is set; no preferences lookup happens here.
         */
        private AccountActivity injectAccountActivity(AccountActivity activity) {
            AccountActivityInjector.setPresenter(activity, accountPresenter());
            return activity;
        }

        private NotificationActivity injectNotificationActivity(NotificationActivity activity) {
            NotificationActivity_MembersInjector.injectPresenter(activity, notificationPresenter());
            NotificationActivity_MembersInjector.injectUserSession(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Activity-package AccountPresenter; the fragment injector's accountPresenter returns the
         * other class with this simple name.
         */
        private AccountPresenter accountPresenter() {
            return AccountPresenter_Factory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Only the presenter is set for the web screen.
         */
        private WebActivity injectWebActivity(WebActivity activity) {
            WebActivityInjector.injectPresenter(activity, webPresenter());
            return activity;
        }

        /**
         * Presenter then user profile preferences, in that order.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity activity) {
            ProfileActivityInjector.injectPresenter(activity, profilePresenter());
            ProfileActivityInjector.injectUserProfile(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Uses walkthroughPresenterActivity, not the fragment injector's walkthrough presenter.
         */
        private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity activity) {
            WalkthroughActivity_MembersInjector.setPresenter(activity, walkthroughPresenterActivity());
            WalkthroughActivity_MembersInjector.setDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Injects into the presenter itself rather than into a screen; getUserPreferences is
         * therefore read twice per SignUpActivity injection, once here and once in
         * injectSignUpActivity.
         */
        private SignUpPresenter injectSignUpPresenter2(SignUpPresenter presenter) {
            SignUpPresenterMembersInjector.injectPreferenceHelper(presenter, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return presenter;
        }

        /**
         * Sets only user preferences; no ApiService is fetched for this screen.
         */
        private PreviewActivity injectPreviewActivity(PreviewActivity activity) {
            PreviewActivityInjector.setDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Sets only user preferences; no presenter is built.
         */
        private SpecialOffersActivity injectSpecialOffersActivity(SpecialOffersActivity activity) {
            SpecialOffersActivityInjector.injectDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * signUpPresenter() completes, preferences included, before the activity's presenter field
         * is set; the preferences are then fetched again for the activity.
         */
        private SignUpActivity injectSignUpActivity(SignUpActivity activity) {
            SignUpActivityMembersInjector.setPresenter(activity, signUpPresenter());
            SignUpActivityMembersInjector.setPreferenceHelper(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Order presenter first, then data manager.
         */
        private MyOrderActivity injectMyOrderActivity(MyOrderActivity activity) {
            MyOrderActivityInjector.setPresenter(activity, myOrderPresenter());
            MyOrderActivityInjector.setDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        private MemberShipActivity injectMemberShipActivity(MemberShipActivity activity) {
            MembershipActivityInjector.setApiService(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Presenter from myAddressPresenter, which returns a BillingAddressPresenter, then the
         * data manager.
         */
        private MyAddressActivity injectMyAddressActivity(MyAddressActivity activity) {
            MyAddressActivityInjector.setPresenter(activity, myAddressPresenter());
            MyAddressActivityInjector.setDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Feeds injectMyOrderActivity; one factory call per injection.
         */
        private OrderPresenter myOrderPresenter() {
            return OrderPresenterFactory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Feeds injectMyAddressActivity via BillingAddressPresenter_Factory.create.
         */
        private BillingAddressPresenter myAddressPresenter() {
            return BillingAddressPresenter_Factory.create(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        private ForgotPasswordPresenter forgotPasswordPresenter() {
            return ForgotPasswordPresenterFactory.newInstance(Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Presenter then data manager, each looked up on this call.
         */
        private OtpActivity injectOtpActivity(OtpActivity activity) {
            OtpActivityMembersInjector.injectPresenter(activity, otpPresenter());
            OtpActivityMembersInjector.injectDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Sets only the session from user preferences.
         */
        private MyMemberShipActivity injectMyMemberShipActivity(MyMemberShipActivity activity) {
            MyMemberShipActivityInjector.injectSession(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Presenter first, then data manager.
         */
        private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity activity) {
            ForgotPasswordActivityInjector.setPresenter(activity, forgotPasswordPresenter());
            ForgotPasswordActivityInjector.setDataManager(activity, Preconditions.checkNotNull(DaggerAppComponent2.this.appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method"));
            return activity;
        }

        /**
         * Delegates to injectOnBoardActivity; the helper's return value is not needed since the
         * activity is filled in place.
         */
        @Override
        public void inject(OnBoardActivity activity) {
            injectOnBoardActivity(activity);
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        @Override
        public void inject(ChangePassword password) {
            injectChangePassword(password);
        }

        @Override
        public void inject(ContactUsActivity activity) {
        }

        @Override
        public void inject(ProfileActivity activity) {
            injectProfileActivity(activity);
        }

        @Override
        public void inject(MemberShipActivity activity) {
            injectMemberShipActivity(activity);
        }

        @Override
        public void inject(CommentActivity activity) {
            injectCommentActivity(activity);
        }

        @Override
        public void inject(UserOrderListActivity activity) {
            injectUserOrderListActivity(activity);
        }

        @Override
        public void inject(AccountActivity activity) {
            injectAccountActivity(activity);
        }

        @Override
        public void inject(SpecialOffersActivity activity) {
            injectSpecialOffersActivity(activity);
        }

        @Override
        public void inject(ReferFriendActivity activity) {
        }

        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }

        @Override
        public void inject(SignUpActivity activity) {
            injectSignUpActivity(activity);
        }

        @Override
        public void inject(EventRegistrationActivity activity) {
        }

        @Override
        public void inject(NotificationActivity activity) {
            injectNotificationActivity(activity);
        }

        @Override
        public void inject(MyMemberShipActivity activity) {
            injectMyMemberShipActivity(activity);
        }

        @Override
        public void inject(WalkthroughActivity activity) {
            injectWalkthroughActivity(activity);
        }

        @Override
        public void inject(MyAddressActivity activity) {
            injectMyAddressActivity(activity);
        }

        @Override
        public void inject(VideoActivity activity) {
        }

        @Override
        public void inject(MyEventDetailsActivity activity) {
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void inject(ImageZoomActivity activity) {
            injectImageZoomActivity(activity);
        }

        @Override
        public void inject(PreviewActivity activity) {
            injectPreviewActivity(activity);
        }

        @Override
        public void inject(EventDetailsActivity activity) {
        }

        @Override
        public void inject(OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        @Override
        public void inject(SearchProductsListActivity activity) {
            injectSearchProductsListActivity(activity);
        }

        @Override
        public void inject(SearchActivity activity) {
        }

        @Override
        public void inject(BlogsActivity activity) {
        }

        @Override
        public void inject(OtpVerificationActivity activity) {
            injectOtpVerificationActivity(activity);
        }

        @Override
        public void inject(StoreItemDetailActivity activity) {
            injectStoreItemDetailActivity(activity);
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity(activity);
        }

        @Override
        public void inject(ApplyCoupanActivity activity) {
        }

        @Override
        public void inject(RateActivity activity) {
        }

        @Override
        public void inject(EventsActivity activity) {
        }

        @Override
        public void inject(MenuItemViewActivity activity) {
        }

        @Override
        public void inject(SavedAddress address) {
            injectSavedAddress(address);
        }

        /**
         * Routes to the only injection that uses the shared signInPresenterProvider.
         */
        @Override
        public void inject(SignInActivity activity) {
            injectSignInActivity(activity);
        }

        @Override
        public void inject(BlogDetailActivity activity) {
        }

        @Override
        public void inject(MyOrderActivity activity) {
            injectMyOrderActivity(activity);
        }

        @Override
        public void inject(WishListActivity activity) {
        }

        @Override
        public void inject(MyEventsActivity activity) {
        }

        @Override
        public void inject(OtpActivity activity) {
            injectOtpActivity(activity);
        }
    }

    /**
     * Static, so it holds its own AppComponent reference instead of reaching the outer instance;
     * used only as the input of the sign-in presenter factory.
     */
    private static class ServicesProvider implements Provider<ApiService> {
        private final AppComponent appComponent;

        /**
         * Stores the reference only; no service is fetched until get().
         */
        ServicesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(this.appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the single required AppComponent; build() refuses to run without it.
     */
    public static final class Builder {

        /**
         * Stays null until appComponent(...) is called; a second call replaces the first value.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with a NullPointerException on null, so build() never sees a null that was
         * passed explicitly.
         */
        public DaggerAppComponent2.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the interface type, so callers see only the two injector factory methods.
         */
        public ComponentFactory build() {
            // Throws an IllegalStateException when appComponent(...) was never called, before any
            // component is constructed.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // Every successful call creates a new component with its own sign-in presenter
            // singleton.
            return new DaggerAppComponent2(this.appComponent);
        }
    }
}
