/*
 * Exercises the order lists that WattingActivity forwards to. openList puts the wanted list number
 * in a bundle, takes the BaseOrderActivity that WattingActivity starts, and waits until the
 * expected number of rows are in the adapter and laid out. row, text and confirm are shared with
 * UserCenterOrderDetailActivityTest. The tests confirm receipt, cancel the only unpaid order, buy
 * again, meet the refusal of a once-only good for a second member, and delete a finished order.
 * Each one checks the server's state through AppHost.call.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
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

/**
 * Order lists by state, as the me tab opens them through WattingActivity: confirm receipt,
 * cancel while unpaid, buy again (a once-only good refused) and delete.
 */
@RunWith(RobolectricTestRunner.class)
public class WattingActivityTest {

    @Before
    public void fresh() {
        AppHost.fresh();
    }

    /** The list of the me tab's entry (1 unpaid, 2 to receive, 3 to review, 4 all, 5 done), once it shows rows rows. */
    static BaseOrderActivity openList(int fragment, int rows) throws Exception {
        // The list number travels as an int in a Bundle under the key fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", fragment);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WattingActivity.class).putExtras(bundle);
        WattingActivity watting = Robolectric.buildActivity(WattingActivity.class, intent).setup().get();
        // The screen with the rows is the activity that WattingActivity starts, not
        // WattingActivity itself.
        BaseOrderActivity list = (BaseOrderActivity) AppHost.next(watting);
        // Rows must be attached as well as counted, since row() reads children and not adapter
        // items.
        AppHost.await(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == rows
                && list.recyclerView.getChildCount() > 0);
        return list;
    }

    static View row(BaseOrderActivity list, int index) {
        // The index is among attached children, so it only reaches rows that are laid out.
        return list.recyclerView.getChildAt(index);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is checked before confirming, so a wrong dialog fails here instead of being
        // confirmed.
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.dialog_content));
        dialog.findViewById(R.id.dialog_confirm).performClick();
    }

    private static String status(String uid, String id) throws Exception {
        // Reads an order's status straight from the server for the given member.
        return AppHost.call("orderformdetail1.do", "uid", uid, "utype", "1", "orderformid", id).get("orderformstatus").getAsString();
    }

    private static JsonArray cart(String uid) throws Exception {
        return AppHost.call("shopcartlist.do", "uid", uid, "utype", "1").getAsJsonArray("shopcartinfo");
    }

    @Test
    public void confirmReceiptMovesTheOrderToReview() throws Exception {
        AppHost.login("13800000001", "123456");
        BaseOrderActivity toReceive = openList(2, 2);
        assertEquals("待收货", text(toReceive.getWindow().getDecorView(), R.id.titleBarTitle));
        assertEquals("JF202505100005", text(row(toReceive, 0), R.id.mitemOrderNo));
        // On an order paid in points, the total's label uses the points wording.
        assertEquals("实付积分：", text(row(toReceive, 0), R.id.mItemOrderTotalPriceTv));
        View order3 = row(toReceive, 1);
        assertEquals("DD202505200003", text(order3, R.id.mitemOrderNo));
        assertEquals("冰酒", text(order3, R.id.mItemOrderTitle));
        assertEquals("￥498.00", text(order3, R.id.mItemOrderTotalPrice));
        order3.findViewById(R.id.mItemOrderLeftBt).performClick();
        confirm("确认购买的商品已经到手了?");
        // The list shrinks from 2 rows to 1 once the server accepts.
        AppHost.await(() -> toReceive.recyclerView.getAdapter().getItemCount() == 1);
        // Status 3 is the state that appears in the to-review list, checked next.
        assertEquals("3", status("1", "3"));

        BaseOrderActivity toReview = openList(3, 2);
        assertEquals("DD202505200003", text(row(toReview, 0), R.id.mitemOrderNo));
        assertEquals("待评价", text(row(toReview, 0), R.id.mItemOrderStatus));
    }

    @Test
    public void cancelAnUnpaidOrder() throws Exception {
        AppHost.login("13800000001", "123456");
        BaseOrderActivity unpaid = openList(1, 1);
        assertEquals("待付款", text(row(unpaid, 0), R.id.mItemOrderStatus));
        row(unpaid, 0).findViewById(R.id.mItemOrderLeftBt).performClick();
        confirm("确认取消改订单");
        View empty = unpaid.findViewById(R.id.viewEmptyButtonLayout);
        AppHost.await(() -> empty.getVisibility() == View.VISIBLE);
        // Order type 1 is the unpaid list; it is empty after the cancel.
        assertEquals(0, AppHost.call("orderformlist.do", "uid", "1", "utype", "1", "orderformtype", "1")
                .getAsJsonArray("orderforminfo").size());
        BaseOrderActivity all = openList(4, 4);
        assertEquals("全部订单", text(all.getWindow().getDecorView(), R.id.titleBarTitle));
    }

    @Test
    public void buyAgainDeleteAndTheOnceOnlyGood() throws Exception {
        AppHost.login("13800000001", "123456");
        BaseOrderActivity done = openList(5, 1);
        // The centre button on a finished order buys again and opens the cart.
        row(done, 0).findViewById(R.id.mItemOrderCenterBt).performClick();
        AppHost.await(() -> shadowOf(done).peekNextStartedActivity() != null);
        assertEquals(ShopCartActvity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        JsonArray cart = cart("1");
        // Both cart lines hold quantity 3 after the order is bought again.
        assertEquals("3", cart.get(0).getAsJsonObject().get("num").getAsString());
        assertEquals("3", cart.get(1).getAsJsonObject().get("num").getAsString());

        // A second member, whose finished orders include the once-only good.
        AppHost.login("13800000002", "123456");
        BaseOrderActivity finished = openList(5, 2);
        assertEquals("庄园品鉴礼包", text(row(finished, 0), R.id.mItemOrderTitle));
        row(finished, 0).findViewById(R.id.mItemOrderCenterBt).performClick();
        AppHost.await(() -> "限购商品只可购买一次一份哦".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves this member's cart with its one line.
        assertEquals(1, cart("2").size());

        // On the second finished row the left button deletes the order.
        row(finished, 1).findViewById(R.id.mItemOrderLeftBt).performClick();
        AppHost.await(() -> finished.recyclerView.getAdapter().getItemCount() == 1);
        // Order type 0 lists all of uid 2's orders; one remains after the delete.
        assertEquals(1, AppHost.call("orderformlist.do", "uid", "2", "utype", "1", "orderformtype", "0")
                .getAsJsonArray("orderforminfo").size());
    }
}
