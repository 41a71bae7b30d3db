package com.gallarex.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.gallarex.project.constants.AppConstants;
import com.gallarex.stubserver.StubServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the stand-in shop server, points the app and the push SDK's analytics URL at it, launches the manifest's MAIN / LAUNCHER activity in
 * Robolectric as Android would, follows the activities it starts and writes a screenshot of the screen that shows
 * (target/screenshots/start.png). Not named *Test, so surefire leaves it to the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    static StubServer server;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the launch, so the first activity and anything reading this meta-data already
        // see the stub server's URL.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("Evnolia.SERVER_URL", AppConstants.apiBaseUrl + "analytics");
        // Resolves the manifest's MAIN / LAUNCHER activity. With none, the intent is null, launch
        // returns null and the screenshot throws.
        Activity shown = launch(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screenshot(shown, new File(System.getProperty("screenshot.out", "target/screenshots/start.png")));
    }

    /** Starts the intent's activity and each one it starts in turn; returns the one left showing. */
    static Activity launch(Application app, Intent intent) throws Exception {
        Activity shown = null;
        // Capped at 10 starts, so a chain of activities that keep starting others cannot loop
        // forever. The last one built is returned.
        for (int i = 0; intent != null && i < 10; i++) {
            System.out.println("starting " + intent.getComponent().getClassName());
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start and resume and makes the window visible, so it can be
            // laid out and drawn.
            shown = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            // Robolectric records started activities instead of running them. This takes the next
            // recorded one, and null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    /** Lets timers and server answers arrive. */
    static void settle() throws InterruptedException {
        // 20 rounds of 500 ms idle plus 50 ms real sleep give about 10 s of looper time and 1 s of
        // wall time for network threads to answer.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    static void screenshot(Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A root that was never laid out has width or height 0, and createBitmap then throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot " + out + " of " + activity.getClass().getName());
    }

    public static void main(String[] args) throws Exception {
        // Set before the tests run, as in AppTest.startServer: Retrofit answers on the main thread
        // only on "Dalvik".
        System.setProperty("java.vm.name", "Dalvik");
        // Port 0 lets the system pick a free port. baseUrl() then carries the real one.
        server = StubServer.start(0);
        // Set before JUnitCore runs, so the app's classes read the stub server's address.
        System.setProperty("gallarex.apiBaseUrl", server.baseUrl());
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        // The exit code follows the run. Exiting also ends any threads still running after the
        // server stops.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
