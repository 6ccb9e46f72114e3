/*
 * Tests a goods' review list, opened from the detail screen through GoodsDetailActivityTest.open.
 * The PublicListView's adapter holds the reviews plus one footer row, which is why the counts
 * subtract one, and review reads a review's text straight from the adapter item. Goods 11 has two
 * reviews. Goods 23 has 21, so its first page holds 20, and an idle scroll at the end fetches the
 * last one and then hides the footer.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.daldavia.response.ManorwinessessMode;
import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.view.PublicListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reviews of a goods, newest first, paged by 20 until a short page. */
@RunWith(RobolectricTestRunner.class)
public class ManorwineassesslistActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** Opens the reviews from the goods' detail, as a user does. */
    static ManorwineassesslistActivity open(String manorwineid) throws Exception {
        // An empty name is passed because the title is not checked here.
        GoodsDetailActivity detail = GoodsDetailActivityTest.open(manorwineid, "");
        detail.findViewById(R.id.mGoodsDetailPingjiaRl).performClick();
        AppHost.advance(0);
        return (ManorwineassesslistActivity) AppHost.next(detail);
    }

    static String review(PublicListView list, int position) {
        return ((ManorwinessessMode.AssessinfoEntity) list.getAdapter().getItem(position)).getUsercontent();
    }

    @Test
    public void reviewsOfAWine() throws Exception {
        ManorwineassesslistActivity reviews = open("11");
        PublicListView list = (PublicListView) reviews.findViewById(R.id.country_lvcountry);
        AppHost.await(() -> list.getAdapter() != null);
        assertEquals("全部评论共2条", ((TextView) reviews.findViewById(R.id.mManorwiness)).getText().toString());
        // One is subtracted for the footer row at the end of the adapter.
        assertEquals(2, list.getAdapter().getCount() - 1);
        AppHost.advance(100);
        TextView name = (TextView) list.getChildAt(0).findViewById(R.id.mItemManorwinName);
        assertEquals("华仔", name.getText().toString());
        assertEquals("朋友聚会喝完了，好评。", review(list, 0));
        assertEquals("口感醇厚，包装很好，会回购。", review(list, 1));
    }

    @Test
    public void theNextPageStartsAfterTheLastRowAndAShortPageEndsThePaging() throws Exception {
        ManorwineassesslistActivity reviews = open("23");
        PublicListView list = (PublicListView) reviews.findViewById(R.id.country_lvcountry);
        AppHost.await(() -> list.getAdapter() != null);
        assertEquals(20, list.getAdapter().getCount() - 1);
        // Newest first: the 21st review is at the top of the first page.
        assertEquals("第21条：蜂蜜很纯，冲水很香。", review(list, 0));

        AppHost.advance(100);
        // Selecting row 19 brings the last loaded review on screen, and the idle scroll state is
        // then delivered directly, which is the event that loads the next page.
        list.setSelection(19);
        AppHost.advance(100);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppHost.await(() -> list.getAdapter().getCount() - 1 == 21);
        // The oldest review lands at position 20, after the first 20, and the header count becomes
        // 21.
        assertEquals("第1条：蜂蜜很纯，冲水很香。", review(list, 20));
        assertEquals("全部评论共21条", ((TextView) reviews.findViewById(R.id.mManorwiness)).getText().toString());

        // Another idle scroll after the short page loads nothing more, and the footer at position
        // 21 is then GONE.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppHost.advance(0);
        View footer = list.getAdapter().getView(21, null, list);
        assertTrue(footer.getVisibility() == View.GONE);
    }
}
