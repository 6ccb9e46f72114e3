/*
 * Checks UserCenterOrderDetailActivity as a logged-in member, opening it from order lists built by
 * WattingActivityTest.openList and its helpers. One test reads an order awaiting receipt (number,
 * pay type, address, item, total and route) and confirms receipt, after which the server reports
 * status 3. Another places a company-invoice order through OrderConfirmActivityTest and reads back
 * its total, item count and invoice title. The last pays an unpaid order from the balance, then
 * tries to cancel it and expects a refusal with the status still 2. status() reads an order's
 * state from the server, not from the screen.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.WattingActivityTest.confirm;
import static com.zallevex.view.activity.WattingActivityTest.openList;
import static com.zallevex.view.activity.WattingActivityTest.row;
import static com.zallevex.view.activity.WattingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Order detail, opened from a list row: logistics and confirm receipt; a paid order can no longer be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterOrderDetailActivityTest {

    @Before
    public void loginAsMember() throws Exception {
        AppHost.fresh();
        AppHost.login("13800000001", "123456");
    }

    /** Taps the list's row and returns the detail it opens once the order has loaded. */
    private static UserCenterOrderDetailActivity openDetail(BaseOrderActivity list, int index) throws Exception {
        // The index counts the list's attached rows.
        row(list, index).performClick();
        UserCenterOrderDetailActivity detail = (UserCenterOrderDetailActivity) AppHost.next(list);
        TextView code = (TextView) detail.findViewById(R.id.mOrderConfirmNameTv);
        // The order number label stays empty until the detail reply arrives, so non-empty text
        // marks the load.
        AppHost.await(() -> code.getText().length() > 0);
        return detail;
    }

    private static String status(String id) throws Exception {
        // Queried as uid 1 with utype 1, the member logged in before each test.
        return AppHost.call("orderformdetail1.do", "uid", "1", "utype", "1", "orderformid", id).get("orderformstatus").getAsString();
    }

    @Test
    public void showsLogisticsAndConfirmsReceipt() throws Exception {
        // The to-receive list holds 2 rows; row 1 is order DD202505200003.
        UserCenterOrderDetailActivity detail = openDetail(openList(2, 2), 1);
        View screen = detail.getWindow().getDecorView();
        assertEquals("DD202505200003", text(screen, R.id.mOrderConfirmNameTv));
        assertEquals("待收货", text(screen, R.id.mOrderConfirmPhoneTv));
        assertEquals("微信", text(screen, R.id.mMemberOrderCommodityPayType));
        assertEquals("北京市北京市朝阳区建国路100号", text(screen, R.id.morderDetailUserAddressTv));
        assertEquals("冰酒", text(((LinearLayout) detail.findViewById(R.id.mMemberOrderPicLayout)).getChildAt(0), R.id.mDetailedNameTv));
        assertEquals("¥498.00", text(screen, R.id.mMemberOrderFreightPayTv));
        assertEquals("配送中", text(screen, R.id.mOrderConfirEmsStateTv));
        assertEquals("SF1000000003", text(screen, R.id.mOrderConfirEmsCodeTv));

        // The route stays hidden until the logistics bar is tapped.
        detail.findViewById(R.id.mLogisticsShowLayout).performClick();
        LinearLayout route = (LinearLayout) detail.findViewById(R.id.mLogisticsDetailLayout);
        assertEquals(View.VISIBLE, route.getVisibility());
        // Child 0 of the route layout holds the first step shown.
        assertEquals("快件已到达北京转运中心", text(route.getChildAt(0), R.id.item_order_detailed_logistics_last_tv));

        assertEquals("确认收货", ((TextView) detail.findViewById(R.id.leftButton)).getText().toString());
        detail.findViewById(R.id.leftButton).performClick();
        // Confirming receipt closes the detail; the server then reports status 3 for order 3.
        AppHost.await(detail::isFinishing);
        assertEquals("3", status("3"));
    }

    @Test
    public void showsWhatWasPaidTheItemCountAndTheInvoice() throws Exception {
        // Builds an order from the cart; the total 742.00 and the count of 3 items below come from
        // that cart.
        OrderConfirmActivity confirm = OrderConfirmActivityTest.checkOutTheCart();
        OrderConfirmActivityTest.tap(confirm.findViewById(R.id.mRbNvoiceCompany));
        ((EditText) confirm.findViewById(R.id.minvoiceEt)).setText("样例商贸有限公司");
        // Submitting with a company invoice stores the typed title on the order.
        OrderConfirmActivityTest.tap(confirm.findViewById(R.id.mOrderConfirmSubmitTv));
        AppHost.await(confirm::isFinishing);
        // The new order is the first of 2 rows in the unpaid list.
        View screen = openDetail(openList(1, 2), 0).getWindow().getDecorView();
        assertEquals("¥742.00", text(screen, R.id.mMemberOrderFreightPayTv));
        assertEquals("共计3件商品", text(screen, R.id.mPayNumTv));
        assertEquals("样例商贸有限公司", text(screen, R.id.mMemberOrderCommodityfapiao));
    }

    @Test
    public void aPaidOrderCanNoLongerBeCancelled() throws Exception {
        // The unpaid list holds one row, order 4.
        UserCenterOrderDetailActivity detail = openDetail(openList(1, 1), 0);
        assertEquals("未支付", text(detail.getWindow().getDecorView(), R.id.mMemberOrderCommodityPayType));
        assertEquals("去支付", ((TextView) detail.findViewById(R.id.rightButton)).getText().toString());
        detail.findViewById(R.id.rightButton).performClick();
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        // The amount is passed as a string with two decimals.
        assertEquals("158.00", payIntent.getStringExtra("price"));
        // Robolectric only records the started intent, so the pay screen is built from it here.
        PayPlatformActivity pay = Robolectric.buildActivity(PayPlatformActivity.class, payIntent).setup().get();
        BalancePayActivity balance = PayPlatformActivityTest.openBalancePay(pay);
        ((EditText) balance.findViewById(R.id.dialog_balance_pay_gridPasswordView)).setText("112233");
        // Typing the six-digit password submits the payment, and the balance screen closes once
        // the server accepts it.
        AppHost.await(balance::isFinishing);
        // Once paid, order 4 has status 2.
        assertEquals("2", status("4"));

        // The detail still offers cancel after payment, so the refusal has to come from the
        // server.
        assertEquals("取消订单", ((TextView) detail.findViewById(R.id.leftButton)).getText().toString());
        detail.findViewById(R.id.leftButton).performClick();
        confirm("确认取消改订单");
        AppHost.await(() -> "只能取消待付款的订单".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the status unchanged.
        assertEquals("2", status("4"));
    }
}
