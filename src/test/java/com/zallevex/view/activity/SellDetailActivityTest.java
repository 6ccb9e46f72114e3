/*
 * Tests the paged list of one consultant's sales. scrollToEnd imitates a fling to the bottom, and
 * footer reads the load-more row. The test checks that a full first page of ten is followed by a
 * last page of two, after which no more loading starts. The screen is reached through the sales
 * list test's distributor helpers.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.SaleCenterActivityTest.row;
import static com.zallevex.view.activity.SaleCenterActivityTest.rows;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapRow;
import static com.zallevex.view.activity.SellListActivityTest.distributorSales;
import static com.zallevex.view.activity.SellListActivityTest.history;
import static com.zallevex.view.activity.SellListActivityTest.list;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.view.PublicListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A consultant's sales come ten at a time; the last, short page ends the loading. */
@RunWith(RobolectricTestRunner.class)
public class SellDetailActivityTest {

    @Before
    public void seed() {
        AppHost.fresh();
    }

    /** Scrolls the list to its end and lets it come to rest, as a fling does. */
    static void scrollToEnd(PublicListView list) {
        int count = list.getAdapter().getCount();
        // A first visible position of 0 with the visible count equal to the total tells the list
        // that its last item is on screen.
        list.onScroll(list, 0, count, count);
        // The idle state follows, as it does when a real fling ends.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    static View footer(ListView list) {
        // The footer is the adapter's last item, after the data rows.
        return row(list, list.getAdapter().getCount() - 1);
    }

    @Test
    public void lastShortPageEndsLoading() throws Exception {
        SellListActivity sales = distributorSales();
        history(sales);
        SellDetailActivity detail = (SellDetailActivity) tapRow(sales, list(sales), 1);
        PublicListView pages = detail.findViewById(R.id.activity_sell_detail_listView);
        // 10 data rows make the first, full page; rows leaves the footer out.
        AppHost.await(() -> rows(pages) == 10);

        scrollToEnd(pages);
        assertEquals(View.VISIBLE, footer(pages).getVisibility());
        // 12 rows: the second page brought 2, fewer than 10, so it is the last and the footer
        // hides again.
        AppHost.await(() -> rows(pages) == 12);
        assertEquals(View.GONE, footer(pages).getVisibility());

        scrollToEnd(pages);
        // A further scroll after the short page shows no footer, so no new load starts.
        assertEquals(View.GONE, footer(pages).getVisibility());
    }
}
