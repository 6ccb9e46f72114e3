/*
 * Covers registration through the steps screen. It checks refusals for a registered phone, a wrong
 * SMS code and an older one, and the no-code path, where the member picks a home region and an
 * adviser from a list and registers under him. The last case opens that adviser's sales centre and
 * finds the new member in his list. The helpers come from RegisterActivityTest and
 * SaleCenterActivityTest, and each case starts from a fresh server.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.RegisterActivityTest.popup;
import static com.zallevex.view.activity.RegisterActivityTest.tap;
import static com.zallevex.view.activity.RegisterActivityTest.type;
import static com.zallevex.view.activity.SaleCenterActivityTest.openCentre;
import static com.zallevex.view.activity.SaleCenterActivityTest.row;
import static com.zallevex.view.activity.SaleCenterActivityTest.rows;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapTile;
import static com.zallevex.view.activity.SaleCenterActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Registration without a code: the home region, one of its advisers, the phone, SMS code and password make a member
 * under that adviser. The registration rules: a registered phone is refused; a wrong and an expired SMS code are refused at submit.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCostomActivityTest {

    /** The server at its seed state for each case. */
    @Before
    public void seed() {
        AppHost.fresh();
    }

    /** The registration steps as the code screen starts them, with the checked adviser code. */
    private static RegisterCostomActivity steps() {
        // Built as the code screen would start it, with the checked adviser code in the qrcode
        // extra, so the code entry is skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterCostomActivity.class).putExtra("qrcode", "GW0008");
        return Robolectric.buildActivity(RegisterCostomActivity.class, intent).setup().get();
    }

    @Test
    public void registeredPhoneIsSentToLogin() throws Exception {
        RegisterCostomActivity steps = steps();
        // For an already registered phone, the SMS button answers with a toast and the code step
        // never appears, so the code field is absent.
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
        // Two codes are sent for the number, and the list is read once both exist.
        AppHost.await(() -> AppHost.smsCodes(tel).size() == 2);
        List<String> codes = AppHost.smsCodes(tel);
        type(steps, R.id.mCustomPasswordEt, "abc123");

        // A code chosen to match neither sent code: if 000000 was issued, 000001 is typed instead.
        type(steps, R.id.mCustomCodeEt, codes.contains("000000") ? "000001" : "000000");
        tap(steps, R.id.mCustomSubmitEt);
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码与手机号不匹配", ShadowToast.getTextOfLatestToast());

        // The reset lets the next wait see the new toast rather than the earlier one.
        ShadowToast.reset();
        // Index 0 is the older of the two issued codes, and it is expected to be refused as
        // expired.
        type(steps, R.id.mCustomCodeEt, codes.get(0));
        tap(steps, R.id.mCustomSubmitEt);
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码已过期", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the profile step.
        assertNull(steps.findViewById(R.id.registerNameEt));
    }

    @Test
    public void newMemberPicksRegionAndAdviserAndRegistersUnderHim() throws Exception {
        String tel = "13700000003";
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        tap(login, R.id.mRigisterTv);
        RegisterActivity register = (RegisterActivity) AppHost.next(login);
        // The no-code button is found as child 3 of the register button's parent and checked by
        // its label before it is clicked.
        Button noCode = (Button) ((ViewGroup) register.findViewById(R.id.mCustomRegisterBt).getParent()).getChildAt(3);
        assertEquals("无推荐码注册", noCode.getText().toString());
        noCode.performClick();
        Activity steps = AppHost.next(register);

        tap(steps, R.id.mRegisterLocakAdressTv);
        // The region picker is a popup, and the test waits until it is showing.
        AppHost.await(() -> popup() != null && popup().isShowing());
        // 北京市, 北京市, then the third district: 朝阳区.
        ((NumberPicker) popup().getContentView().findViewById(R.id.options3)).setValue(2);
        popup().getContentView().findViewById(R.id.btnSubmit).performClick();
        // The adviser list appears after the region is submitted, and it is used once it holds one
        // row.
        AppHost.await(() -> steps.findViewById(R.id.register_code_listv) != null
                && rows(steps.findViewById(R.id.register_code_listv)) == 1);
        ListView advisers = steps.findViewById(R.id.register_code_listv);
        assertEquals("选择常住地：北京市  北京  朝阳区", text(steps.getWindow().getDecorView(), R.id.madviserLocalAddressTv));
        assertEquals("冯磊", text(row(advisers, 0), R.id.itemRegisterCodeNameTv));
        // Choosing the adviser brings a confirm dialog, and confirming moves on to the phone step.
        advisers.performItemClick(row(advisers, 0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        AppHost.await(() -> steps.findViewById(R.id.mCustomPhoneEt) != null);

        type(steps, R.id.mCustomPhoneEt, tel);
        tap(steps, R.id.mCustomSMSBt);
        AppHost.await(() -> AppHost.smsCodes(tel).size() == 2);
        type(steps, R.id.mCustomCodeEt, AppHost.smsCodes(tel).get(1));
        type(steps, R.id.mCustomPasswordEt, "abc123");
        tap(steps, R.id.mCustomSubmitEt);
        AppHost.await(() -> steps.findViewById(R.id.registerNameEt) != null);

        // The adviser now finds the new member among his own.
        ListView members = tapTile(openCentre("13900000009"), 0).findViewById(R.id.country_lvcountry);
        AppHost.await(() -> rows(members) == 2);
        assertEquals(tel, text(row(members, 1), R.id.mItemCustomRegisterSubtitleTv));
    }
}
