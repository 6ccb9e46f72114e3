/*
 * Drives the forgotten-password flow from the login screen against the seeded server that
 * AppHost.fresh restores before the case. The flow enters a phone, submits the SMS code the server
 * recorded along with a new password, and then logs in with that password to prove it took. The
 * tap and type helpers come from RegisterActivityTest, and AppHost.next returns the activity that
 * a tap started.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.RegisterActivityTest.tap;
import static com.zallevex.view.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import share.SharedPreUtils;

/** Reset a forgotten password with the SMS code, then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    /** The server at its seed state for each case. */
    @Before
    public void seed() {
        AppHost.fresh();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String tel = "13800000002";
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        tap(login, R.id.mFindPasswordTv);
        Activity find = AppHost.next(login);
        type(find, R.id.mFindPaswordPhoneEt, tel);
        tap(find, R.id.mFindPasswordNextBt);
        // The code field is awaited together with the recorded code because it is absent until the
        // phone step has been answered; typing into it earlier would fail on a null view.
        AppHost.await(() -> AppHost.smsCodes(tel).size() == 1 && find.findViewById(R.id.mCustomCodeEt) != null);
        type(find, R.id.mCustomCodeEt, AppHost.smsCodes(tel).get(0));
        type(find, R.id.mCustomPasswordEt, "654321");
        type(find, R.id.mCustomConfigPasswordEt, "654321");
        tap(find, R.id.mCustomSubmitEt);
        // Finishing marks a successful reset, so the toast and the login screen it starts are only
        // checked after this wait.
        AppHost.await(find::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginaActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());

        // The uid "2" expected below ties phone 13800000002 to the second seeded user, now
        // reachable with the new password.
        AppHost.login(tel, "654321");
        assertTrue(SharedPreUtils.getIsLogin(find));
        assertEquals("2", SharedPreUtils.getUid(find));
    }
}
