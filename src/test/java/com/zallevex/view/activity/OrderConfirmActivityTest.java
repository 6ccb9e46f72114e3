/*
 * Drives order confirmation through the cart and through the points mall. After each submit, the
 * stored order is read back through AppHost.call and checked. tap idles the main looper after each
 * click, so repeated taps register. The cart path covers totals, a changed address, a required
 * company invoice title, self pick-up and an emptied cart. The points path covers redeeming to a
 * picked address, stock and points refusals, and a member with no address.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daldavia.response.AddressBO;
import com.daldavia.response.ManorwineinfoMode;
import com.google.gson.Gson;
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

import java.lang.reflect.Field;

/**
 * Confirm an order from the cart (address, invoice, delivery or self pick-up) and the redeeming
 * step of the points mall (points mode): the picked address is the one redeemed to, out of stock, too few points.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {

    @Before
    public void fresh() {
        // Every test logs in and changes orders, points or the cart, so each one starts over from
        // the same host state.
        AppHost.fresh();
    }

    /** A tap as the user makes it: ButterKnife's click guard opens again before the next one. */
    static void tap(View view) {
        // Without idling, the next click in a test would arrive while the guard is still closed
        // and be ignored.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity screen, int id) {
        // Reads through the window's decor view, so the same helper also works for a dialog's
        // window.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The member's cart, all rows checked, checked out as the cart screen does. */
    static OrderConfirmActivity checkOutTheCart() throws Exception {
        // Member 1's cart holds two rows, which come to three items in total.
        AppHost.login("13800000001", "123456");
        ShopCartActvity cart = Robolectric.buildActivity(ShopCartActvity.class).setup().get();
        ListView list = (ListView) cart.findViewById(R.id.mShopCartListView);
        AppHost.await(() -> list.getChildCount() == 2);
        tap(cart.findViewById(R.id.mShopcartCkAll));
        tap(cart.findViewById(R.id.mOrderConfirmSubmitTv));
        OrderConfirmActivity confirm = (OrderConfirmActivity) AppHost.next(cart);
        View card = confirm.findViewById(R.id.mOrderConfirmAddressChangell);
        // The address card turns visible only once the default address has arrived, so the
        // returned screen is ready to read.
        AppHost.await(() -> card.getVisibility() == View.VISIBLE);
        return confirm;
    }

    /** Picks the member's address of the index as the address screen returns it. */
    private static void pickAddress(OrderConfirmActivity confirm, int index, String addId) throws Exception {
        // Fakes the address screen's answer rather than running it. The test first checks the
        // request code 101 and the current addId passed out. It then returns the index'th entry of
        // the member's address list under "obj" and "selectAddress".
        tap(confirm.findViewById(R.id.mOrderConfirmAddressChangell));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressManagerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(101, pick.requestCode);
        assertEquals(addId, pick.intent.getStringExtra("addId"));
        AddressBO addresses = new Gson().fromJson(AppHost.call("useraddrlist.do", "uid", "1", "utype", "1"), AddressBO.class);
        Bundle data = new Bundle();
        data.putParcelable("obj", addresses.getAddrlistinfo().get(index));
        data.putInt("selectAddress", index);
        shadowOf(confirm).receiveResult(pick.intent, 101, new Intent().putExtras(data));
    }

    private static JsonObject newestOrder(String uid) throws Exception {
        // Takes the first entry of the order list as the newest, then fetches that order's detail
        // by its id.
        JsonObject list = AppHost.call("orderformlist.do", "uid", uid, "utype", "1", "orderformtype", "0");
        String id = list.getAsJsonArray("orderforminfo").get(0).getAsJsonObject().get("orderformid").getAsString();
        return AppHost.call("orderformdetail1.do", "uid", uid, "utype", "1", "orderformid", id);
    }

    @Test
    public void confirmWithAnotherAddressAndAnInvoice() throws Exception {
        OrderConfirmActivity confirm = checkOutTheCart();
        assertEquals("张明", text(confirm, R.id.mOrderConfirmNameTv));
        assertEquals("辽宁省辽阳市白塔区新运大街88号", text(confirm, R.id.mOrderConfirmAddressTv));
        // The goods total is 656 + 78 = 734, freight is 8, and the total is 734 + 8 = 742.
        assertEquals("¥734.00", text(confirm, R.id.mMemberOrderCommodityPriceT));
        assertEquals("¥8.00", text(confirm, R.id.mMemberOrderFreightPriceTv));
        assertEquals("¥742.00", text(confirm, R.id.mOrderConfirmPriceTv));
        assertEquals("¥742.00", text(confirm, R.id.mOrderConfirmTotalPriceTv));
        assertEquals("共计3件商品", text(confirm, R.id.mOrderConfirmTotalTv));
        LinearLayout goods = (LinearLayout) confirm.findViewById(R.id.mMemberOrderPicLayout);
        assertEquals("¥656.00", text(goods.getChildAt(0), R.id.mDetailedTotalPricieTv));
        assertEquals("¥78.00", text(goods.getChildAt(1), R.id.mDetailedTotalPricieTv));

        // Index 1 picks the member's second address. The addId "1" is the address the screen holds
        // before the change.
        pickAddress(confirm, 1, "1");
        assertEquals("北京市北京市朝阳区建国路100号", text(confirm, R.id.mOrderConfirmAddressTv));

        tap(confirm.findViewById(R.id.mRbNvoiceCompany));
        // With a company invoice chosen and no title, the submit is refused with a toast and no
        // order is made.
        tap(confirm.findViewById(R.id.mOrderConfirmSubmitTv));
        assertEquals("请填写发票信息", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.minvoiceEt)).setText("样例商贸有限公司");
        tap(confirm.findViewById(R.id.mOrderConfirmSubmitTv));
        // The screen finishes itself after a successful submit, so isFinishing marks that the
        // order has been placed.
        AppHost.await(confirm::isFinishing);

        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayPlatformActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("742.00", pay.getStringExtra("price"));
        JsonObject order = newestOrder("1");
        // The pay screen's code must match the stored order. The stored order must also carry
        // status 1, invoice type 2, the title and the picked address, and the cart must be empty.
        assertEquals(pay.getStringExtra("code"), order.get("orderformcode").getAsString());
        assertEquals("1", order.get("orderformstatus").getAsString());
        assertEquals("2", order.get("invoicetype").getAsString());
        assertEquals("样例商贸有限公司", order.get("invoicedetail").getAsString());
        assertEquals("北京市北京市朝阳区建国路100号", order.get("addrdetail").getAsString());
        assertEquals(0, AppHost.call("shopcartlist.do", "uid", "1", "utype", "1").getAsJsonArray("shopcartinfo").size());
    }

    @Test
    public void selfPickUpNeedsNoAddress() throws Exception {
        OrderConfirmActivity confirm = checkOutTheCart();
        // Self pick-up hides the address block. The stored order has takeSelf 1 and an empty
        // address.
        tap(confirm.findViewById(R.id.activity_order_no_send_button));
        assertEquals(View.GONE, confirm.findViewById(R.id.activity_order_confirm_address_layout).getVisibility());
        tap(confirm.findViewById(R.id.mOrderConfirmSubmitTv));
        AppHost.await(confirm::isFinishing);
        JsonObject order = newestOrder("1");
        assertEquals("1", order.get("takeSelf").getAsString());
        assertEquals("", order.get("addrdetail").getAsString());
    }

    /** The points screen's row of the goods, handed on as MyIntegralActivity's rows do. */
    private static OrderConfirmActivity openRedeem(String uid, String goodsId) throws Exception {
        ManorwineinfoMode points = new Gson().fromJson(AppHost.call("pointGoodList.do", "uid", uid, "utype", "1"), ManorwineinfoMode.class);
        ManorwineinfoMode.ManorwineinfoEntity model = null;
        // If several rows match, the last one wins. If none matches, null is passed as the good.
        for (ManorwineinfoMode.ManorwineinfoEntity row : points.getPointGoodListInfo()) {
            if (row.getManorwineid().equals(goodsId)) {
                model = row;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("integralData", model);
        bundle.putBoolean("isIntegral", true);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
    }

    private static OrderConfirmActivity redeem(String uid, String goodsId) throws Exception {
        OrderConfirmActivity confirm = openRedeem(uid, goodsId);
        View card = confirm.findViewById(R.id.mOrderConfirmAddressChangell);
        // The member's points are read into the private myIntegral field. The test waits for both
        // the address card and that field, because submit needs them.
        Field memPoint = OrderConfirmActivity.class.getDeclaredField("myIntegral");
        memPoint.setAccessible(true);
        AppHost.await(() -> {
            try {
                return card.getVisibility() == View.VISIBLE && memPoint.get(confirm) != null;
            } catch (IllegalAccessException e) {
                // setAccessible makes this path unexpected. Rethrowing it as an AssertionError
                // makes such a failure show up in the test.
                throw new AssertionError(e);
            }
        });
        return confirm;
    }

    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog must carry the redeem question before its confirm button is tapped.
        assertEquals("确定兑换此商品？", text(dialog.getWindow().getDecorView(), R.id.dialog_content));
        tap(dialog.findViewById(R.id.dialog_confirm));
    }

    @Test
    public void redeemToThePickedAddress() throws Exception {
        AppHost.login("13800000001", "123456");
        OrderConfirmActivity confirm = redeem("1", "31");
        // In points mode the price field shows the good's points cost of 1200, not money.
        assertEquals("1200", text(confirm, R.id.mOrderConfirmPriceTv));
        pickAddress(confirm, 1, "1");
        assertEquals("北京市北京市朝阳区建国路100号", text(confirm, R.id.mOrderConfirmAddressTv));
        tap(confirm.findViewById(R.id.mOrderConfirmSubmitTv));
        confirmDialog();
        AppHost.await(confirm::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        JsonObject order = newestOrder("1");
        assertEquals("北京市北京市朝阳区建国路100号", order.get("addrdetail").getAsString());
        // The stored order has status 2 and payment 4. The balance drops from 3000 to 3000 − 1200
        // = 1800.
        assertEquals("2", order.get("orderformstatus").getAsString());
        assertEquals("4", order.get("payment").getAsString());
        assertEquals("1800", AppHost.call("pointGoodList.do", "uid", "1", "utype", "1").get("memPoint").getAsString());
    }

    @Test
    public void outOfStockAndTooFewPointsAreRefused() throws Exception {
        AppHost.login("13800000001", "123456");
        // Good 33 is refused for stock after the dialog is confirmed, and the balance stays at
        // 3000.
        OrderConfirmActivity confirm = redeem("1", "33");
        tap(confirm.findViewById(R.id.mOrderConfirmSubmitTv));
        confirmDialog();
        AppHost.await(() -> "该商品库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3000", AppHost.call("pointGoodList.do", "uid", "1", "utype", "1").get("memPoint").getAsString());

        AppHost.login("13800000002", "123456");
        // Member 2 has 200 points, fewer than the 1200 cost. The refusal comes before any dialog:
        // the latest dialog is the same object as before the tap, and the balance stays at 200.
        OrderConfirmActivity poor = redeem("2", "31");
        Dialog before = ShadowDialog.getLatestDialog();
        tap(poor.findViewById(R.id.mOrderConfirmSubmitTv));
        assertEquals("您的积分不足", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals("200", AppHost.call("pointGoodList.do", "uid", "2", "utype", "1").get("memPoint").getAsString());
    }

    @Test
    public void withoutAnAddressTheRedeemAsksForOne() throws Exception {
        // Member 42 has no address, so the new-address prompt shows in place of the card, and
        // submitting asks for an address.
        AppHost.login("13800000042", "123456");
        OrderConfirmActivity confirm = openRedeem("42", "31");
        View newAddress = confirm.findViewById(R.id.mOrderConfirmAddressNewAddRl);
        AppHost.await(() -> newAddress.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, confirm.findViewById(R.id.mOrderConfirmAddressChangell).getVisibility());
        tap(confirm.findViewById(R.id.mOrderConfirmSubmitTv));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
    }
}
