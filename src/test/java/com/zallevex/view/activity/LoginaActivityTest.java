/*
 * Tests the login screen through AppHost.tapLogin, which submits a phone and password and returns
 * the screen. A good login finishes the screen and stores the user's id, type, level, nickname and
 * phone in SharedPreUtils. A wrong password leaves the screen open with a toast and nothing
 * stored, and a frozen account gets a dialog instead of a toast.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import share.SharedPreUtils;

/** Log in; a wrong password and a frozen account are refused as the screen says. */
@RunWith(RobolectricTestRunner.class)
public class LoginaActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void loginStoresTheUserAndClosesTheScreen() throws Exception {
        LoginaActivity login = AppHost.tapLogin("13800000001", "123456");
        // Finishing is the sign of success, so the stored values are read only after it.
        AppHost.await(login::isFinishing);
        assertTrue(SharedPreUtils.getIsLogin(login));
        assertEquals("1", SharedPreUtils.getUid(login));
        assertEquals("1", SharedPreUtils.getUtype(login));
        assertEquals(3, SharedPreUtils.getUserLevel(login));
        assertEquals("明哥", SharedPreUtils.getNikeName(login));
        assertEquals("13800000001", SharedPreUtils.getUserPhone(login));
    }

    @Test
    public void wrongPasswordAndFrozenAccountAreRefused() throws Exception {
        LoginaActivity wrong = AppHost.tapLogin("13800000001", "654321");
        // Any toast ends the wait, and its text is then checked to be the wrong-credentials
        // message.
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账户或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertFalse(SharedPreUtils.getIsLogin(wrong));

        LoginaActivity frozen = AppHost.tapLogin("13800000003", "123456");
        // The wait dialog shows at once; the call dialog only on the server's answer.
        AppHost.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前账号被冻结，请联系客服",
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // The screen stays open behind the frozen-account dialog.
        assertFalse(frozen.isFinishing());
    }
}
