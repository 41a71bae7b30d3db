/*
 * Drives the first-launch flow from the splash screen through the three onboarding pages to the
 * walkthrough. It then checks that both walkthrough buttons lead into MainActivity: the start
 * button with a homepage request, the guest button with the store fragment. Finally it checks that
 * a second splash launch goes straight to the walkthrough.
 */
package com.gallarex.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.onBoard.OnBoardActivity;
import com.gallarex.project.ui.activity.splash.SplashActivity;
import com.gallarex.project.ui.activity.walkthrough.WalkthroughActivity;
import org.junit.Test;

public class StartJobTest extends AppTest {
    @Test
    public void firstRunGoesThroughTheIntroToHomeOrTheGuestStoreAndNextRunSkipsIt() {
        start(SplashActivity.class, null);
        Intent intent = next();
        assertEquals(OnBoardActivity.class.getName(), intent.getComponent().getClassName());

        OnBoardActivity onBoard = start(OnBoardActivity.class, intent);
        // Three clicks on the next button page through the onboarding, and the walkthrough intent
        // is checked only after the third.
        for (int page = 0; page < 3; page++) click(onBoard, R.id.next);
        intent = next();
        assertEquals(WalkthroughActivity.class.getName(), intent.getComponent().getClassName());

        WalkthroughActivity walkthrough = start(WalkthroughActivity.class, intent);
        click(walkthrough, R.id.start);
        intent = next();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, intent);
        assertNotNull(lastRequest("order/homepage"));

        // The walkthrough activity started earlier is reused, so its guest button is tried after
        // the start button without replaying the onboarding.
        click(walkthrough, R.id.guestuser_btn);
        main = start(MainActivity.class, next());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Store"));
        assertTrue(shows(main.getWindow().getDecorView(), "Whey Protein"));

        // This second splash launch runs in the same test and expects the walkthrough, so what the
        // first run kept about the finished onboarding must still hold here.
        start(SplashActivity.class, null);
        assertEquals(WalkthroughActivity.class.getName(), next().getComponent().getClassName());
    }
}
