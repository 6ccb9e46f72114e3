package com.zallevex.view.activity;

import static com.zallevex.view.activity.RegisterActivityTest.tap;
import static com.zallevex.view.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J05's rules: a registered phone is refused; a wrong and an expired SMS code are refused at submit. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCostomActivityTest {

    /** The server at its seed state for each case, and left so for the classes that only read it. */
    @Before
    @After
    public void seed() {
        AppHost.fresh();
    }

    /** The registration steps as the code screen starts them, with the checked adviser code. */
    private static RegisterCostomActivity steps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterCostomActivity.class).putExtra("qrcode", "GW0008");
        return Robolectric.buildActivity(RegisterCostomActivity.class, intent).setup().get();
    }

    @Test
    public void registeredPhoneIsSentToLogin() throws Exception {
        RegisterCostomActivity steps = steps();
        type(steps, R.id.mCustomPhoneEt, "13800000001");
        tap(steps, R.id.mCustomSMSBt);
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该号码已被注册，可直接登录", ShadowToast.getTextOfLatestToast());
        assertNull(steps.findViewById(R.id.mCustomCodeEt));
    }

    @Test
    public void wrongAndExpiredSmsCodesAreRefused() throws Exception {
        String tel = "13700000002";
        RegisterCostomActivity steps = steps();
        type(steps, R.id.mCustomPhoneEt, tel);
        tap(steps, R.id.mCustomSMSBt);
        AppHost.await(() -> AppHost.smsCodes(tel).size() == 2);
        List<String> codes = AppHost.smsCodes(tel);
        type(steps, R.id.mCustomPasswordEt, "abc123");

        type(steps, R.id.mCustomCodeEt, codes.contains("000000") ? "000001" : "000000");
        tap(steps, R.id.mCustomSubmitEt);
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码与手机号不匹配", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        type(steps, R.id.mCustomCodeEt, codes.get(0));
        tap(steps, R.id.mCustomSubmitEt);
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码已过期", ShadowToast.getTextOfLatestToast());
        assertNull(steps.findViewById(R.id.registerNameEt));
    }
}
