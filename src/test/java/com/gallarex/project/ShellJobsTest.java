/*
 * Drives the app's shell under Robolectric against a local stub server: main screen tabs, the cart
 * badge, the side drawer and deep links, plus the account, profile, inbox, step tracker and logout
 * screens. `signIn` registers a new user over HTTP and writes its session into the shared
 * UserPreferences. `openMain` starts the walkthrough and drains its intents before starting
 * MainActivity, so `next()` then reports only what the shell starts. The tab on show is read from
 * the tag of the fragment in fragment_container. Drawer items are reached by opening the drawer
 * without animation, scrolling its list to the item's index in R.array.load_webview and clicking
 * the item's text.
 */
package com.gallarex.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.contactus.ContactUsActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.menu.MenuItemViewActivity;
import com.gallarex.project.ui.activity.notification.NotificationActivity;
import com.gallarex.project.ui.activity.profile.ProfileActivity;
import com.gallarex.project.ui.activity.profile.StepTrackerActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivity;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.stubserver.Store;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.fitness.Fitness;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class ShellJobsTest extends AppTest {

    /** Registers a fresh user on the server and keeps the session as sign-in does. */
    private static Store.User signIn() {
        // `nanoTime` makes the address differ on every call, so each test registers a new account.
        String email = "shell" + System.nanoTime() + "@example.com";
        Map<String, Object> claims = new HashMap<>();
        claims.put("email", email);
        claims.put("password", "secret1");
        claims.put("firstname", "Esha");
        claims.put("lastname", "Rao");
        claims.put("mobile", "9876543210");
        // Only the hashauth token carries the claims. The response's data object supplies the
        // securecode and userid that are stored below.
        JsonObject data = post("user/register-user", claims, null).getAsJsonObject("data");
        UserPreferences prefs = prefs();
        prefs.setSecurecode(data.get("securecode").getAsString());
        prefs.setUserId(data.get("userid").getAsString());
        prefs.setFirstname("Esha");
        prefs.setLastname("Rao");
        prefs.setEmail(email);
        // The mobile number is stored so the profile screen can show it. No login flag is set in
        // these preferences.
        prefs.setNumber("9876543210");
        // Returns the server's record of the user, so tests can compare its fields with the
        // screens or with saved edits.
        return server.store().user(email);
    }

    private static UserPreferences prefs() {
        // Every call returns the shared instance, which is the same one the screens read and
        // write.
        return UserPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A request as the app sends it: claims in the hashauth JWT (with issued seconds), or the securecode header. */
    private static JsonObject post(String path, Map<String, Object> claims, String securecode) {
        try {
            // The time is read once, so the token and the issued header (in whole seconds)
            // describe the same instant.
            long now = System.currentTimeMillis();
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            if (claims != null) {
                c.setRequestProperty("hashauth", JwtUtils.createToken(claims, now));
                c.setRequestProperty("issued", String.valueOf(now / 1000));
            }
            // With null claims only the securecode header identifies the caller; the logout and
            // cart count checks use it that way.
            if (securecode != null) c.setRequestProperty("securecode", securecode);
            c.setDoOutput(true);
            // Closing the output stream at once sends the POST with an empty body; all data
            // travels in headers.
            c.getOutputStream().close();
            // The body is parsed as one JSON object. An error status makes `getInputStream` throw,
            // and the catch rethrows it unchecked.
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The main screen, started after an earlier screen as the app does. */
    private static MainActivity openMain(Intent intent) {
        // The walkthrough's queued intents are drained first, so later `next()` calls report only
        // what the main screen starts.
        start(WalkthroughActivity.class, null);
        while (next() != null) { }
        // A null intent means a plain explicit start of MainActivity; callers can pass a deep link
        // or guest extras instead.
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return start(MainActivity.class, intent);
    }

    /** Clicks the row (the nearest clickable parent) of the shown text. */
    private static void clickText(View root, String text) {
        // The search is a substring match, so the first shown text that contains the string is
        // clicked.
        View v = find(root, text);
        assertNotNull("no shown text " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs to the first ancestor that has a click listener, not just one
        // flagged as clickable. If none has one, the top view is clicked; the settle then runs the
        // posted work.
        v.performClick();
        settle();
    }

    /**
     * Depth-first search for the first shown TextView whose text contains the string; returns null
     * if there is none.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the side drawer with the toolbar's menu icon. */
    private static View openDrawer(MainActivity main) {
        // The toolbar icon is clicked first, so the app's own handler runs.
        click(main, R.id.nav_icon);
        // Robolectric draws no frames, so the drawer's slide-in is completed at once.
        main.mDrawerLayout.openDrawer(GravityCompat.START, false);
        // Settling lets the drawer's content lay out before its list is used.
        settle();
        return main.findViewById(R.id.fragment_navigation_drawer);
    }

    /** Opens the drawer, scrolls its list to the item and clicks it, as a user does. */
    private static void drawerItem(MainActivity main, String title) {
        View drawer = openDrawer(main);
        // The item's index in R.array.load_webview is taken as its position in the drawer list, so
        // the array and the list must keep the same order.
        int position = java.util.Arrays.asList(main.getResources().getStringArray(R.array.load_webview)).indexOf(title);
        ((RecyclerView) drawer.findViewById(R.id.drawerList)).scrollToPosition(position);
        // After scrolling, the settle lays out the target row, so the text search can find it
        // shown.
        settle();
        clickText(drawer, title);
    }

    private static String opened() {
        Intent intent = next();
        // Returns the class name of the next started intent, or null when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String tabShown(MainActivity main) {
        // A tab is identified by the tag of whatever fragment sits in fragment_container; this
        // throws if the container holds no fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag();
    }

    /** A deep link as another app or the browser hands it to the main screen. */
    private static Intent link(String url) {
        // The link is built as an ACTION_VIEW intent with the URL as its data, aimed explicitly at
        // MainActivity.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    private static MainActivity openAccount() {
        MainActivity main = openMain(null);
        click(main, R.id.account_layout);
        // The account tab must be on show before the account tests continue.
        assertEquals("Account", tabShown(main));
        return main;
    }

    @Test
    public void mainShellTabsCartBadgeDrawerAndDeepLinks() {
        // Clearing all preferences leaves no session, so the main screen runs as a guest.
        prefs().clearAll();
        MainActivity guest = openMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("from_guest", "true"));
        assertEquals("Store", tabShown(guest));
        // For a guest, the cart, account and reward tabs each start the sign-in screen instead of
        // switching tabs.
        for (int tab : new int[]{R.id.cart_layout, R.id.account_layout, R.id.reward_layout}) {
            click(guest, tab);
            assertEquals(SignInActivity.class.getName(), opened());
        }

        signIn();
        // Three units of product 101 are added through the API before the main screen opens, so
        // the badge has a count to show.
        Map<String, Object> claims = new HashMap<>();
        claims.put("securecode", prefs().getSecurecode());
        claims.put("product_id", "101");
        claims.put("qty", "3");
        post("cart/add_to_cart", claims, null);
        MainActivity main = openMain(null);
        assertEquals("Home", tabShown(main));
        // The main screen's cart count request must carry the stored securecode.
        assertEquals(prefs().getSecurecode(), lastRequest("cart/getcartcount").get("securecode"));
        assertTrue(main.findViewById(R.id.item_count_lay_bottom).isShown());
        // The badge is shown and reads "3", the quantity added above.
        assertEquals("3", text(main, R.id.item_count_bottom));
        click(main, R.id.store_layout);
        assertEquals("Store", tabShown(main));
        click(main, R.id.account_layout);
        assertEquals("Account", tabShown(main));
        click(main, R.id.reward_layout);
        assertEquals("Reward", tabShown(main));
        click(main, R.id.cart_layout);
        assertEquals("Cart", tabShown(main));
        click(main, R.id.home_layout);
        assertEquals("Home", tabShown(main));
        // Switching tabs swaps fragments only and starts no screen.
        assertNull(next());

        click(main, R.id.notifiction_lay);
        assertEquals(NotificationActivity.class.getName(), opened());
        drawerItem(main, "My Orders");
        assertEquals(UserOrderListActivity.class.getName(), opened());
        drawerItem(main, "Contact Us");
        assertEquals(ContactUsActivity.class.getName(), opened());
        // "Shop by Category" opens its category list inside the drawer. Picking Protein restarts
        // MainActivity with category_notification "1".
        drawerItem(main, "Shop by Category");
        clickText(main.findViewById(R.id.fragment_navigation_drawer), "Protein");
        Intent shop = next();
        assertEquals(MainActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("category_notification"));

        openMain(link("https://shop.example/product/whey-protein"));
        // The deep link's full URL is sent to the server's redirectapp lookup.
        assertEquals("https://shop.example/product/whey-protein", ((Map<?, ?>) lastRequest("product/redirectapp").get("fields")).get("url"));
        Intent product = next();
        assertEquals(StoreItemDetailActivity.class.getName(), product.getComponent().getClassName());
        // The lookup resolves this link to product 101, whose detail screen is then started.
        assertEquals("101", product.getStringExtra("productId"));
    }

    @Test
    public void drawerPagesAndNotificationInbox() {
        Store.User user = signIn();
        MainActivity main = openMain(null);
        // Each row gives the drawer title, the server path the page is loaded from, and a text the
        // page's HTML must contain.
        String[][] pages = {{"About Us", "static/aboutus", "We sell sports nutrition."},
                {"Privacy Policy", "static/privacy", "We keep your data safe."},
                {"Terms and Conditions", "static/terms", "Standard terms apply."}};
        for (String[] page : pages) {
            drawerItem(main, page[0]);
            Intent intent = next();
            assertEquals(MenuItemViewActivity.class.getName(), intent.getComponent().getClassName());
            MenuItemViewActivity view = start(MenuItemViewActivity.class, intent);
            assertEquals(page[0], text(view, R.id.tv_title));
            // Each page request must carry the stored securecode.
            assertEquals(prefs().getSecurecode(), lastRequest(page[1]).get("securecode"));
            WebView web = view.findViewById(R.id.web_view);
            // The page content is loaded as data rather than by URL, so the last
            // `loadDataWithBaseURL` call is inspected.
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(page[2]));
        }

        click(main, R.id.notifiction_lay);
        NotificationActivity inbox = start(NotificationActivity.class, next());
        assertTrue(shows(inbox.getWindow().getDecorView(), "Welcome Esha! Your account is ready."));
        JsonObject welcome = user.notifications.get(0);
        // The first notification in the server's list is the welcome message, unread with
        // read_flag "0" before it is tapped.
        assertEquals("0", welcome.get("read_flag").getAsString());
        clickText(inbox.findViewById(R.id.notification_recycler), "Welcome Esha!");
        // Tapping it sends an update request whose path ends with the notification's id, and the
        // server then marks it read.
        assertNotNull(lastRequest("notification/updatenotification/" + welcome.get("id").getAsString()));
        assertEquals("1", welcome.get("read_flag").getAsString());
        // The tap also starts a screen whose intent carries the promotion_notification extra.
        assertTrue(next().hasExtra("promotion_notification"));
    }

    @Test
    public void accountTabShowsTheUserMembershipAndScratchCardAndLogoutSignsOut() throws Exception {
        Store.User user = signIn();
        String securecode = prefs().getSecurecode();
        MainActivity main = openAccount();
        assertTrue(shows(main.getWindow().getDecorView(), "Esha Rao"));
        assertTrue(shows(main.getWindow().getDecorView(), user.email));
        click(main, R.id.membership_layout);
        // The membership row starts the membership plans screen.
        assertEquals(MemberShipActivity.class.getName(), opened());

        // the home page's scratch card opens in the web page screen
        click(main, R.id.lyt_scratch_card);
        WebActivity web = start(WebActivity.class, next());
        assertEquals("Scratch Card", text(web, R.id.toolbar_Aboutus));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The scratch card page is loaded by URL, and the URL is the server base, then
        // "scratchcard/", then the session's securecode.
        assertEquals(server.baseUrl() + "scratchcard/" + securecode, url);
        // The page is fetched again over HTTP to check that the server greets the user by first
        // name.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Hi Esha"));

        // The logout icon only opens a bottom sheet, and the real logout is its own button, found
        // through the fragment tag.
        click(main, R.id.logout);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DemoBottomSheetFragment");
        sheet.getDialog().findViewById(R.id.logout).performClick();
        settle();
        assertEquals(securecode, lastRequest("user/logout").get("securecode"));
        // After logout the preferences report the literal string "empty" as the securecode.
        assertEquals("empty", prefs().getSecurecode());
        assertEquals(SignInActivity.class.getName(), opened());
        assertTrue(main.isFinishing());
        // The old securecode is then checked against the server, and the test expects code "0001"
        // in the answer.
        assertEquals("0001", post("cart/getcartcount", null, securecode).get("code").getAsString());
    }

    @Test
    public void profileShowsTheServerValuesAndSavesTheEdits() {
        Store.User user = signIn();
        MainActivity main = openAccount();
        click(main, R.id.profile_layout);
        // The profile screen is started from the intent the account tab queued.
        ProfileActivity profile = start(ProfileActivity.class, next());
        assertEquals("Esha", text(profile, R.id.first_name));
        assertEquals("Rao", text(profile, R.id.last_name));
        assertEquals(user.email, text(profile, R.id.email));
        assertEquals("9876543210", text(profile, R.id.phone_number));

        ((EditText) profile.findViewById(R.id.first_name)).setText("");
        // Saving with an empty first name only raises a toast; the server record keeps "Esha" and
        // the field stays empty.
        click(profile, R.id.save_address);
        assertEquals("First Name is empty", ShadowToast.getTextOfLatestToast());
        assertEquals("Esha", user.firstname);
        assertEquals("", text(profile, R.id.first_name));

        ((EditText) profile.findViewById(R.id.first_name)).setText("Meera");
        ((EditText) profile.findViewById(R.id.last_name)).setText("Iyer");
        ((EditText) profile.findViewById(R.id.date)).setText("1990-3-7");
        // The typed date "1990-3-7" reaches the server zero-padded as "1990-03-07". The server
        // also gets gender "Female" although the test sets none.
        click(profile, R.id.save_address);
        assertEquals("Meera", user.firstname);
        assertEquals("Iyer", user.lastname);
        assertEquals("1990-03-07", user.dob);
        assertEquals("Female", user.gender);
        assertEquals("Meera", prefs().getFirstname());
        // After a successful save, MainActivity is started again and opens on the account tab.
        Intent back = next();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Account", tabShown(start(MainActivity.class, back)));
    }

    @Test
    public void stepTrackerConnectsThroughPlayServicesAndShowsTheLastWeeksSteps() throws Exception {
        // steps recorded on this device: two days of the last week and one day before it
        long now = System.currentTimeMillis(), day = TimeUnit.DAYS.toMillis(1);
        // Each record spans one hour (3600000 ms). The records from 3 days ago (4000 steps) and 1
        // day ago (6000) fall in the last week; the one from 10 days ago does not.
        Fitness.recordSteps(now - 10 * day, now - 10 * day + 3600000, 9999);
        Fitness.recordSteps(now - 3 * day, now - 3 * day + 3600000, 4000);
        Fitness.recordSteps(now - day, now - day + 3600000, 6000);
        // Play services installed, its service broker answering the fitness client's bind
        PlayServicesShadow.installed = true;
        IBinder history = new Binder("com.google.android.gms.fitness.HistoryApi");
        // Binding the fitness HistoryApi intent now connects to this broker stub instead of a real
        // Play services service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.fitness.HistoryApi").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "GmsService"), new IGmsServiceBroker.Stub() {
                    @Override
                    public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                        // Every service request is answered with SUCCESS and the history binder.
                        callbacks.onPostInitComplete(ConnectionResult.SUCCESS, history, null);
                    }
                });
        // The finally block resets the installed flag even when an assertion fails, so later tests
        // see Play services as absent.
        try {
            signIn();
            MainActivity main = openAccount();
            click(main, R.id.lyt_fup_move);
            Intent intent = next();
            assertEquals(StepTrackerActivity.class.getName(), intent.getComponent().getClassName());
            ExecutorService pool = Executors.newSingleThreadExecutor();
            List<Future<?>> reads = new ArrayList<>();
            // A single-thread pool runs the AsyncTasks, and their futures are collected so the
            // test can wait for the background read.
            ShadowPausedAsyncTask.overrideExecutor(task -> reads.add(pool.submit(task)));
            StepTrackerActivity steps = start(StepTrackerActivity.class, intent);
            // the client connects by itself and reads the week in the background
            assertEquals(1, reads.size());
            // `get` waits up to ten seconds and rethrows any failure of the read, which fails the
            // test.
            reads.get(0).get(10, TimeUnit.SECONDS);
            // Settling runs the result delivery that the finished read posted back to the main
            // thread.
            settle();
            assertEquals("Steps: 4000\nSteps: 6000", text(steps, R.id.stemptv));
            // Only the two in-week days are listed, oldest first. The calories line is checked
            // against 270.0 for their 10000 steps.
            assertEquals("Calories Burned: 270.0 Kcal", text(steps, R.id.cloriesTv));
        } finally {
            PlayServicesShadow.installed = false;
        }
    }

    @Test
    public void categoryLinkOpensItsStoreTabOtherLinksStayHomeAndAnEmptyCartShowsNoBadge() {
        signIn();
        // This user's cart is empty, so the badge stays hidden. The category link opens the Store
        // tab with notification_id "1" in its arguments.
        MainActivity main = openMain(link("https://shop.example/category/protein"));
        assertFalse(main.findViewById(R.id.item_count_lay_bottom).isShown());
        assertEquals("Store", tabShown(main));
        assertEquals("1", main.getSupportFragmentManager().findFragmentByTag("Store").getArguments().getString("notification_id"));

        main = openMain(link("https://shop.example/blog/summer-sale"));
        // A link that is neither a product nor a category is still sent to redirectapp.
        assertEquals("https://shop.example/blog/summer-sale", ((Map<?, ?>) lastRequest("product/redirectapp").get("fields")).get("url"));
        assertEquals("Home", tabShown(main));
        // Such a link leaves the main screen on Home and starts no other screen.
        assertNull(next());
    }

    @Test
    public void logoutThatTheServerRefusesKeepsTheUserSignedIn() {
        signIn();
        String securecode = prefs().getSecurecode();
        MainActivity main = openAccount();
        post("user/logout", null, securecode); // the session ends elsewhere first
        click(main, R.id.logout);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DemoBottomSheetFragment");
        // The logout button on the sheet is pressed after the server has already ended this
        // session.
        sheet.getDialog().findViewById(R.id.logout).performClick();
        settle();
        // Because the server refuses this logout, the stored securecode stays as it was, no screen
        // is started and the main screen stays open.
        assertEquals(securecode, prefs().getSecurecode());
        assertNull(next());
        assertFalse(main.isFinishing());
    }
}
