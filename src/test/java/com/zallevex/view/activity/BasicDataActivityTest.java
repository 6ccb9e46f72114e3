/*
 * Logs in as member 13800000001 and checks that BasicDataActivity shows the profile loaded from
 * the server. The test then edits the nickname, introduction and trade through the option picker
 * and saves. A second open reads the saved values back. open waits for the name field to fill
 * before returning, so every check runs on loaded data.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.RegisterActivityTest.popup;
import static com.zallevex.view.activity.RegisterActivityTest.tap;
import static com.zallevex.view.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import share.SharedPreUtils;

/** A member's profile is shown from the server, edited with the pickers and saved. */
@RunWith(RobolectricTestRunner.class)
public class BasicDataActivityTest {

    /** The server at its seed state for each case. */
    @Before
    public void seed() {
        AppHost.fresh();
    }

    private static BasicDataActivity open() throws InterruptedException {
        BasicDataActivity profile = Robolectric.buildActivity(BasicDataActivity.class).setup().get();
        // The name field stays empty until the profile arrives, which makes a non-empty name the
        // loaded signal.
        AppHost.await(() -> text(profile, R.id.registerNameEt).length() > 0);
        return profile;
    }

    private static String text(BasicDataActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void profileIsShownAndEdited() throws Exception {
        AppHost.login("13800000001", "123456");
        BasicDataActivity profile = open();
        assertEquals("张明", text(profile, R.id.registerNameEt));
        assertEquals("明哥", text(profile, R.id.registerNickNameEt));
        // The birthday is shown without zero padding, e.g. 1985-6-12 rather than 1985-06-12.
        assertEquals("1985-6-12", text(profile, R.id.mCustomBrithEt));
        assertEquals("金融", text(profile, R.id.mCustomTradeTt));
        assertEquals("爱喝干红", text(profile, R.id.setting_introduce_et));
        assertTrue(((RadioButton) profile.findViewById(R.id.nanRB)).isChecked());

        type(profile, R.id.registerNickNameEt, "老张");
        type(profile, R.id.setting_introduce_et, "只喝冰酒");
        tap(profile, R.id.mCustomTradell);
        ((NumberPicker) popup().getContentView().findViewById(R.id.options1)).setValue(1);
        popup().getContentView().findViewById(R.id.btnSubmit).performClick();
        tap(profile, R.id.mCustomFinishBt);
        AppHost.await(profile::isFinishing);
        assertEquals("基本资料修改完成", ShadowToast.getTextOfLatestToast());
        // Besides reaching the server, the new nickname is written to shared preferences, which
        // SharedPreUtils reads here.
        assertEquals("老张", SharedPreUtils.getNikeName(profile));

        // A fresh screen loads from the server again, so these checks prove the edits were stored
        // there, not just kept in the first screen.
        BasicDataActivity again = open();
        assertEquals("老张", text(again, R.id.registerNickNameEt));
        assertEquals("金融/地产/投资/保险", text(again, R.id.mCustomTradeTt));
        assertEquals("只喝冰酒", text(again, R.id.setting_introduce_et));
    }
}
