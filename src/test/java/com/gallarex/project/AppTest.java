package com.gallarex.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.gallarex.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** What the job tests share: one stand-in server for the run, activities started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    static StubServer server;

    /** Runs inside the test's sandbox, where the app's classes read the base URL setting. */
    @BeforeClass
    public static void startServer() {
        // Static and shared by every test class in the JVM, so the server starts once and is not
        // stopped here.
        if (server == null) {
            // Robolectric hosts the app as Android would: Retrofit answers on the main thread only on "Dalvik"
            System.setProperty("java.vm.name", "Dalvik");
            // Port 0 lets the system pick a free port.
            server = StubServer.start(0);
            System.setProperty("gallarex.apiBaseUrl", server.baseUrl());
        }
    }

    /** The app's manifest providers that Robolectric does not start by itself; the push SDK's analytics URL setting. */
    @Before
    public void startProviders() {
        // The authority is the package name plus Picasso's provider suffix. Picasso gets its
        // context from this provider, so images load only after it starts.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.gallarex.project.com.squareup.picasso");
        // Repeated before each test, because each test gets a fresh application and package info.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.gallarex.project")
                .applicationInfo.metaData.putString("Evnolia.SERVER_URL", server.baseUrl() + "analytics");
    }

    /** Starts the activity of the intent and lets its timers and server answers arrive. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume before settling.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The next activity the app started, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void settle() {
        // Each round advances the looper 500 ms and sleeps 40 ms real time, so network threads can
        // post their answers.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // Wrapped unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    static void click(Activity activity, int id) {
        // findViewById gives null for an id missing from the layout, and the click then throws
        // NullPointerException.
        activity.findViewById(id).performClick();
        settle();
    }

    /** True when a shown text view of the tree holds the text. */
    static boolean shows(View view, String text) {
        // isShown needs the view and all its ancestors visible, so hidden text does not count.
        // contains also matches part of the text.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The last request the server received on the path. */
    static Map<String, Object> lastRequest(String path) {
        Map<String, Object> found = null;
        // Lock the list while scanning, since the server may add requests from its own thread.
        synchronized (server.store().requests) {
            // Keeps overwriting, so the last match wins. endsWith lets the path leave out the base
            // URL.
            for (Map<String, Object> r : server.store().requests) if (String.valueOf(r.get("path")).endsWith(path)) found = r;
        }
        // Null when no request matched.
        return found;
    }
}
