/*
 * Opens the home tab through SunGrainFragmentTest.home and taps the private-cellar button. It
 * checks that the TabH5Activity started shows the expected title and holds a WebView whose last
 * URL ends in /h5/privatecellar.html. With CALL_PHONE granted, the title bar's right button opens
 * a dialog with the booking message. Confirming it starts an ACTION_CALL intent to the service
 * number.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.fragment.SunGrainFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The private cellar's page from the home tab, and a call to its service line. */
@RunWith(RobolectricTestRunner.class)
public class TabH5ActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void privateCellarPageAndServiceCall() throws Exception {
        MainActivity main = SunGrainFragmentTest.home();
        // Drops the intent queued while the home screen opened, so the next started activity read
        // is the one from the tap.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.fragment_sun_grain_private_make_ImageButton).performClick();
        AppHost.advance(0);
        TabH5Activity cellar = (TabH5Activity) AppHost.next(main);
        assertEquals("私人酒庄", ((TextView) cellar.findViewById(R.id.titleBarTitle)).getText().toString());
        // The WebView is the first child of mContainer; the test reads it by position.
        WebView web = (WebView) ((ViewGroup) cellar.findViewById(R.id.mContainer)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/privatecellar.html"));

        // Granted before the tap so confirming the dialog can start the call.
        shadowOf(cellar.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        cellar.findViewById(R.id.public_title_bar_right).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("如需预定服务\n请联系客服人员", ((TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        ask.findViewById(R.id.dialog_confirm).performClick();
        Intent call = shadowOf(cellar).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is passed as a tel: URI in the intent data.
        assertEquals("tel:4005550199", call.getDataString());
    }
}
