/*
 * Tests the sales records screen for a distributor and for a consultant, and the day's sales
 * detail that opens from a row. The static helpers are shared with the sales detail test:
 * distributorSales opens the screen from the second tile and waits for two rows, history switches
 * to the cumulative tab, and pick drives the date popup. Rows are read through the list's adapter,
 * so their text is what the adapter binds.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.SaleCenterActivityTest.openCentre;
import static com.zallevex.view.activity.SaleCenterActivityTest.row;
import static com.zallevex.view.activity.SaleCenterActivityTest.rows;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapRow;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapTile;
import static com.zallevex.view.activity.SaleCenterActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/**
 * A distributor's consultants with their sales today, in all and on a chosen day, then one
 * consultant's sales of that day; a consultant's own members' purchases.
 */
@RunWith(RobolectricTestRunner.class)
public class SellListActivityTest {

    @Before
    public void seed() {
        AppHost.fresh();
    }

    static ListView list(SellListActivity sales) {
        return sales.findViewById(R.id.fragmentTodoListView);
    }

    static String performance(SellListActivity sales, int position) {
        return text(row(list(sales), position), R.id.item_sell_list_performance);
    }

    /** Logs in as the distributor 孙丽, opens her sales records and waits for today's two consultants. */
    static SellListActivity distributorSales() throws Exception {
        SellListActivity sales = (SellListActivity) tapTile(openCentre("13900000005"), 1);
        // The list may not exist yet when the screen is first built, so it is checked for null
        // before its rows are counted.
        AppHost.await(() -> list(sales) != null && rows(list(sales)) == 2);
        return sales;
    }

    /** Taps the history tab and waits for its list. */
    static void history(SellListActivity sales) throws Exception {
        sales.findViewById(R.id.two_button_title_right_bt).performClick();
        // Both tabs show two rows, so the wait also checks that row 1's text has changed to the
        // cumulative label.
        AppHost.await(() -> rows(list(sales)) == 2 && performance(sales, 1).startsWith("累计业绩"));
    }

    /** Turns the open date picker's wheels to day, as a user does, and confirms. */
    static void pick(LocalDate day) {
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // In the popup's content, child 1 holds the three wheels and child 0 holds the button row,
        // whose child 1 confirms the pick.
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        // Values follow wheel order: year, month from 1 to 12, then day of month.
        int[] values = {day.getYear(), day.getMonthValue(), day.getDayOfMonth()};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            int old = wheel.getValue();
            // setValue fires no change listener, so the listener, when one is set, is then called
            // by hand with the old and new values, as a user's turn would call it.
            wheel.setValue(values[i]);
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
    }

    @Test
    public void distributorSeesSalesTodayInAllAndOnAChosenDay() throws Exception {
        SellListActivity sales = distributorSales();
        assertEquals("吴敏", text(row(list(sales), 0), R.id.item_sell_list_name));
        assertEquals("当日业绩：884.00", performance(sales, 0));
        assertEquals("当日业绩：316.00", performance(sales, 1));

        history(sales);
        assertEquals("累计业绩：5728.00", performance(sales, 1));

        sales.findViewById(R.id.two_button_title_right_iv).performClick();
        pick(LocalDate.now().minusDays(1));
        // Row 1 goes from 5728.00 in all to 562.00 for the chosen day; the wait ends once the new
        // figures are shown.
        AppHost.await(() -> performance(sales, 1).equals("累计业绩：562.00"));
        assertEquals("累计业绩：498.00", performance(sales, 0));

        // After the date pick, row 1 opens that consultant's sales of the chosen day, two of them.
        SellDetailActivity detail = (SellDetailActivity) tapRow(sales, list(sales), 1);
        ListView day = detail.findViewById(R.id.activity_sell_detail_listView);
        AppHost.await(() -> rows(day) == 2);
        assertEquals("陈静", text(row(day, 0), R.id.item_sell_detail_name_tv));
        assertEquals("订单总额：328.00", text(row(day, 0), R.id.item_sell_detail_money_tv));
        assertEquals("王芳", text(row(day, 1), R.id.item_sell_detail_name_tv));
    }

    @Test
    public void consultantSeesHerMembersPurchasesAndOpensOne() throws Exception {
        SellListActivity sales = (SellListActivity) tapTile(openCentre("13900000007"), 1);
        AppHost.await(() -> list(sales) != null && rows(list(sales)) == 2);
        assertEquals("李华", text(row(list(sales), 0), R.id.item_sell_list_name));
        assertEquals("当日业绩：228.00", performance(sales, 0));

        SellDetailActivity detail = (SellDetailActivity) tapRow(sales, list(sales), 0);
        ListView one = detail.findViewById(R.id.activity_sell_detail_listView);
        // There is no wait here: the one purchase must already be listed once the screen is built.
        assertEquals(1, rows(one));
        assertEquals("酒品名称：霞多丽干白葡萄酒", text(row(one, 0), R.id.item_sell_detail_goods_name_tv));
    }
}
