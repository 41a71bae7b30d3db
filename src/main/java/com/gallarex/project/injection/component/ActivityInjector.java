/*
 * Declares one inject overload for each screen type. A screen's inject(this) call binds at compile
 * time to the overload for its own class. An injector of this type comes from
 * ComponentFactory.createActivityInjector, built with an ActivityModule. Adding a screen means
 * adding an overload here, unless the screen extends a listed type; in that case the call binds to
 * that supertype's overload instead. The order of the overloads carries no meaning.
 */
package com.gallarex.project.injection.component;

import com.gallarex.project.ui.activity.Comment.CommentActivity;
import com.gallarex.project.ui.activity.Comment.RateActivity;
import com.gallarex.project.ui.activity.account.AccountActivity;
import com.gallarex.project.ui.activity.address.MyAddressActivity;
import com.gallarex.project.ui.activity.blogs.BlogDetailActivity;
import com.gallarex.project.ui.activity.blogs.BlogsActivity;
import com.gallarex.project.ui.activity.cart.ApplyCoupanActivity;
import com.gallarex.project.ui.activity.changePassword.ChangePassword;
import com.gallarex.project.ui.activity.contactus.ContactUsActivity;
import com.gallarex.project.ui.activity.events.EventDetailsActivity;
import com.gallarex.project.ui.activity.events.EventRegistrationActivity;
import com.gallarex.project.ui.activity.events.EventsActivity;
import com.gallarex.project.ui.activity.events.MyEventDetailsActivity;
import com.gallarex.project.ui.activity.events.MyEventsActivity;
import com.gallarex.project.ui.activity.events.PreviewActivity;
import com.gallarex.project.ui.activity.forgotPassword.ForgotPasswordActivity;
import com.gallarex.project.ui.activity.imageZoom.ImageZoomActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.menu.MenuItemViewActivity;
import com.gallarex.project.ui.activity.myorder.MyOrderActivity;
import com.gallarex.project.ui.activity.notification.NotificationActivity;
import com.gallarex.project.ui.activity.onBoard.OnBoardActivity;
import com.gallarex.project.ui.activity.orderdetail.OrderDetailActivity;
import com.gallarex.project.ui.activity.otp.OtpActivity;
import com.gallarex.project.ui.activity.otpverify.OtpVerificationActivity;
import com.gallarex.project.ui.activity.profile.ProfileActivity;
import com.gallarex.project.ui.activity.reward.ReferFriendActivity;
import com.gallarex.project.ui.activity.savedAddress.SavedAddress;
import com.gallarex.project.ui.activity.search.SearchActivity;
import com.gallarex.project.ui.activity.search.SearchProductsListActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.signup.SignUpActivity;
import com.gallarex.project.ui.activity.splash.SplashActivity;
import com.gallarex.project.ui.activity.store.SpecialOffersActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivity;
import com.gallarex.project.ui.activity.videos.VideoActivity;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.activity.wish_list.WishListActivity;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivity;

/**
 * Fills an activity's injected fields. Each screen calls inject(this) from injectComponent;
 * DaggerAppComponent2 makes the instances.
 */
public interface ActivityInjector {
    /**
     * Every overload returns nothing and only takes the instance to fill. The caller passes
     * itself, already created, before it uses any injected field.
     */
    void inject(OnBoardActivity activity);

    void inject(SplashActivity activity);

    /**
     * The parameter is named password, but its type is the ChangePassword screen, not a
     * credential.
     */
    void inject(ChangePassword password);

    void inject(ContactUsActivity activity);

    void inject(ProfileActivity activity);

    /**
     * MemberShipActivity sits in the ui.fragment.account package, yet it is injected here, through
     * the activity injector and its ActivityModule, rather than through FragmentInjector.
     */
    void inject(MemberShipActivity activity);

    void inject(CommentActivity activity);

    void inject(UserOrderListActivity activity);

    void inject(AccountActivity activity);

    void inject(SpecialOffersActivity activity);

    void inject(ReferFriendActivity activity);

    /**
     * Each overload takes exactly one concrete type. Which one runs depends only on the static
     * type of the argument at the call site, not on its runtime class.
     */
    void inject(WebActivity activity);

    void inject(SignUpActivity activity);

    void inject(EventRegistrationActivity activity);

    void inject(NotificationActivity activity);

    /**
     * Same as MemberShipActivity: a class from the account fragment package is handled here as an
     * activity.
     */
    void inject(MyMemberShipActivity activity);

    void inject(WalkthroughActivity activity);

    /**
     * MyAddressActivity shares its package with BillingAddressPresenter, so it can reach that
     * presenter's package-private constructor and save methods.
     */
    void inject(MyAddressActivity activity);

    void inject(VideoActivity activity);

    void inject(MyEventDetailsActivity activity);

    void inject(MainActivity activity);

    void inject(ImageZoomActivity activity);

    void inject(PreviewActivity activity);

    void inject(EventDetailsActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(SearchProductsListActivity activity);

    /**
     * SearchActivity and SearchProductsListActivity each have their own overload. A call passing
     * one of them never reaches the other's overload.
     */
    void inject(SearchActivity activity);

    void inject(BlogsActivity activity);

    void inject(OtpVerificationActivity activity);

    void inject(StoreItemDetailActivity activity);

    void inject(ForgotPasswordActivity activity);

    /**
     * The class is spelled ApplyCoupanActivity; the overload must name the type exactly as it is
     * declared.
     */
    void inject(ApplyCoupanActivity activity);

    void inject(RateActivity activity);

    void inject(EventsActivity activity);

    void inject(MenuItemViewActivity activity);

    /**
     * The parameter name address refers to the SavedAddress screen instance, not to an address
     * value.
     */
    void inject(SavedAddress address);

    void inject(SignInActivity activity);

    void inject(BlogDetailActivity activity);

    void inject(MyOrderActivity activity);

    void inject(WishListActivity activity);

    void inject(MyEventsActivity activity);

    void inject(OtpActivity activity);
}
