/*
 * Tests one goods' movement list, reached from the fourth stock row of the warehouse screen and
 * read through KuFangMangerActivityTest.rows. The first page holds 20 rows, scrolling to the end
 * adds a short page of 2, and a further scroll to the end adds nothing.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

/** A goods' movements come 20 at a time; the last, short page ends the list without repeats. */
@RunWith(RobolectricTestRunner.class)
public class KuFangMangerDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.fresh();
        AppHost.login("13900000004", "123456");
    }

    @Test
    public void theLastShortPageEndsTheMovements() throws Exception {
        KuFangMangerActivity kufang = KuFangMangerActivityTest.open();
        ((ListView) kufang.findViewById(R.id.fragmentTodoListView)).performItemClick(null, 3, 3);
        // Stock row 3 is the goods that has 22 movements in the seed.
        KuFangMangerDetailActivity goods = (KuFangMangerDetailActivity) AppHost.next(kufang);
        AppHost.await(() -> dates(goods).size() == 20);

        ListView list = (ListView) goods.findViewById(R.id.mKufangDetailListView);
        list.smoothScrollToPosition(list.getCount() - 1);
        AppHost.await(() -> dates(goods).size() == 22);
        List<String> dates = dates(goods);
        // A set of the dates of the same size shows that the second page repeats no row of the
        // first.
        assertEquals(22, new HashSet<>(dates).size());
        assertEquals("2025-05-15 10:30:00", dates.get(21));
        assertEquals(R.drawable.ic_kufang_chu, icon(list, 0));
        assertEquals(R.drawable.ic_kufang_ru, icon(list, 21));

        list.smoothScrollToPosition(list.getCount() - 1);
        // After the short page, another scroll to the end must not add rows; two seconds give any
        // further load time to appear.
        AppHost.advance(2000);
        assertEquals(22, dates(goods).size());
    }

    /** The 入/出 icon of a movement's row: 销售出库 first, 采购入库 last. */
    private static int icon(ListView list, int row) {
        // The header count is added because the adapter's positions include the headers;
        // getCreatedFromResId gives the drawable's resource id for the comparison.
        View view = list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
        return shadowOf(((ImageView) view.findViewById(R.id.mItemKuFangMangerStatusImg)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> dates(KuFangMangerDetailActivity goods) {
        return KuFangMangerActivityTest.rows(goods, R.id.mKufangDetailListView, R.id.mItemKuFangMangerDateTv);
    }
}
