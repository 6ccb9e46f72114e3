/*
 * Opens an article's comment list as a member and pages it by a synthetic finger drag. The first
 * page holds 20 comments and the second adds the last 2. Posting a comment reloads the list from
 * its newest entry, with the new comment first. Paging down again then reaches all 23.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.view.PublicListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An article's comments, paged to their last short page, and a member's comment heading them. */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /**
     * Leaves out footer views, so the count is comments only. It returns 0 while no adapter is
     * set, so polling it before the first load never fails.
     */
    private static int rows(PublicListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** The text the row at position shows, once the list is scrolled to it. */
    private static String shown(PublicListView list, int position, int id) {
        // A ListView holds views only for visible rows, so the row is scrolled into view and laid
        // out before its child index is computed as position minus the first visible position.
        list.setSelection(position);
        AppHost.advance(100);
        return ((TextView) list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(id))
                .getText().toString();
    }

    /** A finger drags the list up to its end and lets go. */
    private static void dragToEnd(PublicListView list) {
        // All events share the same down time t. The moves step 20 px from y = 380 to −4000, which
        // is (380 + 4000) / 20 + 1 = 220 moves. That drags well past the end, so the list's own
        // pull-up handling starts the next page.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y >= -4000; y -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100, -4000, 0));
        AppHost.advance(100);
    }

    @Test
    public void commentsPageToTheirEndAndAMembersCommentHeadsThem() throws Exception {
        AppHost.login("13800000001", "123456");
        Activity article = NewsDetailActivityTest.openArticle(2);
        article.findViewById(R.id.public_title_bar_right).performClick();
        Activity comments = AppHost.next(article);
        assertTrue(comments instanceof NewsCommentActivity);
        PublicListView list = comments.findViewById(R.id.country_lvcountry);
        // One page is 20 rows, so the second page has not been asked for yet.
        AppHost.await(() -> rows(list) == 20);
        assertEquals("配餐也很不错。", shown(list, 0, R.id.newCommentContent));

        dragToEnd(list);
        // The second page adds the last two comments: 20 + 2 = 22.
        AppHost.await(() -> rows(list) == 22);
        assertEquals("讲解很专业，学到了很多。", shown(list, 20, R.id.newCommentContent));
        assertEquals("品鉴会的酒很好喝。", shown(list, 21, R.id.newCommentContent));

        // After the post the list starts again from the newest, and pages on to all 23.
        NewsDetailActivityTest.comment(comments, "下次带朋友来");
        // A count of 20 again, rather than 22, shows the list has reloaded from its first page. A
        // non-null first item shows its data is in place.
        AppHost.await(() -> rows(list) == 20 && list.getItemAtPosition(0) != null);
        assertEquals("下次带朋友来", shown(list, 0, R.id.newCommentContent));
        assertEquals("明哥", shown(list, 0, R.id.newCommentName));
        dragToEnd(list);
        // The posted comment makes 23 in all: 20 on the first page plus 3 on the second.
        AppHost.await(() -> rows(list) == 23);
        assertEquals("品鉴会的酒很好喝。", shown(list, 22, R.id.newCommentContent));
    }
}
