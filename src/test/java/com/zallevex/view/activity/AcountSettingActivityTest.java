/*
 * Logs in as member 13800000001 and opens AcountSettingActivity. It checks the pay-password icon
 * and the visible rows, opens the pay-password change screen, then confirms logout and checks that
 * the login flag is cleared and MainActivity is started.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.RegisterActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import share.SharedPreUtils;

/** A member's account settings show the pay password state and lead on; log out. */
@RunWith(RobolectricTestRunner.class)
public class AcountSettingActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void memberSeesTheSettingsAndLogsOut() throws Exception {
        AppHost.login("13800000001", "123456");
        AcountSettingActivity settings = Robolectric.buildActivity(AcountSettingActivity.class).setup().get();
        ImageView payPassword = settings.findViewById(R.id.activity_account_setting_balance_pwd_iv);
        // The icon has no drawable until the screen's data is in, so the assertions below would
        // read null without this wait.
        AppHost.await(() -> payPassword.getDrawable() != null);
        // getCreatedFromResId names the drawable resource the icon was given, which is how the
        // pay-password state shows on screen.
        assertEquals(R.drawable.account_setting_balance_pwd_img, shadowOf(payPassword.getDrawable()).getCreatedFromResId());
        assertEquals("13800000001", ((TextView) settings.findViewById(R.id.mAccountNameTv)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.mAccountAddressRl).getVisibility());
        // For this member the address row is shown and the code row is hidden; both depend on the
        // account, not on the layout alone.
        assertEquals(View.GONE, settings.findViewById(R.id.mAccountMyOrCodeRl).getVisibility());
        tap(settings, R.id.activity_account_setting_balance_pwd_layout);
        Intent change = shadowOf(settings).getNextStartedActivity();
        assertEquals(BalancePayPwdActivity.class.getName(), change.getComponent().getClassName());
        // type 2 opens the pay-password screen in change mode; the default 0 would mean the extra
        // was never put.
        assertEquals(2, change.getIntExtra("type", 0));

        tap(settings, R.id.mAccountExitBt);
        // Logging out first asks for confirmation; the dialog's confirm button is pressed directly
        // on the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertFalse(SharedPreUtils.getIsLogin(settings));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // After logout the settings screen both starts MainActivity and finishes itself, so no
        // further screen is stacked on it.
        assertTrue(settings.isFinishing());
    }
}
