/*
 * Shows the account screen inside MainActivity: it hides the host's toolbar items, locks its
 * drawer, fills name and email from UserPreferences and opens other screens from click handlers.
 * Rows for the scratch card and membership appear only when the related setting is present, and
 * both the screen body and the membership entry depend on network availability. Logout runs
 * through a LogoutDialog sheet, loadProfile and the injected AccountPresenter, and ends in
 * onLogoutSuccess, which clears the session, signs out of Google and replaces the host activity
 * with the sign-in screen. The drawer lock is undone in onDestroy, and the presenter is detached
 * in releaseResources.
 */
package com.gallarex.project.ui.fragment.account;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.activity.changePassword.ChangePassword;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.profile.ProfileActivity;
import com.gallarex.project.ui.activity.profile.StepTrackerActivity;
import com.gallarex.project.ui.activity.savedAddress.SavedAddress;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.project.ui.activity.wish_list.WishListActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

public class AccountFragment extends BaseFragment implements AccountView {

    @BindView(R.id.profile_name)
    TextView profileName;

    @BindView(R.id.profile_email)
    TextView profileEmail;

    @BindView(R.id.membership_layout)
    RelativeLayout membership_layout;

    @BindView(R.id.edit_button)
    TextView editButton;

    @BindView(R.id.lyt_scratch_card)
    RelativeLayout lyt_scratchCard;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    /**
     * Created on each logout tap and dismissed in onLogoutSuccess, which therefore relies on
     * logOut having run first.
     */
    LogoutDialog logoutSheet;

    @BindView(R.id.scroll_account_main)
    ScrollView scrollView;

    @BindView(R.id.empty_cart_lay_internet)
    RelativeLayout noInternetLay;

    @Inject
    AccountPresenter presenter;

    @Inject
    UserPreferences session;

    @BindView(R.id.lyt_wish_list)
    RelativeLayout lyt_wish_list;

    @BindView(R.id.lyt_fup_move)
    RelativeLayout lyt_fup_move;

    /**
     * Built in initViews and used only to sign out in onLogoutSuccess.
     */
    GoogleSignInClient googleSignInClient;


    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }

    @OnClick({R.id.order_layout})
    void orderActivity() {
        startActivity(new Intent(getActivity(), UserOrderListActivity.class));
    }

    @OnClick({R.id.address_layout})
    void addressActivity() {
        Intent addressSelIntent = new Intent(getActivity(), SavedAddress.class);
        // SavedAddress receives both values as string extras; address_selection is the string "0",
        // not a number.
        addressSelIntent.putExtra("address_selection", "0");
        addressSelIntent.putExtra("from_address", "my_address");
        startActivity(addressSelIntent);


    }

    @OnClick(R.id.profile_layout)
    void profileActivity() {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    @OnClick(R.id.edit_button)
    void editProfile() {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    @Override
    protected void attachPresenter() {
        presenter.onViewAttached(this);
    }

    /**
     * Every step here casts the host to MainActivity, so this fragment works only inside that
     * activity. The drawer lock set here is released in onDestroy.
     */
    @Override
    public void initViews() {
        ((MainActivity) getActivity()).navIcon.setVisibility(View.GONE);
        ((MainActivity) getActivity()).notifictionLay.setVisibility(View.GONE);
        ((MainActivity) getActivity()).iv_search.setVisibility(View.GONE);
        ((MainActivity) getActivity()).iv_wish_list.setVisibility(View.GONE);
        ((MainActivity) getActivity()).locationLayout.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setDrawerLocked(Boolean.TRUE);
        ((MainActivity) getActivity()).userName.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setStatusBarColor("#3C56E1");
        ((MainActivity) getActivity()).updateFabVisibility();

        // An empty PRODUCT_SHIPPING hides the scratch card row. Otherwise that same value becomes
        // the URL opened by openScratchCard.
        if (AppConstants.PRODUCT_SHIPPING.isEmpty()) {
            lyt_scratchCard.setVisibility(View.GONE);
        } else {
            lyt_scratchCard.setVisibility(View.VISIBLE);
            lyt_scratchCard.setOnClickListener(this::openScratchCard);
        }


        // Offline, the content is swapped for the no-internet layout; retry repeats this same
        // check.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            scrollView.setVisibility(View.VISIBLE);
            noInternetLay.setVisibility(View.GONE);
        } else {
            noInternetLay.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            AppHelper.showToast(getActivity(), R.string.check_internet);
        }

        // The row is made visible only when the flag equals yes in any letter case. Otherwise its
        // visibility is left as the layout sets it, and the click listener below is attached
        // either way.
        if (session.getDisplayMembership() != null && session.getDisplayMembership().toLowerCase().equals("yes")) {
            membership_layout.setVisibility(View.VISIBLE);
        }
        membership_layout.setOnClickListener(this::openMembership);


        // A null first or last name shows as the text null, because of string concatenation.
        profileName.setText(session.getFirstname() + " " + session.getLastname());
        profileEmail.setText(session.getEmail());

        // A client with the email scope, needed here only so that logout can also sign out of
        // Google.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
    }

    private void openScratchCard(View view) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("URL", AppConstants.PRODUCT_SHIPPING);
        intent.putExtra("title", "Scratch Card");
        startActivity(intent);
    }

    private void openMembership(View view) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // An empty value or no (in any case) opens MemberShipActivity. Any other value opens
            // MyMemberShipActivity.
            if (session.getIsMembership().isEmpty() || session.getIsMembership().equalsIgnoreCase("no"))
                startActivity(new Intent(getActivity(), MemberShipActivity.class));
            else
                startActivity(new Intent(getActivity(), MyMemberShipActivity.class));
        } else {
            AppHelper.showToast(getActivity(), R.string.check_internet);
        }
    }

    @OnClick(R.id.logout)
    void logOut() {
        logoutSheet = new LogoutDialog(this);
        // The sheet is given this fragment and is shown under the tag DemoBottomSheetFragment.
        logoutSheet.show(getActivity().getSupportFragmentManager(), "DemoBottomSheetFragment");
    }

    /**
     * Sends the logout request rather than loading anything: it shows the progress bar and passes
     * the session to presenter.logout, and onLogoutSuccess hides the bar again. Offline, only a
     * toast is shown.
     */
    public void loadProfile() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            progressbar.setVisibility(View.VISIBLE);
            presenter.logout(session);
        } else {
            AppHelper.showToast(getContext(), R.string.check_internet);
        }
    }

    /**
     * Unlocks the drawer that initViews locked, so the host's drawer works again after this
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).setDrawerLocked(Boolean.FALSE);
    }


    @OnClick(R.id.lyt_wish_list)
    void openMyWishList() {
        // Offline, the tap does nothing and shows no message.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            getContext().startActivity(new Intent(getContext(), WishListActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_fragment;
    }

    @OnClick(R.id.shop_now_btn_retry)
    void retry() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            scrollView.setVisibility(View.VISIBLE);
            noInternetLay.setVisibility(View.GONE);
        } else {
            noInternetLay.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            AppHelper.showToast(getActivity(), R.string.check_internet);
        }
    }

    @OnClick(R.id.change_pswd_layout)
    void gotoChangePswd() {
        startActivity(new Intent(getActivity(), ChangePassword.class));
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Runs in this order: hide the progress bar, wipe the stored session, start the Google
     * sign-out without waiting (the completion callback is empty), close the sheet, start
     * SignInActivity and finish the host so that back does not return to it.
     */
    @Override
    public void onLogoutSuccess() {
        progressbar.setVisibility(View.GONE);
        session.clearAll();
        googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

            }
        });
        logoutSheet.dismiss();
        startActivity(new Intent(getContext(), SignInActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.lyt_fup_move)
    void StepActivity() {
        startActivity(new Intent(getActivity(), StepTrackerActivity.class));
    }

    /**
     * Undoes attachPresenter so the presenter no longer holds this view.
     */
    @Override
    protected void releaseResources() {
        presenter.detachView();
    }
}
