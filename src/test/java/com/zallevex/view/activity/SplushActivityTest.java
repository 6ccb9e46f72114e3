/*
 * Tests the start sequence. After three seconds the splash opens the guide on a first start and
 * the main screen on later starts, finishing itself each time; the guide's button also opens the
 * main screen. A back press during the splash must stop it from opening anything once the delay
 * has passed. Only the server is set up, with no login.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start, from the splash through the guide to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplushActivityTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void freshInstallShowsTheGuideThenTheMainScreenAndLaterStartsSkipIt() throws Exception {
        Activity splash = Robolectric.buildActivity(SplushActivity.class).setup().get();
        AppHost.advance(2900);
        // At 2900 ms nothing has started yet; the next 100 ms reach the 3000 ms delay.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppHost.advance(100);
        Activity guide = AppHost.next(splash);
        assertTrue(guide instanceof WelcomeActivity);
        assertTrue(splash.isFinishing());

        ViewGroup pages = (ViewGroup) guide.findViewById(R.id.activity_welcome_viewPager);
        ViewGroup firstPage = (ViewGroup) pages.getChildAt(0);
        // 50x20 dp and 100x30 dp at 2 px a dp.
        assertEquals(100, firstPage.getChildAt(1).getLayoutParams().width);
        assertEquals(40, firstPage.getChildAt(1).getLayoutParams().height);
        assertEquals(200, ((ViewGroup) pages.getChildAt(2)).getChildAt(1).getLayoutParams().width);
        assertEquals(60, ((ViewGroup) pages.getChildAt(2)).getChildAt(1).getLayoutParams().height);
        // Child 1 of the first page is the button that opens the main screen.
        firstPage.getChildAt(1).performClick();
        Activity main = AppHost.next(guide);
        assertTrue(main instanceof MainActivity);
        assertTrue(guide.isFinishing());

        // A second start, after the guide has been seen, goes straight to the main screen after
        // the same delay.
        Activity again = Robolectric.buildActivity(SplushActivity.class).setup().get();
        AppHost.advance(3000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashOpensNoOtherScreen() {
        ActivityController<SplushActivity> controller = Robolectric.buildActivity(SplushActivity.class).setup();
        controller.get().onBackPressed();
        // The splash is destroyed before its delay ends, and the clock then runs past that delay.
        controller.pause().stop().destroy();
        AppHost.advance(3000);
        // Nothing may start, although the 3000 ms have passed.
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }
}
