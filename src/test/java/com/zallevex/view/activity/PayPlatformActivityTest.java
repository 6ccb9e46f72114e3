/*
 * Drives an order's pay screen through its payment choices against the seeded server, with a
 * member logged in before each case. Screens that the pay screen starts for a result are built by
 * hand from the recorded intent, and their results are handed back with receiveResult. So a test
 * must fetch the balance screen's intent before building that screen, and must pass the result
 * back before asserting on the order. Order and balance state are read straight from the server
 * with AppHost.call after each payment.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay: by balance (once with a wrong pay password), too low a balance, WeChat and Alipay left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayPlatformActivityTest {

    @Before
    public void loginAsMember() throws Exception {
        AppHost.fresh();
        AppHost.login("13800000001", "123456");
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, so the next step sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pay screen of an order, started as the order lists' and the detail's pay buttons start it. */
    private static PayPlatformActivity payScreen(String code, String price) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("price", price);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPlatformActivity.class).putExtras(bundle);
        // The intent is passed to the builder, so the screen can read code and price from its
        // extras during setup.
        return Robolectric.buildActivity(PayPlatformActivity.class, intent).setup().get();
    }

    /** Taps balance pay and returns the balance screen it opens once the member's balance shows. */
    static BalancePayActivity openBalancePay(PayPlatformActivity pay) throws Exception {
        tap(pay.findViewById(R.id.mPayPlatormBalance));
        // Robolectric doesn't launch the balance screen itself, so it is built from the intent
        // that the pay screen recorded.
        BalancePayActivity balance = Robolectric.buildActivity(BalancePayActivity.class, balanceIntent(pay)).setup().get();
        TextView shown = (TextView) balance.findViewById(R.id.dialog_balance_pay_balance_tv);
        // The screen is returned only once the balance label is non-empty, which shows that the
        // balance has been filled in.
        AppHost.await(() -> shown.getText().length() > 0);
        return balance;
    }

    /** The balance screen that the pay screen has started for its result (earlier starts are passed over). */
    static Intent balanceIntent(PayPlatformActivity pay) throws Exception {
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // hand the matched start out.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppHost.await(() -> {
            // Each poll takes the next recorded start. Starts of other screens are consumed and
            // dropped, so a later call sees only newer ones.
            ShadowActivity.IntentForResult next = shadowOf(pay).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(BalancePayActivity.class.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        // The start must carry BalancePayActivity.REQUEST_CODE, since receiveResult delivers the
        // result under the request code recorded with this start.
        assertEquals(BalancePayActivity.REQUEST_CODE, started[0].requestCode);
        return started[0].intent;
    }

    /** Types the pay password and hands the balance screen's result back to the pay screen. */
    private static void typePassword(PayPlatformActivity pay, BalancePayActivity balance, String password) throws Exception {
        ((EditText) balance.findViewById(R.id.dialog_balance_pay_gridPasswordView)).setText(password);
        // Typing the full password makes the balance screen finish on its own, and its result code
        // and intent are read only after that.
        AppHost.await(balance::isFinishing);
        // Robolectric doesn't route results between activities built separately, so the result is
        // handed to the pay screen here, matched by the balance screen's starting intent.
        shadowOf(pay).receiveResult(balance.getIntent(), shadowOf(balance).getResultCode(), shadowOf(balance).getResultIntent());
    }

    private static JsonObject order(String id) throws Exception {
        // Fetches an order's detail as uid 1. The tests read order "4" as the order behind the
        // code they pay in payScreen.
        return AppHost.call("orderformdetail1.do", "uid", "1", "utype", "1", "orderformid", id);
    }

    @Test
    public void payByBalanceAfterAWrongPassword() throws Exception {
        PayPlatformActivity pay = payScreen("DD202506010004", "158.00");
        assertEquals("¥158.00", ((TextView) pay.findViewById(R.id.mPayPlatformPriceTv)).getText().toString());
        BalancePayActivity balance = openBalancePay(pay);
        assertEquals("余额 ¥5000.00", ((TextView) balance.findViewById(R.id.dialog_balance_pay_balance_tv)).getText().toString());

        // A wrong password brings an error dialog with a retry label and leaves the order status
        // at "1".
        typePassword(pay, balance, "000000");
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("重试", ((TextView) error.findViewById(R.id.dialog_balance_pay_error_retry_tv)).getText().toString());
        assertEquals("1", order("4").get("orderformstatus").getAsString());
        // Retry makes the pay screen start the balance screen again, and balanceIntent picks up
        // that new start.
        tap(error.findViewById(R.id.dialog_balance_pay_error_retry_tv));

        BalancePayActivity again = Robolectric.buildActivity(BalancePayActivity.class, balanceIntent(pay)).setup().get();
        typePassword(pay, again, "112233");
        JsonObject paid = order("4");
        assertEquals("2", paid.get("orderformstatus").getAsString());
        assertEquals("5", paid.get("payment").getAsString());
        // The 5000.00 shown before, less the 158.00 order, gives 4842.0. The delta allows for
        // floating-point rounding.
        assertEquals(4842.0, AppHost.call("getMemBalance.do", "uid", "1", "utype", "1").get("balance").getAsDouble(), 0.001);

        Dialog succeed = ShadowDialog.getLatestDialog();
        View lookOrder = succeed.findViewById(R.id.dialog_balance_pay_succeed_look_order_tv);
        // The look-order button is expected visible only after this much time has run.
        AppHost.advance(1000);
        assertEquals(View.VISIBLE, lookOrder.getVisibility());
        tap(lookOrder);
        Intent lists = shadowOf(pay).getNextStartedActivity();
        assertEquals(WattingActivity.class.getName(), lists.getComponent().getClassName());
        // The order lists are expected to open with fragment value 2.
        assertEquals(2, lists.getExtras().getInt("fragment"));
    }

    /** The pay screen of a new order of the whole cart, the first row's quantity typed as quantity. */
    private static PayPlatformActivity payForTheCart(String quantity) throws Exception {
        // The cart loads its rows first. The title bar's right button is then tapped before and
        // after the first row's quantity is typed, bracketing that edit.
        ShopCartActvity cart = Robolectric.buildActivity(ShopCartActvity.class).setup().get();
        ListView list = (ListView) cart.findViewById(R.id.mShopCartListView);
        AppHost.await(() -> list.getChildCount() > 0);
        tap(cart.findViewById(R.id.public_title_bar_right));
        ((EditText) list.getChildAt(0).findViewById(R.id.mItemShopcartTotalInputTv)).setText(quantity);
        tap(cart.findViewById(R.id.public_title_bar_right));
        // Select-all comes before submit, so the new order covers the whole cart.
        tap(cart.findViewById(R.id.mShopcartCkAll));
        tap(cart.findViewById(R.id.mOrderConfirmSubmitTv));
        OrderConfirmActivity confirm = (OrderConfirmActivity) AppHost.next(cart);
        View card = confirm.findViewById(R.id.mOrderConfirmAddressChangell);
        // Submit is tapped only once the address card is visible on the confirm screen.
        AppHost.await(() -> card.getVisibility() == View.VISIBLE);
        tap(confirm.findViewById(R.id.mOrderConfirmSubmitTv));
        // The confirm screen finishes after submitting, and the pay screen it started is then
        // taken.
        AppHost.await(confirm::isFinishing);
        return (PayPlatformActivity) AppHost.next(confirm);
    }

    @Test
    public void tooLowABalanceHidesThePasswordField() throws Exception {
        // A quantity of 20 makes the order 6646.00, more than the 5000.00 balance uid 1 has. So
        // the balance label reads as too low and the password layout is gone.
        BalancePayActivity balance = openBalancePay(payForTheCart("20"));
        assertEquals("¥6646.00", ((TextView) balance.findViewById(R.id.dialog_balance_pay_money_tv)).getText().toString());
        assertEquals("余额不足", ((TextView) balance.findViewById(R.id.dialog_balance_pay_balance_tv)).getText().toString());
        assertEquals(View.GONE, balance.findViewById(R.id.dialog_balance_pay_pwd_layout).getVisibility());
    }

    @Test
    public void withoutAPayPasswordTheMemberIsOfferedToSetOne() throws Exception {
        // A second member logs in. Paying by balance then expects the dialog that offers to set a
        // pay password, so this member has none.
        AppHost.login("13800000002", "123456");
        PayPlatformActivity pay = payForTheCart("1");
        tap(pay.findViewById(R.id.mPayPlatormBalance));
        // The latest dialog may be absent or an earlier one, so the wait checks that it exists, is
        // showing and holds the open button.
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_balance_pay_open_button) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_balance_pay_open_button));
        Intent last = null;
        // Drains every recorded start and keeps the last one, since the password-setting screen is
        // expected to be the newest start.
        for (Intent next; (next = shadowOf(pay).getNextStartedActivity()) != null; ) {
            last = next;
        }
        assertEquals(BalancePayPwdActivity.class.getName(), last.getComponent().getClassName());
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        PayPlatformActivity pay = payScreen("DD202506010004", "158.00");
        tap(pay.findViewById(R.id.mPayPlatormWX));
        // Each tap is judged by its toast. Afterwards the order status stays "1" and the server's
        // pay state for the code stays "0".
        AppHost.await(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        tap(pay.findViewById(R.id.mPayPlatormzfb));
        AppHost.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order("4").get("orderformstatus").getAsString());
        assertEquals("0", AppHost.call("orderformpaygetstate.do", "uid", "1", "utype", "1",
                "orderformcode", "DD202506010004").get("status").getAsString());
    }
}
