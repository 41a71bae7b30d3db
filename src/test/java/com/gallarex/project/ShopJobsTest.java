/*
 * Robolectric tests that drive the app's shopping screens against a stub server and check both
 * what the screens show and what the server recorded. signIn registers and logs in a new user over
 * HTTP, using post, and copies the login reply into UserPreferences before any screen starts. Each
 * test then opens screens with the inherited start/next helpers and clicks views. It asserts on
 * shown text, on the requests logged under server.store(), and on the server-side cart and
 * wishlist. text and row locate a list item by its visible text, so assertions do not depend on
 * adapter positions.
 */
package com.gallarex.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.Comment.RateActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.search.SearchActivity;
import com.gallarex.project.ui.activity.search.SearchProductsListActivity;
import com.gallarex.project.ui.activity.splash.SplashActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.activity.wish_list.WishListActivity;
import com.gallarex.stubserver.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ShopJobsTest extends AppTest {
    /**
     * Sign-up counter shared by every signIn call in the class; together with System.nanoTime() it
     * gives each call its own email, so register-user is not handed an address used earlier in the
     * run.
     */
    private static int users;

    /** Registers a fresh user through the server's own endpoints and keeps the session as sign-in does. */
    private static UserPreferences signIn() throws Exception {
        // For example, the third sign-in produces "shopper3" followed by the current nanoTime
        // digits and "@example.com".
        String email = "shopper" + (++users) + System.nanoTime() + "@example.com";
        Map<String, Object> claims = new HashMap<>();
        claims.put("email", email);
        claims.put("password", "secret1");
        claims.put("firstname", "Asha");
        claims.put("lastname", "Rao");
        claims.put("mobile", "9876543210");
        // The registration reply is discarded; the same claims map is reused for login, so the
        // email and password match what was just registered.
        post("user/register-user", claims);
        // A login reply without a "data" object, or without any of the keys read below, makes the
        // chained get(...).getAsString() throw, failing the test here.
        JsonObject data = post("user/user-login", claims).getAsJsonObject("data");
        UserPreferences session = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The reply's "phone" field is stored through setNumber; the securecode stored below is
        // what homeShowsTheSectionsOfTheHomePage expects on the order/homepage request.
        session.setNumber(data.get("phone").getAsString());
        session.setUserId(data.get("userid").getAsString());
        session.setFirstname(data.get("firstname").getAsString());
        session.setLastname(data.get("lastname").getAsString());
        session.setEmail(data.get("email").getAsString());
        session.setSecurecode(data.get("securecode").getAsString());
        return session;
    }

    /**
     * Sends the claims only inside the hashauth header, as a token built from the claims and the
     * current time; the POST body is empty. The issued header repeats that time in whole seconds,
     * so ts = 1700000000123 ms gives "1700000000".
     */
    private static JsonObject post(String path, Map<String, Object> claims) throws Exception {
        long ts = System.currentTimeMillis();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("hashauth", JwtUtils.createToken(claims, ts));
        c.setRequestProperty("issued", String.valueOf(ts / 1000));
        c.setDoOutput(true);
        // Closing the output stream without writing sends the empty body before the response is
        // read.
        c.getOutputStream().close();
        // An HTTP error status makes getInputStream throw, and a body that is not a JSON object
        // makes getAsJsonObject throw, so a rejected call fails the test.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Runs the splash screen first and consumes the intent it fired with next(), then starts
     * MainActivity from a fresh explicit intent rather than that one.
     */
    private static MainActivity openMain() {
        start(SplashActivity.class, null);
        next();
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void homeShowsTheSectionsOfTheHomePage() throws Exception {
        UserPreferences session = signIn();
        MainActivity main = openMain();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Home"));
        // The home request must carry the securecode that signIn stored from the login reply.
        assertEquals(session.getSecurecode(), lastRequest("order/homepage").get("securecode"));
        assertTrue(shows(main.getWindow().getDecorView(), "Whey Protein"));
    }

    @Test
    public void storeListsEachCategoryAndTheVariantSheetAddsThePickedSize() throws Exception {
        UserPreferences session = signIn();
        start(SplashActivity.class, null);
        // Built through a Robolectric controller instead of start so the test can call recreate()
        // later; the intent is the one the splash screen fired.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next()).setup();
        settle();
        MainActivity main = controller.get();
        click(main, R.id.store_layout);
        View store = main.getSupportFragmentManager().findFragmentByTag("Store").getView();
        assertTrue(shows(store, "Protein") && shows(store, "Vitamins") && shows(store, "Snacks"));
        assertTrue(shows(store, "Whey Protein"));
        // The store tab opens on the first category, which the server knows as id 1.
        assertNotNull(lastRequest("product/productbycatnew/1"));

        // Searching only inside pager_tab picks the tab title; id 0 accepts any text view in the
        // tabs.
        text(store.findViewById(R.id.pager_tab), 0, "Vitamins").performClick();
        settle();
        assertTrue(shows(store, "Multivitamin"));
        assertNotNull(lastRequest("product/productbycatnew/2"));

        // Restricting the search to the tab strip keeps "Protein" from matching the "Whey Protein"
        // product name, since text matches by contains.
        text(store.findViewById(R.id.pager_tab), 0, "Protein").performClick();
        settle();
        row(store, R.id.item_name, "Whey Protein").findViewById(R.id.item_add_main_lay).performClick();
        settle();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DemoBottomSheetFragment");
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue(shows(sheetView, "1 kg") && shows(sheetView, "2 kg"));
        // Choosing the 2 kg option must change the shown price to 3599, and adding it must put
        // variant 111 in the server cart.
        row(sheetView, R.id.flavour_text_unselect, "2 kg").performClick();
        settle();
        assertTrue(shows(sheetView, "₹ 3599"));
        sheetView.findViewById(R.id.addtocart).performClick();
        settle();
        Store.User user = server.store().user(session.getEmail());
        assertEquals(1, user.cart.size());
        assertEquals("111", user.cart.get(0).variantId);

        // turned while a sheet is open: the sheet closes and the re-created page asks for its own category
        row(store, R.id.item_name, "Whey Protein").findViewById(R.id.item_add_main_lay).performClick();
        settle();
        // The sheet from the click above is still open when the activity is re-created.
        controller.recreate();
        settle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("DemoBottomSheetFragment"));
        // The re-created store page must not ask for category 0.
        assertNull(lastRequest("product/productbycatnew/0"));
    }

    @Test
    public void productDetailChecksThePincodeAndTakesARating() throws Exception {
        signIn();
        MainActivity main = openMain();
        click(main, R.id.store_layout);
        View store = main.getSupportFragmentManager().findFragmentByTag("Store").getView();
        row(store, R.id.item_name, "Whey Protein").performClick();
        Intent intent = next();
        assertEquals(StoreItemDetailActivity.class.getName(), intent.getComponent().getClassName());
        StoreItemDetailActivity detail = start(StoreItemDetailActivity.class, intent);
        View screen = detail.getWindow().getDecorView();
        assertTrue(shows(screen, "Whey Protein") && shows(screen, "1999"));

        ((EditText) detail.findViewById(R.id.pincodeEdt)).setText("110001");
        click(detail, R.id.checkButton);
        // The pincode travels in the token claims, read through claims(), while the rating form
        // below is read from plain fields.
        assertEquals("110001", claims("product/checkpincode").get("pincode"));
        click(detail, R.id.deliveryDopDown);
        assertTrue(shows(screen, "Delivery in 3-5 days to New Delhi"));
        assertEquals("Change", ((TextView) detail.findViewById(R.id.checkButton)).getText().toString());
        // After a successful check the button reads "Change"; pressing it again lets a new pincode
        // be entered and checked.
        click(detail, R.id.checkButton);
        ((EditText) detail.findViewById(R.id.pincodeEdt)).setText("744101");
        click(detail, R.id.checkButton);
        assertTrue(shows(screen, "Not deliverable to this pincode"));

        click(detail, R.id.btn_rate);
        intent = next();
        assertEquals(RateActivity.class.getName(), intent.getComponent().getClassName());
        RateActivity rate = start(RateActivity.class, intent);
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_review_title)).setText("Mixes well");
        ((EditText) rate.findViewById(R.id.et_description)).setText("No lumps, mild taste.");
        click(rate, R.id.btn_submit);
        // The comment form arrives as request fields; RatingBar's float rating 4 is sent as "4.0".
        Map<String, Object> fields = fields("product/addproductcomment");
        assertEquals("101", fields.get("prdid"));
        assertEquals("Mixes well", fields.get("title"));
        assertEquals("No lumps, mild taste.", fields.get("description"));
        assertEquals("4.0", fields.get("rating"));
        assertTrue(rate.findViewById(R.id.lyt_rate_submission).isShown());

        // Reuses the rating screen's intent, retargeted to the detail class, so whatever extras it
        // carries reopen the same product; setClass changes that intent in place.
        detail = start(StoreItemDetailActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), StoreItemDetailActivity.class));
        screen = detail.getWindow().getDecorView();
        assertTrue(shows(screen, "No lumps, mild taste."));

        // another size loads that variant once, which keeps it picked
        int loads = detailLoads();
        ((Spinner) detail.findViewById(R.id.spinnertwo)).setSelection(1);
        settle();
        assertTrue(shows(screen, "3599"));
        // Picking the second size must cause exactly one more product/product/ request, and it
        // must be for variant 111.
        assertEquals(loads + 1, detailLoads());
        assertNotNull(lastRequest("product/product/111"));
    }

    @Test
    public void searchSuggestsAsYouTypeAndOpensTheResults() throws Exception {
        signIn();
        MainActivity main = openMain();
        click(main, R.id.store_layout);
        // The search icon is reached after switching to the store tab.
        click(main, R.id.iv_search);
        Intent intent = next();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = start(SearchActivity.class, intent);
        View screen = search.getWindow().getDecorView();
        assertNotNull(lastRequest("product/searchpage"));
        assertTrue(shows(screen, "Vitamins"));

        ((EditText) search.findViewById(R.id.et_search)).setText("butter");
        settle();
        // Typing alone, with no submit, must send the text as the search key.
        assertEquals("butter", fields("product/searchproduct").get("key"));
        row(screen, R.id.tv_suggistion_name, "Peanut Butter").performClick();
        intent = next();
        assertEquals(SearchProductsListActivity.class.getName(), intent.getComponent().getClassName());
        SearchProductsListActivity results = start(SearchProductsListActivity.class, intent);
        assertEquals("Peanut Butter", fields("product/viewsearchresult").get("key"));
        assertTrue(shows(results.getWindow().getDecorView(), "Peanut Butter"));
        // Results hold only the picked suggestion, so another product's name must not be shown.
        assertFalse(shows(results.getWindow().getDecorView(), "Whey Protein"));
    }

    @Test
    public void searchWithoutMatchesSaysSoUntilAQueryMatches() throws Exception {
        signIn();
        start(SplashActivity.class, null);
        // Opened directly with no intent after the splash screen has run once, without going
        // through MainActivity.
        SearchActivity search = start(SearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText("zzz");
        settle();
        // A query with no matches shows the empty-results layout, and the next matching query must
        // hide it again.
        assertTrue(search.findViewById(R.id.lyt_no_results_found).isShown());
        ((EditText) search.findViewById(R.id.et_search)).setText("whey");
        settle();
        assertFalse(search.findViewById(R.id.lyt_no_results_found).isShown());
        assertTrue(shows(search.getWindow().getDecorView(), "Whey Protein"));
    }

    @Test
    public void wishListHoldsAProductHeartedOnItsPageUntilItIsRemoved() throws Exception {
        UserPreferences session = signIn();
        MainActivity main = openMain();
        click(main, R.id.store_layout);
        row(main.getSupportFragmentManager().findFragmentByTag("Store").getView(), R.id.item_name, "Whey Protein").performClick();
        StoreItemDetailActivity detail = start(StoreItemDetailActivity.class, next());
        click(detail, R.id.iv_heart);
        Store.User user = server.store().user(session.getEmail());
        // Hearting product 101 leaves exactly one wishlist entry on the server, whatever key it is
        // stored under.
        assertEquals(Collections.singletonList("101"), new ArrayList<>(user.wishlist.values()));

        click(main, R.id.iv_wish_list);
        Intent intent = next();
        assertEquals(WishListActivity.class.getName(), intent.getComponent().getClassName());
        WishListActivity wishList = start(WishListActivity.class, intent);
        View screen = wishList.getWindow().getDecorView();
        assertTrue(shows(screen, "Whey Protein"));
        // Within the price layout the first child is the selling price and the second the
        // struck-through MRP; id 0 lets row match the name in any text view.
        ViewGroup prices = row(screen, 0, "Whey Protein").findViewById(R.id.lyt_price);
        TextView price = (TextView) prices.getChildAt(0), mrp = (TextView) prices.getChildAt(1);
        assertTrue(mrp.isShown() && mrp.getText().toString().contains("2499"));
        assertTrue((mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(price.getText().toString().contains("1999") && (price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == 0);

        row(screen, 0, "Whey Protein").findViewById(R.id.iv_delete).performClick();
        settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to remove this item", shadowOf(confirm).getMessage().toString());
        // Removal only happens after the confirmation dialog's positive button is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The list must be emptied on the server, and the screen must switch to its empty-state
        // text.
        assertTrue(user.wishlist.isEmpty());
        assertFalse(shows(screen, "Whey Protein"));
        assertTrue(shows(screen, "Your WishList is Empty"));
    }

    @SuppressWarnings("unchecked")
    private static int detailLoads() {
        // Counts every logged request whose path begins with product/product/, for any product id,
        // while holding the request list's lock. A request with no path counts as "null" and is
        // not matched.
        synchronized (server.store().requests) {
            return (int) server.store().requests.stream().filter(r -> String.valueOf(r.get("path")).startsWith("product/product/")).count();
        }
    }

    private static Map<String, Object> claims(String path) {
        // Throws NullPointerException if no request to this path was logged, because lastRequest
        // can return null.
        return (Map<String, Object>) lastRequest(path).get("claims");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> fields(String path) {
        return (Map<String, Object>) lastRequest(path).get("fields");
    }

    /** The shown text view under root that holds the text (with this id, or any id for 0). */
    private static TextView text(View root, int id, String text) {
        // Depth-first, parent before children, returning the first shown match. The match is on
        // contains, not equals, so "Protein" also matches "Whey Protein". Returns null when
        // nothing matches.
        if (root instanceof TextView && root.isShown() && (id == 0 || root.getId() == id)
                && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that holds the text. */
    private static View row(View root, int id, String text) {
        View v = text(root, id, text);
        // The matched text must lie inside a RecyclerView item: the climb stops at the view whose
        // parent is the RecyclerView, so a click on the result reaches the whole row.
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
