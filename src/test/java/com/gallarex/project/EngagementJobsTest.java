/*
 * Drives the app's engagement screens under Robolectric against a local stub server, from
 * membership and rewards to events, videos, blogs, contact details and push messages. Each test
 * first registers a new user over HTTP and writes the returned session into the shared
 * UserPreferences. It then starts activities by hand, clicks views it finds by their shown text or
 * hint, and follows each intent that `next()` hands back to the next screen. Assertions check both
 * what the screens show and what the server recorded, through `lastRequest`, fields of the
 * server's `Store.User` or a direct `post`. The view helpers search depth-first in child order, so
 * with several matches they act on the first shown one.
 */
package com.gallarex.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.evrodex.feature_fcm.FirebaseNotificationService;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.blogs.BlogDetailActivity;
import com.gallarex.project.ui.activity.blogs.BlogsActivity;
import com.gallarex.project.ui.activity.contactus.ContactUsActivity;
import com.gallarex.project.ui.activity.events.EventDetailsActivity;
import com.gallarex.project.ui.activity.events.EventRegistrationActivity;
import com.gallarex.project.ui.activity.events.EventsActivity;
import com.gallarex.project.ui.activity.events.MyEventDetailsActivity;
import com.gallarex.project.ui.activity.events.MyEventsActivity;
import com.gallarex.project.ui.activity.events.PreviewActivity;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.reward.ReferFriendActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.activity.videos.VideoActivity;
import com.gallarex.project.ui.activity.videos.VideoPlayActivity;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.fragment.account.MyMemberShipActivity;
import com.gallarex.stubserver.Store;
import com.google.firebase.messaging.RemoteMessage;
import com.paytm.pgsdk.PaytmPGService;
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
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Jobs 23-30: membership, rewards, refer a friend, events, videos, blogs, contact us, push messages. */
public class EngagementJobsTest extends AppTest {

    /** Registers a fresh user on the server and keeps the session as sign-in does. */
    private static Store.User signIn() {
        // `nanoTime` makes the address differ on every call, so each test registers a new account
        // instead of meeting one an earlier test created.
        String email = "eng" + System.nanoTime() + "@example.com";
        Map<String, Object> claims = new HashMap<>();
        claims.put("email", email);
        claims.put("password", "secret1");
        claims.put("firstname", "Esha");
        claims.put("lastname", "Rao");
        claims.put("mobile", "9876543210");
        // Only the hashauth token carries the claims here because securecode is null. The
        // response's data object holds the securecode and userid that the app keeps after signing
        // in.
        JsonObject data = post("user/register-user", claims, null).getAsJsonObject("data");
        // The shared preferences instance is the one the screens read. Writing securecode, ids and
        // names and then setting login to true makes every screen started afterwards act for this
        // user.
        UserPreferences prefs = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.setSecurecode(data.get("securecode").getAsString());
        prefs.setUserId(data.get("userid").getAsString());
        prefs.setFirstname("Esha");
        prefs.setLastname("Rao");
        prefs.setEmail(email);
        prefs.setLogin(true);
        // Returns the server's own record of the user, so tests can read or change its cart,
        // membership dates or referral code directly.
        return server.store().user(email);
    }

    /** A request as the app sends it: claims in the hashauth JWT (with issued seconds), or the securecode header. */
    private static JsonObject post(String path, Map<String, Object> claims, String securecode) {
        try {
            // The time is read once, so the token and the issued header describe the same instant;
            // issued is in whole seconds, e.g. 12345 ms gives "12".
            long now = System.currentTimeMillis();
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            if (claims != null) {
                // The token and issued header are sent only when claims are given. With null
                // claims only the securecode header identifies the caller, as the myevents checks
                // use it.
                c.setRequestProperty("hashauth", JwtUtils.createToken(claims, now));
                c.setRequestProperty("issued", String.valueOf(now / 1000));
            }
            if (securecode != null) c.setRequestProperty("securecode", securecode);
            // The output stream is opened and closed at once, so the POST goes out with an empty
            // body and all data travels in headers.
            c.setDoOutput(true);
            c.getOutputStream().close();
            // The body is parsed as one JSON object. `HttpURLConnection.getInputStream` throws for
            // error statuses, and that failure lands in the catch below.
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            // Any I/O or parse failure becomes unchecked, so the calling test fails right at this
            // request.
            throw new RuntimeException(e);
        }
    }

    /** The main screen, started after an earlier screen as the app does. */
    private static MainActivity openMain() {
        // The walkthrough screen is started first, and its queued intents are drained until
        // `next()` returns null. Later `next()` calls then report only what the main screen
        // starts.
        start(WalkthroughActivity.class, null);
        while (next() != null) { }
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Types into the shown field with the hint. */
    private static void type(View root, String hint, String text) {
        // The hint is matched exactly. The assertion message names the missing hint, which shows
        // which field was not on screen.
        EditText field = findHint(root, hint);
        assertNotNull("no field " + hint, field);
        field.setText(text);
    }

    /**
     * Depth-first search from the given view for the first shown EditText whose hint equals the
     * text; returns null when none matches. `String.valueOf` turns a missing hint into "null"
     * instead of throwing.
     */
    private static EditText findHint(View view, String hint) {
        if (view instanceof EditText && view.isShown() && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search returns as soon as one child's subtree yields a match, so earlier
                // children win over later ones.
                EditText found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fills the first attendee form (with the address) as a user would: typing, menus and the date picker. */
    private static void fillFirstForm(View root, String name) {
        // Each field is located by its hint and the first shown match is used. With several
        // attendee forms on screen, only the first form is filled.
        type(root, "Name", name);
        type(root, "Email", "mira@example.com");
        type(root, "Mobile number", "9123456789");
        // The Name field's parent is taken as the form row. The gender and blood group lookups are
        // scoped to it so they open this form's menus and not a later form's.
        View form = (View) findHint(root, "Name").getParent();
        pickFirst(form, R.id.lyt_gender);
        pickFirst(form, R.id.lyt_blood_group);
        // Clicking the date of birth field is expected to open a DatePickerDialog, which is then
        // taken as the latest dialog.
        findHint(root, "Date of birth").performClick();
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `updateDate` counts months from zero, so month 0 is the first month of the year.
        dob.updateDate(1990, 0, 15);
        // Clicking the positive button runs the dialog's date-set listener, which writes the
        // chosen date back into the form.
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling runs the work that the dialog click posted to the main looper before the next
        // fields are typed.
        settle();
        type(root, "House no", "12");
        type(root, "Town", "Indiranagar");
        type(root, "Pin code", "560038");
        type(root, "City", "Bengaluru");
        type(root, "State", "Karnataka");
        type(root, "Country", "India");
        type(root, "Nationality", "Indian");
        type(root, "Emergency contact name", "Ravi Das");
        type(root, "Emergency contact number", "9123450000");
    }

    /** Scrolls to the terms row after the forms and ticks it. */
    private static void acceptTerms(View root) {
        // The Name field's grandparent is cast to the RecyclerView holding the forms. Scrolling to
        // the last adapter position lays out the terms row so its checkbox can be found by id.
        RecyclerView forms = (RecyclerView) findHint(root, "Name").getParent().getParent();
        forms.scrollToPosition(forms.getAdapter().getItemCount() - 1);
        // Without this settle, the scroll has not been laid out yet and the terms checkbox may not
        // be found.
        settle();
        ((CheckBox) root.findViewById(R.id.chk_terms_conditions)).setChecked(true);
    }

    /** Opens the row's popup menu and picks its first item. */
    private static void pickFirst(View row, int id) {
        // Clicking the view with this id inside the row is expected to show a PopupMenu, and
        // Robolectric records it as the latest popup.
        row.findViewById(id).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's own click listener is called with item 0, just as a tap on the first entry
        // would call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    }

    /** Clicks the row (the nearest clickable parent) of the shown text. */
    private static void clickText(View root, String text) {
        // The search is a substring match, so a shorter text such as "Add" also matches any longer
        // shown text that contains it.
        View v = find(root, text);
        assertNotNull("no shown text " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // `v` is now the matched text or the nearest ancestor that reports `isClickable`; if no
        // ancestor does, the top view is clicked. The settle runs whatever the click posted.
        v.performClick();
        settle();
    }

    /**
     * Depth-first search for the first shown TextView whose text contains the string. EditText
     * extends TextView, so typed field contents match as well.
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

    private static String component(Intent intent) {
        // A null intent, such as when nothing was started, gives null. For a non-null intent an
        // explicit component is required, or `getComponent()` returns null and the call throws.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void membershipPlanGoesToTheCartAndAMemberSeesMyMembership() {
        // The membership test reads the server-side user so it can check the cart and then grant
        // membership dates directly.
        Store.User user = signIn();
        MemberShipActivity plans = start(MemberShipActivity.class, null);
        View root = plans.getWindow().getDecorView();
        assertTrue(shows(root, "Member benefits"));
        assertTrue(shows(root, "Free shipping"));
        assertTrue(shows(root, "Can I cancel?") && shows(root, "Plans are not refundable."));
        // Choosing the plan is checked on the server: one cart item with variant "901", and the
        // plans screen finishing.
        clickText(root, "Choose plan");
        assertEquals(1, user.cart.size());
        assertEquals("901", user.cart.get(0).variantId);
        assertTrue(plans.isFinishing());

        // A paid plan makes the user a member (checkout is the cart's job).

        user.membershipStart = "2026-12-01";
        // Both dates are written straight into the server record. With the end far in the future
        // the test expects the screen to show Active and a remaining day count.
        user.membershipEnd = "2099-12-01";
        MyMemberShipActivity mine = start(MyMemberShipActivity.class, null);
        root = mine.getWindow().getDecorView();
        assertTrue(shows(root, "Welcome Esha Rao"));
        assertTrue(shows(root, "Membership valid till 01 December 2099"));
        // The day count changes with the current date, so the regex checks only the sentence shape
        // with some whole number of days.
        assertTrue(((TextView) mine.findViewById(R.id.expiryDays)).getText().toString().matches(".*benefits for \\d+ days"));
        assertTrue(shows(root, "Active"));
        // The progress bar's maximum is only required to be positive, because its exact value also
        // depends on today's date.
        assertTrue(((ProgressBar) mine.findViewById(R.id.progress)).getMax() > 0);
    }

    @Test
    public void contactUsShowsEmailPhoneAndAddress() {
        signIn();
        // The contact screen is checked only for the email, phone and address texts the stub
        // server is expected to supply.
        ContactUsActivity contact = start(ContactUsActivity.class, null);
        View root = contact.getWindow().getDecorView();
        assertTrue(shows(root, "care@example.com"));
        assertTrue(shows(root, "1800000000"));
        assertTrue(shows(root, "1 Market Road, Mumbai 400001"));
    }

    @Test
    public void blogsListOpensABlogWithItsContent() {
        signIn();
        BlogsActivity blogs = start(BlogsActivity.class, null);
        // Clicking the blog's title row is expected to start the detail screen. Robolectric does
        // not launch it, so the intent is taken from `next()` and started by hand.
        clickText(blogs.getWindow().getDecorView(), "Sleep and recovery");
        Intent intent = next();
        assertEquals(BlogDetailActivity.class.getName(), component(intent));
        // The detail screen gets the list's own intent, so it loads the same blog the row carried.
        BlogDetailActivity blog = start(BlogDetailActivity.class, intent);
        View root = blog.getWindow().getDecorView();
        assertTrue(shows(root, "Sleep and recovery"));
        assertTrue(shows(root, "Seven to nine hours."));
    }

    @Test
    public void videosTabsListVideosAndThePlayerShowsTheTitle() {
        signIn();
        VideoActivity videos = start(VideoActivity.class, null);
        View root = videos.getWindow().getDecorView();
        // Both tab titles must be shown before any click, so the tabs are set up when the screen
        // opens.
        assertTrue(shows(root, "Workouts"));
        assertTrue(shows(root, "Nutrition"));
        clickText(root, "Core in 10 minutes");
        Intent intent = next();
        assertEquals(VideoPlayActivity.class.getName(), component(intent));
        VideoPlayActivity play = start(VideoPlayActivity.class, intent);
        // The player is checked for the clicked video's title and for the second text, "Full body
        // workout".
        assertTrue(shows(play.getWindow().getDecorView(), "Core in 10 minutes"));
        assertTrue(shows(play.getWindow().getDecorView(), "Full body workout"));
    }

    @Test
    public void eventsListOpensTheEventDetail() {
        signIn();
        EventsActivity events = start(EventsActivity.class, null);
        View root = events.getWindow().getDecorView();
        // One event's title is checked as shown, and then a different event's row is clicked.
        assertTrue(shows(root, "Yoga Morning"));
        clickText(root, "City Run 10K");
        Intent intent = next();
        assertEquals(EventDetailsActivity.class.getName(), component(intent));
        EventDetailsActivity detail = start(EventDetailsActivity.class, intent);
        // The detail screen is started from the list's intent and shows the clicked event's
        // description.
        assertTrue(shows(detail.getWindow().getDecorView(), "A 10 km run along the sea face."));
    }

    @Test
    public void rewardsTabShowsPointsHistoryEarnAndFaqsAndReferShowsTheCode() {
        Store.User user = signIn();
        MainActivity main = openMain();
        // Tapping the reward tab switches the main screen to its rewards page.
        click(main, R.id.reward_layout);
        View root = main.getWindow().getDecorView();
        // 100 is the balance the test expects for a freshly registered user.
        assertEquals("100", ((TextView) main.findViewById(R.id.tv_totalRewards)).getText().toString());
        assertTrue(shows(root, "HISTORY"));
        // the pages sit between the tabs and the bottom, under the header
        View pager = main.findViewById(R.id.viewPager_rewards);
        // Checks the layout order: the pager must start at or below the tabs' bottom edge and must
        // have a nonzero height.
        assertTrue(pager.getTop() >= main.findViewById(R.id.tab_rewards).getBottom() && pager.getHeight() > 0);
        assertTrue(shows(root, "credit"));
        assertTrue(shows(root, "Approved"));
        assertTrue(shows(root, "For each friend who signs up"));
        // Switching to the FAQs tab must bring its question into view.
        clickText(root, "FAQS");
        assertTrue(shows(root, "What are coins?"));
        clickText(root, "EARN FUPCOIN");
        // The earn page's referral row is expected to start the refer-a-friend screen.
        clickText(root, "For each friend who signs up");
        Intent intent = next();
        assertEquals(ReferFriendActivity.class.getName(), component(intent));
        ReferFriendActivity refer = start(ReferFriendActivity.class, intent);
        // The referral code is read from the server's record of the user, so the screen must show
        // the server's value.
        assertTrue(shows(refer.getWindow().getDecorView(), user.referralCode));
    }

    @Test
    public void freeEventRegistrationReachesTheServerAndShowsInMyEvents() {
        signIn();
        // The event id travels as the String extra "2" here, while the validation tests below pass
        // the int 1.
        EventDetailsActivity detail = start(EventDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailsActivity.class).putExtra("eventId", "2"));
        assertTrue(shows(detail.getWindow().getDecorView(), "Free open air yoga session."));
        click(detail, R.id.btn_register);
        Intent intent = next();
        assertEquals(EventRegistrationActivity.class.getName(), component(intent));

        EventRegistrationActivity registration = start(EventRegistrationActivity.class, intent);
        View root = registration.getWindow().getDecorView();
        assertTrue(shows(root, "Open"));
        // "Add" adds one attendee to the category, and the app reports it at once with
        // person_count "1" in a registrationdetails request.
        clickText(root, "Add");
        assertEquals("1", ((Map<?, ?>) lastRequest("events/registrationdetails").get("fields")).get("person_count"));
        // The first proceed moves from choosing categories to the attendee forms.
        click(registration, R.id.btn_proceed);

        fillFirstForm(root, "Mira Das");
        acceptTerms(root);
        // With one filled form and the terms ticked, the second proceed starts the preview screen.
        click(registration, R.id.btn_proceed);
        intent = next();
        assertEquals(PreviewActivity.class.getName(), component(intent));

        PreviewActivity preview = start(PreviewActivity.class, intent);
        // The Details tab must list the attendee's name on the preview.
        clickText(preview.getWindow().getDecorView(), "Details");
        assertTrue(shows(preview.getWindow().getDecorView(), "Mira Das"));
        // For this free event the pay button registers at once with no payment dialog, and the
        // screen confirms it.
        click(preview, R.id.btn_pay);
        assertTrue(shows(preview.getWindow().getDecorView(), "You are registered"));
        // The participentinfo request must carry the event id and, inside its categories value,
        // the attendee's name.
        Map<?, ?> sent = (Map<?, ?>) lastRequest("events/participentinfo").get("fields");
        assertEquals("2", sent.get("eventid"));
        assertTrue(String.valueOf(sent.get("categories")).contains("Mira Das"));

        // After registering, the goto-events button opens My Events, and the registration is
        // listed there as Confirmed.
        click(preview, R.id.btn_goto_events);
        intent = next();
        assertEquals(MyEventsActivity.class.getName(), component(intent));
        MyEventsActivity mine = start(MyEventsActivity.class, intent);
        assertTrue(shows(mine.getWindow().getDecorView(), "Confirmed"));
        clickText(mine.getWindow().getDecorView(), "Yoga Morning");
        intent = next();
        assertEquals(MyEventDetailsActivity.class.getName(), component(intent));
        // The event's own details screen must show the attendee's name again under its Details
        // tab.
        MyEventDetailsActivity info = start(MyEventDetailsActivity.class, intent);
        assertTrue(shows(info.getWindow().getDecorView(), "Yoga Morning"));
        clickText(info.getWindow().getDecorView(), "Details");
        assertTrue(shows(info.getWindow().getDecorView(), "Mira Das"));
    }

    @Test
    public void pushMessageShowsANotificationThatOpensItsLinkOnAFreshRunAndAnalyticsReachTheServer() {
        signIn();
        // On Android the app runs in its own process, where the manifest's startup provider initializes WorkManager,
        // which runs the notification worker.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        // The authority is the package name plus ".androidx-startup", the name androidx.startup
        // gives its InitializationProvider. Setting it up runs the app's startup initializers.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.gallarex.project.androidx-startup");
        // `setupService` creates the service and runs its `onCreate` before the test hands it a
        // message.
        FirebaseNotificationService service = Robolectric.setupService(FirebaseNotificationService.class);
        // The bundle becomes the message's data, and the service reads the title, body and
        // deepLink keys from it.
        Bundle message = new Bundle();
        message.putString("title", "Flash sale");
        message.putString("body", "20% off on protein today");
        message.putString("deepLink", "https://shop.example/product/whey-protein");
        service.onMessageReceived(new RemoteMessage(message));
        // Settling lets the queued notification work run and post its notification.
        settle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted, with the message's title and body as its title
        // and text extras.
        assertEquals(1, shown.size());
        assertEquals("Flash sale", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("20% off on protein today", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // a tap while the app is closed: the notification's screen is the first of the run and opens the linked product
        start(MainActivity.class, shadowOf(shown.get(0).contentIntent).getSavedIntent());
        // The main screen opened from the notification is expected to resolve the link and start
        // product 101's detail screen.
        Intent product = next();
        assertEquals(StoreItemDetailActivity.class.getName(), component(product));
        assertEquals("101", product.getStringExtra("productId"));

        // on a device with Play services, the push SDK sends the product page's event to its analytics URL
        PlayServicesShadow.installed = true;
        // With Play services reported as installed, opening the product page triggers the push
        // SDK's event.
        start(StoreItemDetailActivity.class, product);
        Map<String, String> visited = null;
        // The analytics hit arrives asynchronously, so the loop settles and checks up to ten
        // times. The server's list is copied before each scan because the server may still be
        // adding to it, and the last matching hit wins.
        for (int i = 0; i < 10 && visited == null; i++) {
            settle();
            for (Map<String, String> hit : new ArrayList<>(server.store().analytics)) {
                if ("Visited Product".equals(hit.get("vizard_event_name"))) visited = hit;
            }
        }
        // The flag is reset before the assertions, so a failed assertion cannot leave it set for
        // later tests.
        PlayServicesShadow.installed = false;
        assertNotNull(visited);
        assertEquals("101", visited.get("pid"));
        assertEquals("gallarex-app", visited.get("package_id"));

        // A new token must be stored in the preferences as the FCM token.
        service.onNewToken("token-42");
        // Read from this test's application: the process-wide instance may hold an earlier test's preferences.
        assertEquals("token-42", new UserPreferences(RuntimeEnvironment.getApplication()).getFcmToken());
    }

    @Test
    public void registrationNeedsACategoryCompleteFormsAndAcceptedTerms() {
        signIn();
        EventRegistrationActivity registration = start(EventRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventRegistrationActivity.class).putExtra("eventId", 1).putExtra("eventName", "City Run 10K"));
        View root = registration.getWindow().getDecorView();
        // With no category chosen, proceed only raises a toast.
        click(registration, R.id.btn_proceed);
        assertEquals("Please select at least one category", ShadowToast.getTextOfLatestToast());
        clickText(root, "Add");
        // After one attendee is added, the amount 800 must be shown.
        assertTrue(shows(root, "800"));
        click(registration, R.id.btn_proceed);
        // The first proceed opens the forms and the second is pressed with every form still empty,
        // which must raise the mandatory-data toast.
        click(registration, R.id.btn_proceed);
        assertEquals("Please fill all Mandatory Data", ShadowToast.getTextOfLatestToast());
        fillFirstForm(root, "Mira Das");
        click(registration, R.id.btn_proceed);
        // `showedToast` matches any toast shown so far by exact text, including the trailing
        // space.
        assertTrue(ShadowToast.showedToast("Please accept Terms And Conditions "));
        // Because every check failed, no screen was started.
        assertNull(next());
    }

    @Test
    public void unknownBlogAndNoRegistrationsShowTheServersMessage() {
        signIn();
        BlogDetailActivity blog = start(BlogDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity.class).putExtra("blogId", "99"));
        assertTrue(shows(blog.getWindow().getDecorView(), "Blog not found"));
        MyEventsActivity mine = start(MyEventsActivity.class, null);
        // A freshly registered user has no registrations, so My Events shows the server's empty
        // message.
        assertTrue(shows(mine.getWindow().getDecorView(), "You have not registered for any event"));
    }

    @Test
    public void paidEventIsConfirmedOnlyWhenPaytmReportsSuccess() {
        signIn();
        EventRegistrationActivity registration = start(EventRegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventRegistrationActivity.class).putExtra("eventId", 1).putExtra("eventName", "City Run 10K"));
        View root = registration.getWindow().getDecorView();
        clickText(root, "Add");
        click(registration, R.id.btn_proceed);
        fillFirstForm(root, "Mira Das");
        acceptTerms(root);
        click(registration, R.id.btn_proceed);
        // The preview is started from the intent the second proceed queued.
        PreviewActivity preview = start(PreviewActivity.class, next());
        click(preview, R.id.btn_pay);
        // Pay opens a dialog of payment choices, and its Paytm row is clicked.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Paytm");
        // Choosing Paytm must first send a paytmregistration request to the server.
        assertNotNull(lastRequest("events/paytmregistration"));
        // Paytm's stand-in answers unpaid: the server marks the registration failed and the screen says so
        String securecode = UserPreferences.getInstance(RuntimeEnvironment.getApplication()).getSecurecode();
        // Only the securecode header is sent, with no token, and the first entry is this first
        // payment attempt.
        JsonObject registered = post("events/myevents", null, securecode).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Failed", registered.get("status").getAsString());
        // The amount comes back as the string "800.0", not the "800" shown before.
        assertEquals("800.0", registered.get("amount").getAsString());
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        // A failed payment must not show the button that leads to My Events.
        assertFalse(shows(preview.getWindow().getDecorView(), "Go to my events"));

        // paid once the test has Paytm report success
        PaytmPGService.setNextStatus("TXN_SUCCESS");
        // The second pay attempt goes through the same dialog and Paytm row.
        click(preview, R.id.btn_pay);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Paytm");
        assertTrue(shows(preview.getWindow().getDecorView(), "Go to my events"));
        // The successful attempt is at index 1, and the failed one stays at index 0, so each pay
        // creates its own registration entry.
        assertEquals("Confirmed", post("events/myevents", null, securecode).getAsJsonArray("data").get(1).getAsJsonObject().get("status").getAsString());
    }
}
