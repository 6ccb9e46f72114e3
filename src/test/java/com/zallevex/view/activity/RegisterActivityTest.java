/*
 * Walks the full registration with an adviser code. It goes from the login screen to the register
 * choice and the code entry, then the phone with SMS code and password, then a profile with name,
 * sex, birth date and trade chosen through popups, ending back at login. It then logs in with the
 * new number and checks what shared preferences hold. The type, tap and popup helpers are reused
 * by the other registration tests.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import share.SharedPreUtils;

/** Register from the login screen with an adviser code, the SMS code, a password and a profile; then log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** The server at its seed state for each case. */
    @Before
    public void seed() {
        AppHost.fresh();
    }

    @Test
    public void newMemberRegistersWithAnAdviserCodeAndLogsIn() throws Exception {
        String tel = "13700000001";
        LoginaActivity login = Robolectric.buildActivity(LoginaActivity.class).setup().get();
        tap(login, R.id.mRigisterTv);
        Activity register = AppHost.next(login);
        tap(register, R.id.mCustomRegisterBt);
        Activity inflow = AppHost.next(register);
        type(inflow, R.id.dealerCodeEt, "GW0007");
        tap(inflow, R.id.nextStepBt);
        // The code is checked before the next screen starts, so that start is peeked for before
        // AppHost.next takes it.
        AppHost.await(() -> shadowOf(inflow).peekNextStartedActivity() != null);
        Activity steps = AppHost.next(inflow);

        type(steps, R.id.mCustomPhoneEt, tel);
        tap(steps, R.id.mCustomSMSBt);
        // The password step sends a second code as it opens; the user reads the newest one on the console.
        AppHost.await(() -> AppHost.smsCodes(tel).size() == 2);
        // Index 1 is the second, newest code.
        type(steps, R.id.mCustomCodeEt, AppHost.smsCodes(tel).get(1));
        type(steps, R.id.mCustomPasswordEt, "abc123");
        tap(steps, R.id.mCustomSubmitEt);
        // The profile fields appear in the same activity once submit succeeds.
        AppHost.await(() -> steps.findViewById(R.id.registerNameEt) != null);

        type(steps, R.id.registerNameEt, "钱多多");
        tap(steps, R.id.nvRB);
        tap(steps, R.id.mCustomBrithLL);
        // The date popup's content holds a button row at child 0 and the three pickers at child 1,
        // found by position as year, month and day.
        ViewGroup date = (ViewGroup) ((ViewGroup) popup().getContentView()).getChildAt(1);
        ((NumberPicker) date.getChildAt(0)).setValue(1990);
        ((NumberPicker) date.getChildAt(1)).setValue(5);
        ((NumberPicker) date.getChildAt(2)).setValue(20);
        ((ViewGroup) ((ViewGroup) popup().getContentView()).getChildAt(0)).getChildAt(1).performClick();
        tap(steps, R.id.mCustomTradell);
        ((NumberPicker) popup().getContentView().findViewById(R.id.options1)).setValue(2);
        // After option 2 is picked in the trade popup, its submit button applies it.
        popup().getContentView().findViewById(R.id.btnSubmit).performClick();
        tap(steps, R.id.mCustomFinishBt);
        AppHost.await(() -> shadowOf(steps).peekNextStartedActivity() != null);
        // Finishing the profile starts the login screen.
        assertEquals(LoginaActivity.class.getName(), shadowOf(steps).getNextStartedActivity().getComponent().getClassName());

        AppHost.login(tel, "abc123");
        // The new member is stored with type "1" and level 1, and the three-character name is kept
        // masked after its first character.
        assertEquals("1", SharedPreUtils.getUtype(steps));
        assertEquals(1, SharedPreUtils.getUserLevel(steps));
        assertEquals("钱**", SharedPreUtils.getNikeName(steps));
    }

    static PopupWindow popup() {
        // Robolectric records popups on the application's shadow, so the latest one is read there
        // whichever activity showed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A user's tap: the screen has settled first, as a finger can't tap twice within one frame. */
    static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.findViewById(id);
        view.performClick();
        // Idling after the click runs what it posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
