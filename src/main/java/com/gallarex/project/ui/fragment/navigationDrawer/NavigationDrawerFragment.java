/*
 * Builds and runs the side navigation drawer: a RecyclerView of menu entries, a logo that reflects
 * the user's membership, and the screen or action each entry opens. Injection sets presenter and
 * preferences first. initViews then attaches the presenter, whose attach calls back hideLoading,
 * and that callback does all setup: it reads the titles, registers the membership receiver, builds
 * the items, binds the adapter and sets the logo. The host activity calls setupDrawer to wire the
 * drawer toggle. Taps arrive through onMenuItemSelected, which closes the drawer and sends the
 * entry's original title index through the switch in displayView.
 */
package com.gallarex.project.ui.fragment.navigationDrawer;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.NetworkUtils;
import com.gallarex.project.Utils.ResponseMessage;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.activity.blogs.BlogsActivity;
import com.gallarex.project.ui.activity.contactus.ContactUsActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.menu.MenuItemViewActivity;
import com.gallarex.project.ui.activity.menu.MenuNavigator;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivity;
import com.gallarex.project.ui.activity.videos.VideoActivity;
import com.gallarex.project.ui.adapter.NavDrawerAdapter;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivity;
import com.gallarex.project.ui.model.drawerItem.NavDrawerItem;
import com.gallarex.project.ui.model.productheader.Datum;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerFragment extends BaseFragment implements NavigationDrawerView, MenuNavigator {

    /**
     * Set from outside before initViews runs. Every membership check and the eGift filter read it,
     * and getIsMembership must not return null because the result is dereferenced right away.
     */
    UserPreferences preferences;
    NavigationDrawerPresenter presenter;
    @BindView(R.id.drawerList)
    RecyclerView recyclerView;
    @BindView(R.id.nav_fnu_logo)
    ImageView nav_fnu_logo;
    /**
     * The toggle, drawer and container are set only in setupDrawer, and onMenuItemSelected uses
     * them, so setupDrawer must run before the first tap.
     */
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private View containerView;
    /**
     * Static, and filled only in hideLoading, so buildNavItems depends on hideLoading loading it
     * first.
     */
    private static String[] titles;
    /**
     * Paired by index with the load_webview titles, so title i gets icon i. The 15 entries cap
     * that array at 15 titles.
     */
    private static int[] icons = {R.drawable.ic_track_order, R.drawable.ic_shop_by_category, R.drawable.save_money, R.drawable.ic_fup_coin,
            R.drawable.down_arrow_hide, R.drawable.ic_videos, R.drawable.ic_share,
            R.drawable.ic_about_us, R.drawable.ic_privacy, R.drawable.ic_terms_conditions, R.drawable.ic_shipping,
            R.drawable.ic_faqs, R.drawable.ic_contact_us,
            R.drawable.ic_feedback, R.drawable.ic_rating};
   /**
    * Paired by index with the more_menu strings. The 11 entries cap that array at 11.
    */
   private static int[] moreIcons = {R.drawable.ic_blogs, R.drawable.ic_videos, R.drawable.ic_share,
            R.drawable.ic_about_us, R.drawable.ic_privacy, R.drawable.ic_terms_conditions, R.drawable.ic_shipping,
            R.drawable.ic_faqs, R.drawable.ic_contact_us,
            R.drawable.ic_feedback, R.drawable.ic_rating};
    NavDrawerAdapter adapter;

    /**
     * The adapter is given this same list, so edits made here followed by notifyDataSetChanged
     * show up in the drawer.
     */
    private ArrayList<NavDrawerItem> navItems = new ArrayList<>();
    /**
     * Listens for the local "MembershipInfo" broadcast and refreshes the logo when membership may
     * have changed. It is registered in hideLoading and removed in onDestroy.
     */
    BroadcastReceiver membershipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("MembershipInfo")) {
                // Any non-empty value other than "no" counts as a member, ignoring case. "yes"
                // loads the prime logo URL with Glide, while "" or "NO" shows the bundled logo.
                // The same test appears in displayView case 2 and in hideLoading.
                if (!preferences.getIsMembership().isEmpty() && !preferences.getIsMembership().equalsIgnoreCase("no")) {
                    Glide.with(getActivity()).load(preferences.getPrimeLogo()).into(nav_fnu_logo);
                } else {
                    nav_fnu_logo.setImageResource(R.drawable.fnplogo);
                }

            }
        }
    };

    /**
     * Five fixed sub-entries. The first two use one string as both message and title. The last
     * three carry a string resource as the message under a separate display title.
     */
    private ArrayList<ResponseMessage> buildEventsSubItems() {
        ArrayList<ResponseMessage> _eSubItems = new ArrayList<>();


        ResponseMessage item1 = new ResponseMessage();
        item1.setMessage(getResources().getString(R.string.events_sub));
        item1.setTitle(getResources().getString(R.string.events_sub));
        _eSubItems.add(item1);

        ResponseMessage item2 = new ResponseMessage();
        item2.setMessage(getResources().getString(R.string.my_events));
        item2.setTitle(getResources().getString(R.string.my_events));
        _eSubItems.add(item2);

        ResponseMessage item3 = new ResponseMessage();
        item3.setMessage(getString(R.string.privacy));
        item3.setTitle("Privacy");
        _eSubItems.add(item3);

        ResponseMessage item4 = new ResponseMessage();
        item4.setMessage(getString(R.string.trmcond_url));
        item4.setTitle(getString(R.string.terms_conditions));
        _eSubItems.add(item4);

        ResponseMessage item5 = new ResponseMessage();
        item5.setMessage(getString(R.string.refund_url));
        item5.setTitle("Refund");
        _eSubItems.add(item5);

        return _eSubItems;
    }

    /**
     * Builds one entry per more_menu string and stores its icon resource id in the code field. A
     * twelfth string would throw ArrayIndexOutOfBoundsException on moreIcons.
     */
    private List<ResponseMessage> buildMoreSubItems() {
        String[] sub_catgs = getActivity().getResources().getStringArray(R.array.more_menu);
        ArrayList<ResponseMessage> _moreSubItems = new ArrayList<>();

        for (int i = 0; i < sub_catgs.length; i++) {
            ResponseMessage item = new ResponseMessage();
            item.setTitle(sub_catgs[i]);
            item.setCode(moreIcons[i]);
            _moreSubItems.add(item);
        }
        return _moreSubItems;
    }

    /**
     * Appends to navItems and returns that same list, not a copy.
     */
    public List<NavDrawerItem> buildNavItems() {
        for (int i = 0; i < titles.length; i++) {
            NavDrawerItem item = new NavDrawerItem();
            // jsoup's isBlank is true for null, empty or whitespace-only text, so the eGift entry
            // is left out when no voucher URL is stored.
            if (titles[i].equals(getString(R.string.egift_vocher)) && org.jsoup.internal.StringUtil.isBlank(preferences.getGiftVoucherUrl())) {
                continue;
            }
            item.setTitle(titles[i]);
            item.setImageId(icons[i]);
            // Position keeps the array index, not the list index. If the title at index 3 were
            // skipped, the item built from index 4 would still carry 4 and still reach case 4 in
            // displayView.
            item.setPosition(i);
            // "More" is matched against a literal, while the events entry is matched against a
            // string resource. The matching entry gets a fixed sub-list, marked expandable.
            if (item.getTitle().equals("More")) {
                item.setSubCatagories(buildMoreSubItems());
                item.setHasSubCatogeries(true);
            }
            if (item.getTitle().equals(getString(R.string.events))) {
                item.setSubCatagories(buildEventsSubItems());
                item.setHasSubCatogeries(true);
            }
            navItems.add(item);
        }
        return navItems;

    }

    /**
     * Routes a tapped entry by its title index. category is used only by case 1.
     */
    private void displayView(int position, String category) {
        Intent i;
        Log.i("NavigationDrawerFragment", "displayView: " + position + " " + category);
        // An index with no case, such as 15 or above, is only logged.
        switch (position) {
            case 0:
                startActivity(new Intent(getContext(), UserOrderListActivity.class));
                break;
            case 1:/* On Select on Shop Title then call MainActivity */
                i=new Intent(getContext(), MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are finished and that instance receives the intent with the chosen category.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("category_notification",category);
                startActivity(i);
                break;
            case 2:
                // Members go to their membership details screen, and everyone else goes to the
                // sign-up screen.
                if (!preferences.getIsMembership().isEmpty() && !preferences.getIsMembership().equalsIgnoreCase("no")) {
                    startActivity(new Intent(getContext(), MyMemberShipActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MemberShipActivity.class));
                }
                break;
            case 3:/* On Select on Coins Title then call MainActivity */
              i=new Intent(getContext(), MainActivity.class);
              i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
              i.putExtra("FupCoin_notification",0);
              startActivity(i);
                break;
            case 4:
                // Network-dependent entries check connectivity first and show a toast instead of
                // opening the screen when offline.
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Intent intent = new Intent(getActivity(), BlogsActivity.class);
                    startActivity(intent);
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                break;
            case 5:
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Intent intent = new Intent(getContext(), VideoActivity.class);
                    startActivity(intent);
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                break;
            case 6:
                // Plain-text share. A null chooser title leaves the system's default heading.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Download the Nutrio App and enjoy the world of Intelligent Nutrition. Click here: https://www.nutrio.example/app-link");
                intent.putExtra(android.content.Intent.EXTRA_TITLE, "Share this App");
                startActivity(Intent.createChooser(intent, null));
                break;
            case 7:

                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Intent intent1 = new Intent(getContext(), MenuItemViewActivity.class);
                    // The page address is the API base URL plus a static path. It is passed as the
                    // "URL" extra with a display "title".
                    intent1.putExtra("URL", AppConstants.apiBaseUrl + "static/aboutus");
                    intent1.putExtra("title", "About Us");
                    startActivity(intent1);
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                break;

            case 8:

                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Intent intent1 = new Intent(getContext(), MenuItemViewActivity.class);
                    intent1.putExtra("URL", AppConstants.apiBaseUrl + "static/privacy");
                    intent1.putExtra("title", "Privacy Policy");
                    startActivity(intent1);
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                break;
            case 9:

                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Intent intent1 = new Intent(getContext(), MenuItemViewActivity.class);
                    intent1.putExtra("URL", AppConstants.apiBaseUrl + "static/terms");
                    intent1.putExtra("title", "Terms and Conditions");
                    startActivity(intent1);
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                break;
            case 10:

                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Intent intent1 = new Intent(getContext(), MenuItemViewActivity.class);
                    intent1.putExtra("URL", AppConstants.apiBaseUrl + "static/shipping");
                    intent1.putExtra("title", "Shipping and Returns");
                    startActivity(intent1);
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                break;
            case 11:

                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Intent intent1 = new Intent(getContext(), MenuItemViewActivity.class);
                    intent1.putExtra("URL", AppConstants.apiBaseUrl + "static/faqs");
                    intent1.putExtra("title", "FAQ");
                    startActivity(intent1);
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                break;
            case 12:
                startActivity(new Intent(getContext(), ContactUsActivity.class));
                break;
            case 13:
                // SENDTO with a mailto URI matches only email apps. If none is installed, the
                // exception is logged and the user sees nothing.
                i = new Intent(Intent.ACTION_SENDTO);
                i.setData(Uri.parse("mailto:customercare@nutrio.example"));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException anfe) {
                    Log.e("NavigationDrawerFragment", "displayView: no email app", anfe);
                }
                break;

            case 14:
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    String package_name = getContext().getPackageName();
                    try {
                        // The market scheme opens the store app. If no app handles it, the same
                        // listing opens as a web page instead.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + package_name)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + package_name)));
                    }
                } else {
                    AppHelper.showToast(getContext(), R.string.check_internet);
                }
                break;

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_navigation_drawer;
    }

    /**
     * Connects the drawer toggle to the host's drawer and toolbar. The logo passed in is the
     * host's view, not the bound field of the same name.
     */
    public void setupDrawer(int container, DrawerLayout drawerLayout, Toolbar toolbar, final ImageView nav_fnu_logo) {
        containerView = getActivity().findViewById(container);
        this.drawerLayout = drawerLayout;
        // Hides the given logo while the drawer is open and shows it again once the drawer closes.
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                nav_fnu_logo.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                nav_fnu_logo.setVisibility(View.VISIBLE);
            }
        };
        // Without this listener the toggle receives no drawer events, so the logo visibility would
        // never change.
        this.drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.inject(this);
    }

    @Override
    protected void initViews() {
        // attach calls hideLoading straight away, so all drawer setup happens within this call.
        presenter.attach(this);
    }


    @Override
    protected void releaseResources() {
        // Only detaches the presenter. The receiver stays registered until onDestroy.
        presenter.detachView();
    }

    /**
     * Serves as the one-time setup hook that the presenter triggers on attach, not as a loading
     * indicator.
     */
    @Override
    public void hideLoading() {
        titles = getActivity().getResources().getStringArray(R.array.load_webview);
        IntentFilter filter = new IntentFilter("MembershipInfo");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(membershipReceiver,filter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // The adapter gets this fragment as its MenuNavigator, which routes taps back into
        // onMenuItemSelected.
        adapter = new NavDrawerAdapter(getContext(), buildNavItems(), this);
        recyclerView.setAdapter(adapter);
        if (!preferences.getIsMembership().isEmpty() && !preferences.getIsMembership().equalsIgnoreCase("no")) {
            Glide.with(getActivity()).load(preferences.getPrimeLogo()).into(nav_fnu_logo);
        } else {
            nav_fnu_logo.setImageResource(R.drawable.fnplogo);
        }
    }


    /**
     * Replaces one entry's sub-list with categories, using each id as the message and each name as
     * the title. An empty list changes nothing. position indexes navItems, which shifts by one
     * after a skipped eGift entry, unlike the stored item position.
     */
    public void addSubCategories(List<Datum> subCatogeries, int position) {
        if (subCatogeries.size() > 0) {
            navItems.get(position).setHasSubCatogeries(true);
            ArrayList<ResponseMessage> _csubItem = new ArrayList<>();
            for (Datum datum : subCatogeries) {
                ResponseMessage item = new ResponseMessage();
                item.setMessage(datum.getCategoryId());
                item.setTitle(datum.getCategoryName());
                _csubItem.add(item);
            }
            navItems.get(position).setSubCatagories(_csubItem);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMenuItemSelected(int position,String category) {
        // Closes the drawer before the new screen or chooser opens.
        drawerLayout.closeDrawer(containerView);
        displayView(position,category);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in hideLoading.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(membershipReceiver);
    }
}
