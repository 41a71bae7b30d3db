/*
 * Robolectric tests that run the cart, checkout, coupon, own-bundle, address and order screens
 * against a stub server. Each test signs up a new user and seeds the cart and addresses through
 * direct HTTP posts, signed the way the app signs them. It then drives the screens by clicks and
 * checks three things: what the views show, the requests the stub recorded, and the stub's
 * Store.User state. Because answers arrive asynchronously, text checks go through assertShows,
 * which settles a few more times before failing.
 */
package com.gallarex.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.gallarex.databinding.FreeItemsRecyclerBinding;
import com.gallarex.databinding.FreeProductBinding;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.address.MyAddressActivity;
import com.gallarex.project.ui.activity.cart.ApplyCoupanActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.myorder.MyOrderActivity;
import com.gallarex.project.ui.activity.notification.NotificationActivity;
import com.gallarex.project.ui.activity.savedAddress.SavedAddress;
import com.gallarex.project.ui.activity.store.SpecialOffersActivity;
import com.gallarex.project.ui.activity.userOrderList.UserOrderListActivity;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity;
import com.gallarex.project.ui.activity.webview.WebActivity;
import com.gallarex.stubserver.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paytm.pgsdk.PaytmPGService;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14-19: cart and checkout, coupons, own bundle, saved addresses, address entry, orders. */
public class CartJobsTest extends AppTest {
    /**
     * Combined with System.nanoTime in signUp, this gives every sign-up in the same run a
     * different email, so each test gets its own store user.
     */
    private static final AtomicInteger users = new AtomicInteger();

    @Test
    public void cartShowsLinesChangesThemAndPlacesACashOnDeliveryOrderToAPickedAddress() {
        // The cart and address are prepared through the server directly, so only checkout itself
        // goes through the screens.
        Store.User user = signUp();
        addToCart(101, 1);
        addToCart(103, 2);
        String shipId = saveAddress(user, "12 Park Street", "110001");

        MainActivity main = openCart();
        View screen = main.getWindow().getDecorView();
        assertShows(screen, "Whey Protein");
        assertShows(screen, "Multivitamin");
        assertShows(screen, "2 Items");
        // This total fixes the prices: the whey protein alone is 1999.00 (see the coupon test), so
        // 3097.00 − 1999.00 leaves 1098.00 for two multivitamins at 549.00 each.
        assertShows(screen, "\u20B9 3097.00");

        // plus on the second line: 3 multivitamins
        RecyclerView lines = main.findViewById(R.id.item_recyclerview);
        // Child 1 is the multivitamin line because the cart lists lines in the order they were
        // added.
        lines.getChildAt(1).findViewById(R.id.plus_img).performClick();
        settle();
        assertEquals(3, user.cart.get(1).qty);
        // One more multivitamin: 3097.00 + 549.00 = 3646.00.
        assertShows(screen, "\u20B9 3646.00");

        // remove the whey protein line
        lines.getChildAt(0).findViewById(R.id.shopping_item_close).performClick();
        settle();
        assertEquals(1, user.cart.size());
        // The count label uses the singular for one line.
        assertShows(screen, "1 Item");
        assertFalse(shows(screen, "Whey Protein"));

        // open the free item's choices and take the other one: the cart shows it in place of the first
        RecyclerView free = ((FreeItemsRecyclerBinding) DataBindingUtil.getBinding(((RecyclerView) main.findViewById(R.id.rv_free_items)).getChildAt(0))).recyclerView;
        assertShows(free, "Protein Bar");
        ((FreeProductBinding) DataBindingUtil.getBinding(free.getChildAt(0))).secondImage.performClick();
        settle();
        ((FreeProductBinding) DataBindingUtil.getBinding(free.getChildAt(0))).optionsRecyclerView.getChildAt(1).performClick();
        settle();
        assertEquals("103", user.freeChoice.get("1"));
        // Looked up again rather than reusing free, so the checks read the rows shown after the
        // cart was reloaded.
        free = ((FreeItemsRecyclerBinding) DataBindingUtil.getBinding(((RecyclerView) main.findViewById(R.id.rv_free_items)).getChildAt(0))).recyclerView;
        assertShows(free, "Multivitamin");
        assertFalse(shows(free, "Protein Bar"));

        // pick the delivery address from the saved shipping list
        click(main, R.id.add_address_btn);
        // Picking a saved shipping row returns to the main screen, which the test starts from the
        // next started intent.
        SavedAddress saved = start(SavedAddress.class, next());
        RecyclerView shipping = saved.findViewById(R.id.recycler_shipping);
        assertShows(shipping, "12 Park Street");
        shipping.getChildAt(0).performClick();
        settle();
        main = start(MainActivity.class, next());
        screen = main.getWindow().getDecorView();
        assertShows(screen, "Price details");
        assertTrue(shows(screen, "12 Park Street"));

        // cash on delivery: the cart is priced again with its charge
        click(main, R.id.select_payment_method);
        click(main, R.id.cod_text);
        // Choosing cash on delivery reprices the cart with a 40.00 charge. The pay button must
        // then be enabled.
        assertEquals("\u20B9 40.00", ((TextView) main.findViewById(R.id.cod_total_cost)).getText().toString());
        assertTrue(main.findViewById(R.id.pay).isEnabled());
        click(main, R.id.pay);
        Map<String, Object> order = lastRequest("cart/order_creation");
        // The order request is read back from the stub's log, and its claims must name the chosen
        // method and the picked address.
        assertEquals("cod", claim(order, "payment_method"));
        assertEquals(shipId, claim(order, "shipping_address_id"));
        assertShows(dialogs(main), "Order has been placed successfully");
        // A cash order empties the cart at once and starts in Processing, unlike the online
        // methods below.
        assertTrue(user.cart.isEmpty());
        assertEquals("Processing", orders().get(0).getAsJsonObject().get("order_status").getAsString());

        // the order holds the chosen free item at no cost
        int orderId = orders().get(0).getAsJsonObject().get("order_id").getAsInt();
        MyOrderActivity detail = start(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("orderId", orderId));
        RecyclerView items = detail.findViewById(R.id.recycler);
        // Two rows: the bought multivitamin line and the free item, which is listed at no cost.
        assertEquals(2, items.getChildCount());
        assertShows(items.getChildAt(1), "Multivitamin");
        assertShows(items.getChildAt(1), "\u20B9 0");
    }

    @Test
    public void aPayUOrderIsCreatedUnpaidAndShowsPlacedOnlyOnTheSdksSuccessCallback() {
        Store.User user = signUp();
        addToCart(105, 2);
        pickedAddress(saveAddress(user, "5 MG Road", "560001"), "5 MG Road Bengaluru", "560001");
        MainActivity main = openCart();

        click(main, R.id.select_payment_method);
        click(main, R.id.Pay_u);
        assertTrue(main.findViewById(R.id.pay).isEnabled());
        click(main, R.id.pay);
        // For PayU the order exists before payment but stays pending. The cart is kept and no
        // success dialog appears yet.
        assertEquals("payu", claim(lastRequest("cart/order_creation"), "payment_method"));
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("Pending Payment", order.get("order_status").getAsString());
        assertFalse(shows(dialogs(main), "Order has been placed successfully"));
        assertFalse(user.cart.isEmpty());

        // PayU posts its result to the surl, then its SDK calls the app back
        PayUCheckoutProListener payU = SdkUiInitializer.INSTANCE.getCheckoutProListener();
        assertNotNull(payU);
        Map<String, String> result = new LinkedHashMap<>();
        result.put("status", "success");
        // The txnid is the order id, which ties the posted result to this order.
        result.put("txnid", order.get("order_id").getAsString());
        // Sent as a plain form post with no JWT or securecode header, the way the payment gateway
        // posts.
        post("cart/payuresponse", null, result, null);
        // The success dialog and the emptied cart must appear only after this callback, even
        // though the server was already told.
        payU.onPaymentSuccess("{\"status\":\"success\"}");
        settle();
        assertShows(dialogs(main), "Order has been placed successfully");
        assertEquals("Processing", orders().get(0).getAsJsonObject().get("order_status").getAsString());
        assertTrue(user.cart.isEmpty());
    }

    @Test
    public void aPaytmPaymentFailsUnlessPaytmReportsSuccessAndAJuspayOneStaysUnpaid() {
        Store.User user = signUp();
        addToCart(105, 2);
        pickedAddress(saveAddress(user, "6 Lake Road", "400001"), "6 Lake Road Mumbai", "400001");
        MainActivity main = openCart();
        click(main, R.id.select_payment_method);
        click(main, R.id.paytm_text);
        click(main, R.id.pay);
        // Paytm's stand-in answers unpaid: the server marks the order the cart created as failed
        assertNotNull(lastRequest("cart/paytm_order_creation"));
        // The failed Paytm attempt still leaves exactly one order, marked failed, and the cart is
        // kept.
        JsonArray orders = orders();
        assertEquals(1, orders.size());
        assertEquals("Payment Failed", orders.get(0).getAsJsonObject().get("order_status").getAsString());
        assertShows(dialogs(main), "Payment was unsuccessfull");
        assertFalse(user.cart.isEmpty());

        // Juspay's stand-in leaves the order unpaid too
        dialogs(main).findViewById(R.id.retry_payment).performClick();
        click(main, R.id.select_payment_method);
        click(main, R.id.juspay_text);
        click(main, R.id.pay);
        assertNotNull(lastRequest("cart/createjuspay"));
        assertEquals("Pending Payment", orders().get(0).getAsJsonObject().get("order_status").getAsString());
        // orders() lists newest first, so entry 0 is the order the Juspay attempt created or
        // updated.
        assertEquals("Juspay", orders().get(0).getAsJsonObject().get("payment_method_title").getAsString());
        assertShows(dialogs(main), "Payment was unsuccessfull");

        // paid through Paytm once the test has Paytm report success
        dialogs(main).findViewById(R.id.retry_payment).performClick();
        // Makes the next Paytm transaction report success, so the third attempt is paid.
        PaytmPGService.setNextStatus("TXN_SUCCESS");
        click(main, R.id.select_payment_method);
        click(main, R.id.paytm_text);
        click(main, R.id.pay);
        assertShows(dialogs(main), "Order has been placed successfully");
        assertEquals("Processing", orders().get(0).getAsJsonObject().get("order_status").getAsString());
        assertTrue(user.cart.isEmpty());
    }

    @Test
    public void checkoutIsRefusedWithoutAddressOrMethodAndForAnUndeliverablePincode() {
        Store.User user = signUp();
        addToCart(106, 2);
        // A baseline count, so the later check proves that no order request was sent by the
        // refused taps.
        int orderRequests = requestsTo("cart/order_creation");
        MainActivity main = openCart();
        click(main, R.id.pay);
        // The address is checked before the method: with neither set, only the address message
        // appears.
        assertEquals("Please add a delivery address", ShadowToast.getTextOfLatestToast());

        pickedAddress(saveAddress(user, "8 Park Lane", "400001"), "8 Park Lane Mumbai", "400001");
        main = openCart();
        click(main, R.id.pay);
        assertEquals("Please select a payment method", ShadowToast.getTextOfLatestToast());
        // Tapping pay without a method also opens the payment method section.
        assertTrue(main.findViewById(R.id.paymentMethods).isShown());
        assertEquals(orderRequests, requestsTo("cart/order_creation"));

        pickedAddress(saveAddress(user, "4 Harbour Road", "744101"), "4 Harbour Road Port Blair", "744101");
        main = openCart();
        // Pincode 744101 is refused as soon as the cart opens, so pay stays disabled.
        assertEquals("We do not deliver to 744101", ShadowToast.getTextOfLatestToast());
        assertFalse(main.findViewById(R.id.pay).isEnabled());
        ((RecyclerView) main.findViewById(R.id.item_recyclerview)).getChildAt(0).findViewById(R.id.plus_img).performClick();
        settle();
        assertEquals(3, user.cart.get(0).qty);
        assertFalse(main.findViewById(R.id.pay).isEnabled());
    }

    @Test
    public void aCouponFromTheListTakesItsDiscountOffTheCartTotalAndAWrongOneIsRefused() {
        signUp();
        addToCart(101, 1);
        MainActivity main = openCart();
        View screen = main.getWindow().getDecorView();
        assertShows(screen, "\u20B9 1999.00");

        click(main, R.id.apply_cupon_layout);
        // Kept so the coupon screen's result can be delivered back to the main screen by hand with
        // receiveResult, since the two activities are started separately.
        Intent request = next();
        ApplyCoupanActivity coupons = start(ApplyCoupanActivity.class, request);
        assertNotNull(lastRequest("cart/availablecoupons"));
        RecyclerView list = coupons.findViewById(R.id.couponsRc);
        assertShows(list, "10% off on your order");
        assertShows(list, "Rs 200 off above Rs 1500");
        assertShows(list, "FLAT200");

        ((EditText) coupons.findViewById(R.id.couponEdt)).setText("NOSUCH");
        click(coupons, R.id.applyBtn);
        assertShows(coupons.getWindow().getDecorView(), "Invalid coupon");
        assertFalse(coupons.isFinishing());

        // Row 1 is FLAT200. Tapping its apply text fills the field and finishes the screen with a
        // result.
        list.getChildAt(1).findViewById(R.id.applyTv).performClick();
        settle();
        assertEquals("FLAT200", ((EditText) coupons.findViewById(R.id.couponEdt)).getText().toString());
        assertTrue(coupons.isFinishing());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        settle();
        assertShows(screen, "FLAT200");
        // 1999.00 − 200.00 = 1799.00.
        assertShows(screen, "\u20B9 1799.00");
        // The regex pulls the coupon value out of the recorded fields' text. For example,
        // "{coupon=FLAT200, ...}" gives "FLAT200". With no coupon key, the text stays unchanged
        // and the check fails.
        assertEquals("FLAT200", lastRequest("cart/getcartitems").get("fields").toString().replaceAll(".*coupon=([A-Z0-9]*).*", "$1"));

        // the close icon takes the coupon off; an offer of the cart then takes its place
        click(main, R.id.cupon_close_img);
        assertEquals("\u20B9 1999.00", ((TextView) main.findViewById(R.id.final_amount_text)).getText().toString());
        assertFalse(main.findViewById(R.id.cupon_applied_layout).isShown());
        RecyclerView offers = main.findViewById(R.id.rv_available_offers);
        assertShows(offers, "10% off on your order");
        offers.getChildAt(0).performClick();
        settle();
        assertShows(screen, "Coupon WELCOME10 applied");
        // WELCOME10 takes 10%: 1999.00 − 199.90 = 1799.10.
        assertEquals("\u20B9 1799.10", ((TextView) main.findViewById(R.id.final_amount_text)).getText().toString());
    }

    @Test
    public void ownBundleTakesThreeProductsAndThenGoesIntoTheCart() {
        Store.User user = signUp();
        // left before the products arrive: the late answer finds the screen gone
        Robolectric.buildActivity(SpecialOffersActivity.class).create().destroy();
        settle();
        SpecialOffersActivity offers = start(SpecialOffersActivity.class, null);
        RecyclerView products = offers.findViewById(R.id.productsRv);
        assertShows(products, "Whey Protein");
        // Disabled until the bundle answer allows it.
        assertFalse(offers.findViewById(R.id.cartButton).isEnabled());

        for (int i = 0; i < 3; i++) {
            // The first three offered products are added, with a settle after each, so every add
            // and its two reloads finish before the next tap.
            products.getChildAt(i).findViewById(R.id.addToBundle).performClick();
            settle();
        }
        assertEquals(3, user.bundle.size());
        assertShows(offers.findViewById(R.id.plansRV), "Whey Protein");
        assertTrue(offers.findViewById(R.id.cartButton).isEnabled());

        click(offers, R.id.cartButton);
        // The cart button moves all three bundle products into the cart and empties the bundle.
        // The intent it starts opens the main screen on the cart.
        assertEquals(3, user.cart.size());
        assertTrue(user.bundle.isEmpty());
        MainActivity main = start(MainActivity.class, next());
        assertShows(main.getWindow().getDecorView(), "3 Items");
    }

    @Test
    public void savedAddressesListBillingAndShippingAndDeleteOne() {
        Store.User user = signUp();
        // Goes through the billing path, so the id comes back under user_address_id.
        saveAddress(user, "checkout/addnewbillingaddress", "7 Billing Lane", "400001");
        saveAddress(user, "1 First Street", "110001");
        String second = saveAddress(user, "2 Second Street", "560001");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedAddress.class);
        intent.putExtra("address_selection", "0");
        intent.putExtra("from_address", "my_address");
        SavedAddress saved = start(SavedAddress.class, intent);
        View screen = saved.getWindow().getDecorView();
        assertShows(screen, "7 Billing Lane");

        ((ViewPager) saved.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        RecyclerView shipping = shown(screen, R.id.recycler_shipping);
        assertShows(shipping, "1 First Street");
        assertShows(shipping, "2 Second Street");

        // Deleting asks for confirmation first. Only the positive button removes the second
        // shipping address, and the billing address is untouched.
        shipping.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(user.shipping.containsKey(second));
        assertEquals(1, user.shipping.size());
        assertEquals(1, user.billing.size());
        assertShows(shipping, "1 First Street");
        assertFalse(shows(screen, "2 Second Street"));
    }

    @Test
    public void aNewShippingAddressIsCheckedByPincodeThenSavedAndListed() {
        Store.User user = signUp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedAddress.class);
        intent.putExtra("address_selection", "1");
        intent.putExtra("from_address", "my_address");
        SavedAddress saved = start(SavedAddress.class, intent);
        click(saved, R.id.add_address_btn);
        MyAddressActivity form = start(MyAddressActivity.class, next());
        View screen = form.getWindow().getDecorView();
        // The form starts with the first name stored by signUp.
        assertEquals("Asha", ((EditText) form.findViewById(R.id.et_first_name)).getText().toString());

        type(form, R.id.detail_area, "9 Lake View");
        type(form, R.id.sub_area, "Sector 4");
        // Checking 744101 fills the city even though the pincode is not deliverable.
        type(form, R.id.pincode, "744101");
        click(form, R.id.vallidate_text);
        assertNotNull(lastRequest("checkout/getzipcodedetailesbyzipcode/744101"));
        assertShows(screen, "Not deliverable");
        assertEquals("Port Blair", ((EditText) form.findViewById(R.id.city)).getText().toString());

        // a changed pincode must be checked again before saving
        type(form, R.id.pincode, "110001");
        click(form, R.id.save_addres);
        assertTrue(user.shipping.isEmpty());
        click(form, R.id.vallidate_text);
        assertEquals("New Delhi", ((EditText) form.findViewById(R.id.city)).getText().toString());
        assertEquals("Delhi", ((EditText) form.findViewById(R.id.state)).getText().toString());

        // Saved only once the new pincode has been checked. The stored record keeps the typed
        // street and pincode.
        click(form, R.id.save_addres);
        assertEquals(1, user.shipping.size());
        Map<String, String> address = user.shipping.values().iterator().next();
        assertEquals("9 Lake View", address.get("add1"));
        assertEquals("110001", address.get("zipcode"));
        // After saving, the test follows the next two started intents, to the main screen and then
        // to the saved list, where the new address must appear.
        MainActivity main = start(MainActivity.class, next());
        saved = start(SavedAddress.class, next());
        assertShows(shown(saved.getWindow().getDecorView(), R.id.recycler_shipping), "9 Lake View");
    }

    @Test
    public void ordersAreListedOpenInDetailAndCancelWithAReason() {
        Store.User user = signUp();
        addToCart(102, 1);
        // The order is placed through the server exactly as the cart places it, so this test
        // starts from an existing Processing order.
        String orderId = placeCodOrder(saveAddress(user, "3 Hill Road", "400001"));

        UserOrderListActivity list = start(UserOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserOrderListActivity.class));
        assertNotNull(lastRequest("order/getallorders"));
        View screen = list.getWindow().getDecorView();
        assertShows(screen, "Order ID :" + orderId);
        assertShows(screen, "Cash on Delivery");
        assertShows(screen, "Processing");

        ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0).performClick();
        MyOrderActivity detail = start(MyOrderActivity.class, next());
        screen = detail.getWindow().getDecorView();
        assertNotNull(lastRequest("order/vieworder/" + orderId));
        assertShows(screen, "Order Id: " + orderId);
        assertEquals(orderId, ((TextView) detail.findViewById(R.id.order_id_detail)).getText().toString());
        assertShows(screen, "Plant Protein");
        assertShows(screen, "Processing");

        click(detail, R.id.btn_cancel_order);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        settle();
        // Confirming with no reason picked sends no cancel request and only shows the toast.
        assertNull(lastRequest("order/cancelorder"));
        assertEquals("Please select reason to cancel the Order", ShadowToast.getTextOfLatestToast());

        ListView reasons = dialog.findViewById(R.id.et_reason_message);
        // Picking the first reason makes the second confirmation send the cancel with the order
        // id.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        dialog.findViewById(R.id.btn_yes).performClick();
        settle();
        assertEquals(orderId, ((Map<?, ?>) lastRequest("order/cancelorder").get("fields")).get("id"));
        assertEquals("Cancelled", orders().get(0).getAsJsonObject().get("order_status").getAsString());
        assertShows(screen, "Cancelled");
        // A cancelled order no longer offers the cancel button.
        assertFalse(detail.findViewById(R.id.btn_cancel_order).isShown());

        // the track button opens the order's tracking page
        click(detail, R.id.btn_tracking);
        WebActivity tracking = start(WebActivity.class, next());
        String page = shadowOf((WebView) tracking.findViewById(R.id.webView)).getLastLoadedUrl();
        // The tracking page is the server's tracking path plus the order id. It is fetched
        // directly to check that the page shows the cancelled status.
        assertEquals(server.baseUrl() + "tracking/" + orderId, page);
        assertTrue(get(page).contains("Order #" + orderId + ": Cancelled"));

        // the order's notice in the inbox opens that order
        NotificationActivity inbox = start(NotificationActivity.class, null);
        RecyclerView notices = inbox.findViewById(R.id.notification_recycler);
        assertShows(notices, "Your order #" + orderId + " has been cancelled.");
        notices.getChildAt(0).performClick();
        settle();
        detail = start(MyOrderActivity.class, next());
        assertShows(detail.getWindow().getDecorView(), "Order Id: " + orderId);
    }

    // ---- helpers ----

    private static String get(String url) {
        // The whole body is read as UTF-8. Any I/O error is rethrown unchecked so the test fails
        // on it.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static int requestsTo(String path) {
        int n = 0;
        // The stub's request list is read while holding its own lock, so a request being recorded
        // at the same time does not disturb the loop. Paths match by suffix, so the base address
        // prefix does not matter.
        synchronized (server.store().requests) {
            for (Map<String, Object> r : server.store().requests) if (String.valueOf(r.get("path")).endsWith(path)) n++;
        }
        return n;
    }

    /** A cash on delivery order of the cart, placed as the cart places it; its id. */
    private static String placeCodOrder(String shipId) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("securecode", securecode());
        // The same address id is sent as both billing and shipping, with no coupon and no redeemed
        // points.
        claims.put("billing_address_id", shipId);
        claims.put("shipping_address_id", shipId);
        claims.put("payment_method", "cod");
        claims.put("coupon", "");
        claims.put("redeem", "0");
        return post("cart/order_creation", claims, null, null).get("orderid").getAsString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Settles after typing so any listener reacting to the new text runs before the next step.
        settle();
    }

    /** The shown view of the id (pages of a pager hold the same ids). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View view, int id) {
        // Depth-first search: the first view with the id that is actually shown wins. If none is
        // found, the result is null.
        if (view.getId() == id && view.isShown()) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return (T) found;
            }
        }
        return null;
    }

    /** The delivery address as the cart keeps it once picked from the saved list. */
    private static void pickedAddress(String shipId, String text, String zip) {
        UserPreferences prefs = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Writes the three stored values directly, which skips the saved-address screen when a
        // test does not need it.
        prefs.setShipId(shipId);
        prefs.setLocation(text);
        prefs.setZipCode(zip);
    }

    /** The text shows once the server's answer has come back (given a few more settles). */
    private static void assertShows(View view, String text) {
        // Up to five extra settles, so slower chains of answers still appear before the check
        // fails.
        for (int i = 0; i < 5 && !shows(view, text); i++) {
            settle();
        }
        assertTrue("not shown: " + text + " in " + texts(view), shows(view, text));
    }

    /** The shown texts of the tree, for failure messages. */
    private static String texts(View view) {
        // A shown TextView (an EditText included) gives its text. A hidden view that is not a
        // group gives nothing.
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText() + " | ";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }


    /** Registers a fresh user on the server and signs the app in as sign-in would. */
    private static Store.User signUp() {
        String email = "cart" + users.incrementAndGet() + "." + System.nanoTime() + "@example.com";
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("email", email);
        claims.put("password", "secret123");
        claims.put("firstname", "Asha");
        claims.put("lastname", "Rao");
        claims.put("mobile", "9876543210");
        JsonObject data = post("user/register-user", claims, null, null).getAsJsonObject("data");
        UserPreferences prefs = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Cleared first so no value from an earlier test's user remains. Only the new user's
        // session is stored, and it is marked as logged in.
        prefs.clearAll();
        prefs.setSecurecode(data.get("securecode").getAsString());
        prefs.setUserId(data.get("userid").getAsString());
        prefs.setFirstname("Asha");
        prefs.setLastname("Rao");
        prefs.setEmail(email);
        prefs.setNumber("9876543210");
        prefs.setLogin(true);
        // The stub's own record of the user, which tests read to check cart, bundle and address
        // state.
        return server.store().user(email);
    }

    private static String securecode() {
        return UserPreferences.getInstance(RuntimeEnvironment.getApplication()).getSecurecode();
    }

    private static void addToCart(int productId, int qty) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("securecode", securecode());
        // The product id and quantity go as string claims, as the app sends them.
        claims.put("product_id", String.valueOf(productId));
        claims.put("qty", String.valueOf(qty));
        post("cart/add_to_cart", claims, null, null);
    }

    /** A saved shipping address; its id. */
    private static String saveAddress(Store.User user, String street, String zip) {
        return saveAddress(user, "checkout/addnewshippingaddress", street, zip);
    }

    private static String saveAddress(Store.User user, String path, String street, String zip) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("firstname", "Asha");
        fields.put("lastname", "Rao");
        fields.put("email", user.email);
        fields.put("mobile", "9876543210");
        fields.put("add1", street);
        fields.put("add2", "Near the market");
        fields.put("add3", "");
        fields.put("zipcode", zip);
        // City and state are fixed whatever the pincode, so tests that need the real city go
        // through the form's pincode check.
        fields.put("city", "New Delhi");
        fields.put("state", "Delhi");
        JsonObject answer = post(path, null, fields, securecode());
        // The answer names the new id differently for billing and shipping. The path picks which
        // key to read.
        return answer.get(path.contains("billing") ? "user_address_id" : "user_shipping_address_id").getAsString();
    }

    /** Posts as the app does: a hashauth JWT of the claims, or form fields with the securecode header. */
    private static JsonObject post(String path, Map<String, Object> claims, Map<String, String> fields, String securecode) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (claims != null) {
                long now = System.currentTimeMillis();
                // Claims are signed into the hashauth header along with the same time in seconds.
                // Form fields go in the body, and the securecode header can be sent alongside
                // either.
                c.setRequestProperty("hashauth", JwtUtils.createToken(claims, now).trim());
                c.setRequestProperty("issued", String.valueOf(now / 1000));
            }
            if (securecode != null) {
                c.setRequestProperty("securecode", securecode);
            }
            StringBuilder body = new StringBuilder();
            if (fields != null) {
                for (Map.Entry<String, String> e : fields.entrySet()) {
                    body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            }
            // The body is always written, and it is empty when there are no fields.
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // Any answer without code "0000" fails the test right here, with the full answer
                // as the message. Every helper built on post therefore assumes success.
                assertEquals(answer.toString(), "0000", answer.get("code").getAsString());
                return answer;
            }
        } catch (IOException e) {
            // Includes an HTTP error status, since getInputStream throws for it.
            throw new RuntimeException(e);
        }
    }

    /** Main screen on the cart tab, started after an earlier screen as the app does. */
    private static MainActivity openCart() {
        // The cart tab is only reached after tapping cart_layout on a freshly started main screen.
        start(WalkthroughActivity.class, null);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main, R.id.cart_layout);
        return main;
    }

    private static String claim(Map<String, Object> request, String name) {
        assertNotNull(request);
        // A missing claim comes back as the text "null", because String.valueOf is applied to the
        // null value.
        return String.valueOf(((Map<?, ?>) request.get("claims")).get(name));
    }

    /** The root of the dialog a fragment of the activity shows, else the screen. */
    private static View dialogs(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // the app's own sheets, not Google Play services' error dialog
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && f.getClass().getName().startsWith("com.gallarex")) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return main.getWindow().getDecorView();
    }

    /** The user's orders as the server lists them, newest first. */
    private static JsonArray orders() {
        // Read with the securecode header, so the list is the current user's orders only.
        return post("order/getallorders", null, null, securecode()).getAsJsonArray("data");
    }
}
