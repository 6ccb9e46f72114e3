/*
 * Tests MeFragment inside MainActivity. openMeTab logs in, taps the me radio button and waits
 * until the fragment tagged meFragment has a non-null mode, the signal that member data has
 * loaded. A member sees the counters and the badge, and each entry on the tab starts its screen. A
 * consultant sees income and opens the sales centre. Leaving the tab and coming back before data
 * arrives must still show the data with a single MeFragment. The avatar test crops a picked image,
 * checks that the upload is a JPEG drawn by the icon, and that a reload keeps the stored head URL
 * in step.
 */
package com.zallevex.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.activity.InviteFriendActivity;
import com.zallevex.view.activity.MainActivity;
import com.zallevex.view.activity.SaleCenterActivity;
import com.zallevex.view.activity.SystemSettingActivity;
import com.zallevex.view.activity.UserLevelActivity;
import com.zallevex.view.activity.WattingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import share.SharedPreUtils;

/** The me tab (member centre, its counters and the screens it opens) and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * Set by openMeTab or by the test itself; tap() and the intent checks read started activities
     * from it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** Logs in, opens the main screen and taps the me tab; returns the tab's view once the member centre is shown. */
    private View openMeTab(String tel) throws Exception {
        AppHost.login(tel, "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_main_me_radioButton).performClick();
        // The fragment can exist before its data arrives; a non-null mode marks the data as
        // loaded.
        AppHost.await(() -> main.getSupportFragmentManager().findFragmentByTag("meFragment") != null
                && ((MeFragment) main.getSupportFragmentManager().findFragmentByTag("meFragment")).mode != null);
        return main.getSupportFragmentManager().findFragmentByTag("meFragment").getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The colour that the view draws at its centre. */
    private static int centre(View view) {
        // The view must be laid out, since a zero width or height makes createBitmap throw.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // For a 200 by 100 view the pixel sampled is (100, 50).
        return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Taps the view and returns the class of the screen that the tap starts. */
    private String tap(View root, int id) {
        root.findViewById(id).performClick();
        // Runs the click's posted work before reading the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the intent from the queue, so each call reads the
        // next screen.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void memberSeesTheMemberCentreAndOpensItsScreens() throws Exception {
        View me = openMeTab("13800000001");
        assertEquals("明哥", text(me, R.id.mSaleDetailName));
        assertEquals("爱喝干红", text(me, R.id.user_person_introduction));
        // Points show with two decimals and a unit suffix.
        assertEquals("3000.00分", text(me, R.id.mUserCenterIntegralTv));
        assertEquals("1", text(me, R.id.pay_num));
        assertEquals("2", text(me, R.id.receipt_num));
        assertEquals("1", text(me, R.id.evaluat_num));
        assertEquals("1", text(me, R.id.finish_num));
        assertEquals("2人", text(me, R.id.fragment_me_invite_num));
        assertEquals("吴敏", text(me, R.id.my_adviser_model_name_tv));
        assertEquals("13900000007", text(me, R.id.my_adviser_model_tel_tv));
        // The badge is checked by resource id; this level 3 member gets the platinum image.
        assertEquals(R.drawable.person_centre_platinum,
                shadowOf(((ImageView) me.findViewById(R.id.mUserlvl)).getDrawable()).getCreatedFromResId());
        // A member sees no income panel.
        assertEquals(View.GONE, me.findViewById(R.id.fragment_me_now_income).getVisibility());

        me.findViewById(R.id.mUserCenterToPayTv).performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(WattingActivity.class.getName(), orders.getComponent().getClassName());
        // The unpaid counter opens list 1.
        assertEquals(1, orders.getIntExtra("fragment", 0));
        // Each check idles the main looper so queued work ends before the next tap.
        shadowOf(Looper.getMainLooper()).idle();

        me.findViewById(R.id.mUserlvl).performClick();
        Intent level = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLevelActivity.class.getName(), level.getComponent().getClassName());
        // The level is passed as a string.
        assertEquals("3", level.getStringExtra("level"));
        shadowOf(Looper.getMainLooper()).idle();

        me.findViewById(R.id.fragment_me_invite_friend).performClick();
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteFriendActivity.class.getName(), invite.getComponent().getClassName());
        // The score is passed without decimals, unlike the label on the tab.
        assertEquals("3000", invite.getStringExtra("score"));
        assertEquals("2", invite.getStringExtra("perNum"));
        assertTrue(invite.getStringExtra("shareUrl").endsWith("/h5/invite.html?uid=1"));
        shadowOf(Looper.getMainLooper()).idle();

        me.findViewById(R.id.mUserCenterMailImg).performClick();
        // The mail button starts a chooser; the mail intent itself is nested under EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("service@wineshop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // Granted so that confirming the dialog can start the call.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        me.findViewById(R.id.mUserCenterTelImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals("tel:4000000000", shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SystemSettingActivity.class.getName(), tap(me, R.id.mUserCenterSettingLl));
    }

    @Test
    public void leavingTheMeTabBeforeItsDataArrivesAndComingBackShowsItAgain() throws Exception {
        AppHost.login("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_main_me_radioButton).performClick();
        // Commits the show so the fragment exists before the test switches away.
        main.getSupportFragmentManager().executePendingTransactions();
        // Switches to the home tab while the me data may still be on its way.
        main.findViewById(R.id.activity_main_sun_grain_radioButton).performClick();
        main.findViewById(R.id.activity_main_me_radioButton).performClick();
        main.getSupportFragmentManager().executePendingTransactions();

        MeFragment tab = (MeFragment) main.getSupportFragmentManager().findFragmentByTag("meFragment");
        AppHost.await(() -> tab.mode != null);
        // Gives late replies from the first show time to land; the name must still be right after
        // them.
        AppHost.settle(300);
        assertEquals("明哥", text(tab.getView(), R.id.mSaleDetailName));
        // Coming back must reuse the fragment, not add a second one.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).count());
    }

    @Test
    public void consultantSeesIncomeAndOpensTheSalesCentre() throws Exception {
        View me = openMeTab("13900000007");
        assertEquals("敏敏", text(me, R.id.mSaleDetailName));
        // Amounts are shown as ¥, a tab character, then two decimals.
        assertEquals("¥\t4200.00", text(me, R.id.now_income_tv));
        assertEquals("¥\t600.00", text(me, R.id.shell_money_tv));
        // A consultant has no invite entry.
        assertEquals(View.GONE, me.findViewById(R.id.fragment_me_invite_friend).getVisibility());
        assertEquals(R.drawable.member_consultant,
                shadowOf(((ImageView) me.findViewById(R.id.mUserlvl)).getDrawable()).getCreatedFromResId());
        assertEquals(SaleCenterActivity.class.getName(), tap(me, R.id.public_title_bar_left_tv));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedImageIsCroppedAndBecomesTheAvatar() throws Exception {
        View me = openMeTab("13800000001");
        me.findViewById(R.id.mDetailUsercenterIcon).performClick();
        // Chooses the gallery entry in the photo dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.mm_alert_pic).performClick();
        // The picked source image is 400 by 300 pixels.
        AppHost.pickAndCrop(main, 400, 300);

        // The stored head URL changes to the uploaded path once the upload answers.
        AppHost.await(() -> SharedPreUtils.getUserHead(main).contains("/img/up-"));
        try (InputStream in = new URL(SharedPreUtils.getUserHead(main)).openStream()) {
            byte[] kept = in.readAllBytes();
            // 0xFF then 0xD8 starts every JPEG file, so the upload was stored as a JPEG.
            assertEquals((byte) 0xFF, kept[0]);
            assertEquals((byte) 0xD8, kept[1]);
            Bitmap head = BitmapFactory.decodeByteArray(kept, 0, kept.length);
            // The me tab draws the new head's own pixels at once, not the placeholder.
            View icon = me.findViewById(R.id.mDetailUsercenterIcon);
            // Waited for, not asserted, because the icon draws the image some time after the URL
            // is stored.
            AppHost.await(() -> centre(icon) == head.getPixel(head.getWidth() / 2, head.getHeight() / 2));
        }
        MeFragment tab = (MeFragment) main.getSupportFragmentManager().findFragmentByTag("meFragment");
        me.findViewById(R.id.emptyViewLayout).performClick();
        // After the tap, the stored head URL must equal the one held in the fragment's mode.
        AppHost.await(() -> SharedPreUtils.getUserHead(main).equals(tab.mode.getUserHeadImgUrl()));
    }
}
