/*
 * Drives SunWineActivity against the data set up by AppHost.fresh. The list first holds 10 rows,
 * and one scroll to the end grows it to 12. A further scroll only raises a toast, and the count
 * staying at 12 shows the paging has stopped. A keyword submitted with Enter then narrows the list
 * to 6 rows, and tapping the first row starts GoodsDetailActivity with that wine's id. The second
 * test leaves the screen while a page is still loading and passes if nothing throws afterwards;
 * both tests page through scrollToEnd.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The wine list pages down until a page comes back empty, a keyword narrows it, a tap opens a wine. */
@RunWith(RobolectricTestRunner.class)
public class SunWineActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so every run starts from the same server data; the counts 10, 12
        // and 6 below depend on it.
        AppHost.fresh();
    }

    @Test
    public void pageDownSearchAndOpenAWine() throws Exception {
        SunWineActivity wines = Robolectric.buildActivity(SunWineActivity.class).setup().get();
        RecyclerView list = (RecyclerView) wines.findViewById(R.id.activity_public_activity_pull_recyclerView);
        // The first page holds 10 rows, and the later counts are measured from here.
        AppHost.await(() -> list.getAdapter().getItemCount() == 10);

        scrollToEnd(list);
        AppHost.await(() -> list.getAdapter().getItemCount() == 12);
        scrollToEnd(list);
        // The third page adds no rows and shows this toast instead; the assertion after it proves
        // nothing was appended.
        AppHost.await(() -> "没有更多商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getItemCount());

        EditText keyword = (EditText) wines.findViewById(R.id.search_title_tv);
        keyword.setText("干红");
        // The keyword is submitted by the Enter key on the field, not by a button.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHost.await(() -> list.getAdapter().getItemCount() == 6);

        AppHost.advance(100);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(wines).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row of the filtered list carries wine id 11, passed as a string extra.
        assertEquals("11", detail.getStringExtra("manorwineid"));
    }

    @Test
    public void leavingWhileTheNextPageWaitsIsQuiet() throws Exception {
        ActivityController<SunWineActivity> screen = Robolectric.buildActivity(SunWineActivity.class).setup();
        RecyclerView list = (RecyclerView) screen.get().findViewById(R.id.activity_public_activity_pull_recyclerView);
        AppHost.await(() -> list.getAdapter().getItemCount() == 10);
        AppHost.advance(100);
        // The scroll starts a load-more, and the screen is destroyed while that load is still
        // waiting.
        list.scrollBy(0, 100000);
        AppHost.advance(100);
        screen.pause().stop().destroy();
        AppHost.advance(2000);
        // There is no assertion: the test passes only if nothing throws while the pending load
        // ends after the screen is gone.
        AppHost.settle(500);
    }

    /** Scrolls the list to its last row, as a finger does, and lets the load-more delay pass. */
    static void scrollToEnd(RecyclerView list) {
        AppHost.advance(100);
        // 100000 pixels is more than any page here, so the scroll always lands on the last row
        // whatever the row count.
        list.scrollBy(0, 100000);
        // 2000 ms covers the load-more delay, so the next page has been requested when this
        // returns.
        AppHost.advance(2000);
    }
}
