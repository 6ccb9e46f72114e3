/*
 * Tests the warehouse screen as member 13900000004, whose stock list has four goods in the seed.
 * open starts the screen and waits for those four rows. rows reads one text view per data row by
 * asking the adapter for each view, so rows that are off screen count too. search opens the filter
 * box and submits a key with the send action. The cases go from a stock search to one goods'
 * movements, switch to all movements, filter them by date and open one, and check paging and a
 * search typed before the movements have loaded.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The warehouse: stock by goods, a goods' movements, all movements and one movement's lines. */
@RunWith(RobolectricTestRunner.class)
public class KuFangMangerActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.fresh();
        AppHost.login("13900000004", "123456");
    }

    /** The warehouse as the sales centre starts it, once the stock is shown. */
    static KuFangMangerActivity open() throws InterruptedException {
        KuFangMangerActivity kufang = Robolectric.buildActivity(KuFangMangerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KuFangMangerActivity.class)).setup().get();
        AppHost.await(() -> rows(kufang, R.id.fragmentTodoListView, R.id.mItemKFTypeName).size() == 4);
        return kufang;
    }

    /** The text of one view of each row of a list (headers and footer aside), as each row is drawn. */
    static List<String> rows(Activity screen, int listId, int textId) {
        ListView list = (ListView) screen.findViewById(listId);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // The loop starts after the headers and stops before the footers, and it ends at once
        // while no adapter is set, so a wait sees an empty list instead of a null failure.
        for (int i = list.getHeaderViewsCount(); adapter != null && i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            // Each row is inflated fresh with a null convertView, so its text comes from the
            // adapter's data, not from what the ListView has laid out.
            rows.add(((TextView) adapter.getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    private static void search(KuFangMangerActivity kufang, String key) {
        kufang.findViewById(R.id.searchParent).performClick();
        EditText edit = (EditText) kufang.findViewById(R.id.filter_edit);
        edit.setText(key);
        // IME_ACTION_SEND is the editor action that submits the filter key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void stockIsSearchedAndGoodsAndMovementsOpen() throws Exception {
        KuFangMangerActivity kufang = open();
        // The key 霞 matches two of the four goods.
        search(kufang, "霞");
        AppHost.await(() -> rows(kufang, R.id.fragmentTodoListView, R.id.mItemKFTypeName).size() == 2);
        assertEquals(List.of("赤霞珠干红葡萄酒", "霞多丽干白葡萄酒"), rows(kufang, R.id.fragmentTodoListView, R.id.mItemKFTypeName));

        ((ListView) kufang.findViewById(R.id.fragmentTodoListView)).performItemClick(null, 0, 0);
        // The first match shows 300 bottles and two movements, newest first.
        KuFangMangerDetailActivity goods = (KuFangMangerDetailActivity) AppHost.next(kufang);
        assertEquals("300瓶", text(goods, R.id.mKfManagerDetailKcunTv));
        AppHost.await(() -> rows(goods, R.id.mKufangDetailListView, R.id.mItemKuFangMangerDateTv).size() == 2);
        assertEquals(List.of("2025-05-02 15:00:00", "2025-03-01 09:00:00"), rows(goods, R.id.mKufangDetailListView, R.id.mItemKuFangMangerDateTv));

        // The title's right button switches the list to all movements, whose first page has 20
        // rows.
        kufang.findViewById(R.id.two_button_title_right_bt).performClick();
        AppHost.await(() -> rows(kufang, R.id.fragmentTodoListView, R.id.mItemKuFangMangerStatusTv).size() == 20);
        search(kufang, "20250502");
        AppHost.await(() -> rows(kufang, R.id.fragmentTodoListView, R.id.mItemKuFangMangerStatusTv).size() == 1);
        // The date 20250502 leaves one movement, and its total is read from another view of the
        // same row.
        assertEquals(List.of("61392.00元"), rows(kufang, R.id.fragmentTodoListView, R.id.mItemKuFangMangerTotalCountTv));

        ((ListView) kufang.findViewById(R.id.fragmentTodoListView)).performItemClick(null, 0, 0);
        KuFangMangerMingxiDetailActivity movement = (KuFangMangerMingxiDetailActivity) AppHost.next(kufang);
        AppHost.await(() -> rows(movement, R.id.mKufangDetailListView, R.id.mMingxiNameTv).size() == 2);
        assertEquals("吴敏", text(movement, R.id.kufang_mingxi_handlePersonNameId));
        assertEquals("辽阳中心库", text(movement, R.id.kufang_mingxi_companyNameId));
        // Outbound lines show negative bottle counts.
        assertEquals(List.of("-126瓶", "-88瓶"), rows(movement, R.id.mKufangDetailListView, R.id.mMingxiCountTv));
        assertEquals(List.of("98400.00元", "45600.00元"), rows(movement, R.id.mKufangDetailListView, R.id.mMingxiBalancesTotalTv));
        // Tapping the other-info row makes the remark view visible.
        movement.findViewById(R.id.mKufangDetailOtherLayout).performClick();
        assertEquals(View.VISIBLE, movement.findViewById(R.id.mKufangDetailOtherView).getVisibility());
        assertEquals("会员订单出库", text(movement, R.id.kufang_mingxi_RemarkNameId));
        AppHost.advance(500);
    }

    @Test
    public void allMovementsPageOnAfterAShortSearch() throws Exception {
        KuFangMangerActivity kufang = open();
        kufang.findViewById(R.id.two_button_title_right_bt).performClick();
        AppHost.await(() -> rows(kufang, R.id.fragmentTodoListView, R.id.mItemKuFangMangerStatusTv).size() == 20);
        search(kufang, "20250502");
        AppHost.await(() -> rows(kufang, R.id.fragmentTodoListView, R.id.mItemKuFangMangerStatusTv).size() == 1);
        // An empty key brings back the unfiltered first page of 20, so paging continues from the
        // full list.
        search(kufang, "");
        AppHost.await(() -> rows(kufang, R.id.fragmentTodoListView, R.id.mItemKuFangMangerStatusTv).size() == 20);

        ListView list = (ListView) kufang.findViewById(R.id.fragmentTodoListView);
        // Scrolling to the last row loads the next page: 20 rows plus a short page of 4 gives 24.
        list.smoothScrollToPosition(list.getCount() - 1);
        AppHost.await(() -> rows(kufang, R.id.fragmentTodoListView, R.id.mItemKuFangMangerStatusTv).size() == 24);
    }

    @Test
    public void aSearchTypedWhileTheMovementsLoadIsShown() throws Exception {
        KuFangMangerActivity kufang = open();
        kufang.findViewById(R.id.two_button_title_right_bt).performClick();
        // Running pending fragment transactions creates the movements view, so the search is typed
        // before its first load has returned.
        kufang.getSupportFragmentManager().executePendingTransactions();
        search(kufang, "20250502");
        // settle lets both replies arrive, and whichever arrives last, the list must show the one
        // filtered movement.
        AppHost.settle(1000);
        assertEquals(List.of("61392.00元"), rows(kufang, R.id.fragmentTodoListView, R.id.mItemKuFangMangerTotalCountTv));
    }
}
