/*
 * Tests the main screen's four tabs, each a fragment in the support fragment manager that a radio
 * button shows while the others are hidden. shown returns the one visible fragment and fails if
 * two are visible at once. The case taps each tab in turn, switches to the find tab through the
 * application's handler, and checks the warning on one back press.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.zallevex.AppHost;
import com.zallevex.PuHuiApplication;
import com.zallevex.R;
import com.zallevex.view.fragment.FindFragment;
import com.zallevex.view.fragment.MeFragment;
import com.zallevex.view.fragment.SunGrainFragment;
import com.zallevex.view.fragment.WineFriendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The four bottom tabs, switched by tap and by the application's handler; back once warns. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** The one tab fragment that is shown. */
    static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // A second unhidden fragment fails here, so each switch is also checked to hide
                // the previous tab; null is returned when none is shown.
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void switchTabsByTapAndByHandler() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof SunGrainFragment);

        main.findViewById(R.id.activity_main_find_radioButton).performClick();
        // advance(0) runs the fragment transaction that the click committed before the shown tab
        // is checked.
        AppHost.advance(0);
        assertTrue(shown(main) instanceof FindFragment);
        main.findViewById(R.id.activity_main_wine_friend_radioButton).performClick();
        AppHost.advance(0);
        assertTrue(shown(main) instanceof WineFriendFragment);
        WebView club = (WebView) main.findViewById(R.id.fragment_wine_friend_webView);
        // The friends tab loads the member-club page into its WebView; String.valueOf turns a
        // not-yet-loaded null into text so that the check does not throw.
        AppHost.await(() -> String.valueOf(shadowOf(club).getLastLoadedUrl()).endsWith("/h5/memberclub.html"));
        main.findViewById(R.id.activity_main_me_radioButton).performClick();
        AppHost.advance(0);
        assertTrue(shown(main) instanceof MeFragment);
        main.findViewById(R.id.activity_main_sun_grain_radioButton).performClick();
        AppHost.advance(0);
        assertTrue(shown(main) instanceof SunGrainFragment);

        // Message 1 on the application's handler selects the find tab.
        PuHuiApplication.application.getSetMainFragmentHandler().sendEmptyMessage(1);
        AppHost.advance(0);
        assertTrue(shown(main) instanceof FindFragment);

        // One back key release shows the press-again-to-exit toast.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
