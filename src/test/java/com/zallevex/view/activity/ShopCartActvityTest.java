/*
 * Tests the shopping cart screen for a logged-in member whose cart starts with two rows. openCart
 * runs before each test: it builds the screen, waits for both rows and confirms the long-press
 * hint dialog, leaving screen, cart and list ready for the test. What the screen does is checked
 * against the server through serverCart. Changes made on the server with AppHost.call reach the
 * screen through a pause and resume. The title bar's right button enters an edit mode in which the
 * submit button deletes.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The cart: list, select, check out; a quantity change; a delete of one row and then of several. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartActvityTest {

    /**
     * Kept so a test can pause and resume the activity, which reloads the cart.
     */
    private ActivityController<ShopCartActvity> screen;
    private ShopCartActvity cart;
    private ListView list;

    @Before
    public void openCart() throws Exception {
        AppHost.fresh();
        AppHost.login("13800000001", "123456");
        screen = Robolectric.buildActivity(ShopCartActvity.class).setup();
        cart = screen.get();
        list = (ListView) cart.findViewById(R.id.mShopCartListView);
        AppHost.await(() -> list.getChildCount() == 2);
        // The hint dialog is confirmed here so that any dialog a test opens later is the latest
        // one.
        confirm("长按购买的商品，可以删除哦。");
    }

    /** Lets ButterKnife's click guard, which a last tap leaves closed, open again for the next test. */

    /** Taps the confirm button of the dialog on top, which must say message. */
    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the dialog on top says anything else.
        assertEquals(message, ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm).performClick();
    }

    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    private static JsonArray serverCart() throws Exception {
        // Reads the cart of uid 1 straight from the server, apart from what the screen shows.
        return AppHost.call("shopcartlist.do", "uid", "1", "utype", "1").getAsJsonArray("shopcartinfo");
    }

    @Test
    public void deleteARowSelectAllAndCheckOut() throws Exception {
        assertEquals("赤霞珠干红葡萄酒", ((TextView) list.getChildAt(0).findViewById(R.id.mItemShopcartTitleTv)).getText().toString());
        assertEquals("¥656.00", ((TextView) list.getChildAt(0).findViewById(R.id.mItemShopcartTotalPriceTv)).getText().toString());
        assertEquals("有机小米", ((TextView) list.getChildAt(1).findViewById(R.id.mItemShopcartTitleTv)).getText().toString());
        // Nothing is ticked yet, so checkout is disabled.
        assertFalse(cart.findViewById(R.id.mOrderConfirmSubmitTv).isEnabled());

        // The row's long-press listener is called directly; it asks for confirmation before
        // deleting.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        confirm("确定需要删除此商品？");
        AppHost.await(() -> list.getChildCount() == 1);
        // The delete must reach the server, not just the list.
        assertEquals(1, serverCart().size());

        cart.findViewById(R.id.mShopcartCkAll).performClick();
        // The count is in pieces, not rows: the one row left holds 2 pieces at 328.00 each, hence
        // 656.00.
        assertEquals("2件商品", text(R.id.mOrderConfirmTotalTv));
        assertEquals("¥656.00", text(R.id.mOrderConfirmTotalPrice));
        cart.findViewById(R.id.mOrderConfirmSubmitTv).performClick();

        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The order screen receives the ticked rows as a parcelable list under "shops".
        ArrayList<?> shops = next.getExtras().getParcelableArrayList("shops");
        assertEquals(1, shops.size());
    }

    /**
     * Leaving with a row ticked and coming back after adding a wine: two of the three rows ticked is not all.
     * Leaving after 全选: the rows come back unticked, and so does 全选, which one tap then ticks again.
     */
    @Test
    public void aReloadStartsTheTicksAnew() throws Exception {
        list.getChildAt(0).findViewById(R.id.mItemShopcartCk).performClick();
        AppHost.call("shopcartadd.do", "uid", "1", "utype", "1", "comid", "13");
        // The reload brings in the row that was just added on the server.
        screen.pause().resume();
        AppHost.await(() -> list.getChildCount() == 3);
        list.getChildAt(0).findViewById(R.id.mItemShopcartCk).performClick();
        list.getChildAt(1).findViewById(R.id.mItemShopcartCk).performClick();
        // Two of three rows ticked is not all, so the select-all icon stays unticked.
        assertEquals(R.drawable.ic_cart_no, selectAllIcon());

        // Not all rows are ticked, so this tap ticks every row before the screen is left.
        cart.findViewById(R.id.mShopcartCkAll).performClick();
        screen.pause().resume();
        // After the reload the count is back to 0 pieces, so it is awaited together with the three
        // rows.
        AppHost.await(() -> list.getChildCount() == 3 && "0件商品".equals(text(R.id.mOrderConfirmTotalTv)));
        assertEquals(R.drawable.ic_cart_no, selectAllIcon());
        cart.findViewById(R.id.mShopcartCkAll).performClick();
        assertEquals(R.drawable.ic_cart_checked, selectAllIcon());
        AppHost.await(() -> ticked(0) && ticked(1) && ticked(2));
        // The expected count is the sum of num over the server's rows, whatever quantity the added
        // wine came in with.
        int pieces = 0;
        for (JsonElement row : serverCart()) {
            pieces += row.getAsJsonObject().get("num").getAsInt();
        }
        assertEquals(pieces + "件商品", text(R.id.mOrderConfirmTotalTv));
    }

    private boolean ticked(int row) {
        return ((CheckBox) list.getChildAt(row).findViewById(R.id.mItemShopcartCk)).isChecked();
    }

    private int selectAllIcon() {
        return shadowOf(((ImageView) cart.findViewById(R.id.mShopcartCkAll)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aQuantityChangeReachesTheServer() throws Exception {
        // Enters edit mode, where each row shows its quantity controls.
        cart.findViewById(R.id.public_title_bar_right).performClick();
        View row = list.getChildAt(0);
        row.findViewById(R.id.mItemShopCartAddTv).performClick();
        // The plus button raises the first row from 2 to 3 on screen at once.
        assertEquals("3", ((EditText) row.findViewById(R.id.mItemShopcartTotalInputTv)).getText().toString());
        AppHost.await(() -> {
            try {
                return "3".equals(serverCart().get(0).getAsJsonObject().get("num").getAsString());
            } catch (Exception e) {
                // serverCart throws a checked exception that the condition cannot throw, so it is
                // rethrown as an AssertionError, which fails the test.
                throw new AssertionError(e);
            }
        });
        // 3 × 328.00 = 984.00, against 656.00 for 2.
        assertEquals("¥984.00", ((TextView) list.getChildAt(0).findViewById(R.id.mItemShopcartTotalPriceTv)).getText().toString());
    }

    @Test
    public void clearingTheBundlesQuantityGivesOne() throws Exception {
        AppHost.call("shopcartadd.do", "uid", "1", "utype", "1", "comid", "15");
        screen.pause().resume();
        AppHost.await(() -> list.getChildCount() == 3);
        cart.findViewById(R.id.public_title_bar_right).performClick();
        View row = list.getChildAt(2);
        assertEquals("庄园品鉴礼包", ((TextView) row.findViewById(R.id.mItemShopcartTitleTv)).getText().toString());
        EditText count = (EditText) row.findViewById(R.id.mItemShopcartTotalInputTv);
        // Emptying the bundle's quantity box puts 1 back in it straight away.
        count.setText("");
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void deleteSeveralRowsLeavesAnEmptyCart() throws Exception {
        cart.findViewById(R.id.public_title_bar_right).performClick();
        assertEquals("删除", text(R.id.mOrderConfirmSubmitTv));
        cart.findViewById(R.id.mShopcartCkAll).performClick();
        // With every row ticked: 2 pieces in the first row plus 1 in the second.
        assertEquals("3件商品", text(R.id.mOrderConfirmTotalTv));
        cart.findViewById(R.id.mOrderConfirmSubmitTv).performClick();
        confirm("确定需要删除选中商品？");
        View empty = cart.findViewById(R.id.viewEmptyButtonLayout);
        // The empty layout is awaited; once it shows, the server is checked as well.
        AppHost.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, serverCart().size());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("0件商品", text(R.id.mOrderConfirmTotalTv));
        assertEquals("¥0.00", text(R.id.mOrderConfirmTotalPrice));
        assertFalse(cart.findViewById(R.id.mOrderConfirmSubmitTv).isEnabled());
    }
}
