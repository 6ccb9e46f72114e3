package com.zallevex.view.activity;

import static com.zallevex.view.activity.RegisterActivityTest.tap;
import static com.zallevex.view.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Set a pay password (not the login password), check the old one (a wrong one is refused) and change it. */
@RunWith(RobolectricTestRunner.class)
public class BalancePayPwdActivityTest {

    /** The server at its seed state for each case. */
    @Before
    public void seed() {
        AppHost.fresh();
    }

    /** The screen as the account settings start it: type 1 sets a first pay password, type 2 changes it. */
    private static BalancePayPwdActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalancePayPwdActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(BalancePayPwdActivity.class, intent).setup().get();
    }

    private static void typeNew(BalancePayPwdActivity screen, String password) {
        type(screen, R.id.activity_balance_pay_pwd_new_pwd_et, password);
        type(screen, R.id.activity_balance_pay_pwd_new_pwd_two_et, password);
    }

    /** Types the old pay password into the grid and waits for the server's check. */
    private static int checkOld(BalancePayPwdActivity screen, String password) throws InterruptedException {
        ImageView mark = screen.findViewById(R.id.activity_balance_pay_pwd_old_right_iv);
        type(screen, R.id.activity_balance_pay_pwd_old_pwd_gridPasswordView, password);
        mark.setImageDrawable(null); // typing marked it wrong at once; the server's answer marks it again
        AppHost.await(() -> mark.getDrawable() != null);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstPayPasswordIsSetButNotTheLoginPassword() throws Exception {
        AppHost.login("13800000002", "123456");
        BalancePayPwdActivity set = open(1);
        typeNew(set, "123456");
        tap(set, R.id.activity_balance_pay_pwd_submit_bt);
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("支付密码不能与账号密码相同", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());

        typeNew(set, "246810");
        tap(set, R.id.activity_balance_pay_pwd_submit_bt);
        AppHost.await(set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.balance_pay_old_pwd_right, checkOld(open(2), "246810"));
    }

    @Test
    public void payPasswordIsChangedAfterTheOldOneIsChecked() throws Exception {
        AppHost.login("13800000001", "123456");
        BalancePayPwdActivity change = open(2);
        assertEquals(R.drawable.balance_pay_old_pwd_error, checkOld(change, "000000"));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        typeNew(change, "445566");
        assertFalse(change.findViewById(R.id.activity_balance_pay_pwd_submit_bt).isEnabled());

        assertEquals(R.drawable.balance_pay_old_pwd_right, checkOld(change, "112233"));
        tap(change, R.id.activity_balance_pay_pwd_submit_bt);
        AppHost.await(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.balance_pay_old_pwd_right, checkOld(open(2), "445566"));
    }
}
