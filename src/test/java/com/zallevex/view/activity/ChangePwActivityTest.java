package com.zallevex.view.activity;

import static com.zallevex.view.activity.RegisterActivityTest.tap;
import static com.zallevex.view.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the login password (a wrong old one is refused), then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwActivityTest {

    /** The server at its seed state for each case. */
    @Before
    public void seed() {
        AppHost.fresh();
    }

    @Test
    public void loginPasswordIsChanged() throws Exception {
        AppHost.login("13800000002", "123456");
        ChangePwActivity change = Robolectric.buildActivity(ChangePwActivity.class).setup().get();
        type(change, R.id.oldPasswordEt, "111111");
        type(change, R.id.newPasswordEt, "abc999");
        type(change, R.id.newPasswordAgainEt, "abc999");
        tap(change, R.id.passwordPostBt);
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("原始密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        type(change, R.id.oldPasswordEt, "123456");
        tap(change, R.id.passwordPostBt);
        AppHost.await(change::isFinishing);

        // The login screen closes only on the server's yes to the new password.
        AppHost.login("13800000002", "abc999");
    }
}
