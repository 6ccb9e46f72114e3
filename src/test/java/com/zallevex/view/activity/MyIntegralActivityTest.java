/*
 * Logs a member in and opens the points mall. The test waits for three points goods and checks the
 * member's balance and the first good's name and cost. A tap on a row's redeem button starts
 * OrderConfirmActivity in points mode with the good attached. A tap on the row itself starts
 * GoodsDetailActivity for that good.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.daldavia.response.ManorwineinfoMode;
import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The member's points and the points goods; redeeming hands the good to the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void pointsGoodsAndRedeem() throws Exception {
        // The balance and the goods asserted below belong to this account.
        AppHost.login("13800000001", "123456");
        MyIntegralActivity mall = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        RecyclerView list = (RecyclerView) mall.findViewById(R.id.activity_integral_recyclerView);
        // The goods arrive after a request, so the test waits for the adapter to hold all three
        // before it reads anything.
        AppHost.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("我的积分：3000", ((TextView) mall.findViewById(R.id.activity_my_integral_tv)).getText().toString());
        // getChildAt reads laid-out child views, and those exist only after the RecyclerView has
        // run a layout pass, so time is advanced first.
        AppHost.advance(100);
        assertEquals("庄园定制酒杯", ((TextView) list.getChildAt(0).findViewById(R.id.item_my_integral_name_tv)).getText().toString());
        assertEquals("1200", ((TextView) list.getChildAt(0).findViewById(R.id.item_my_integral_tv)).getText().toString());

        // Intent extras isIntegral and integralData are the same ones
        // OrderConfirmActivityTest.openRedeem builds by hand to reach the redeem step without this
        // screen.
        list.getChildAt(0).findViewById(R.id.item_my_integral_ib).performClick();
        Intent confirm = shadowOf(mall).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(confirm.getBooleanExtra("isIntegral", false));
        ManorwineinfoMode.ManorwineinfoEntity good = confirm.getParcelableExtra("integralData");
        assertEquals("31", good.getManorwineid());
        assertEquals("1200", good.getMemberPrice());

        // A tap on the row rather than its button opens the goods detail instead, passing the
        // good's id and a type of 1.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("32", detail.getStringExtra("manorwineid"));
        assertEquals(1, detail.getIntExtra("type", 0));
    }
}
