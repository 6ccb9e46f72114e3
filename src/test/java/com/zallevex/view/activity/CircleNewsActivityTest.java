/*
 * Robolectric test for the circle messages screen, opened by tapping the background of the feed's
 * header. row lays out the messages list before reading a holder, count reads the adapter size,
 * and confirm clicks the confirm button of the latest dialog. Both a row's long press and the
 * title bar's right button raise that dialog. The test deletes one comment message, then clears
 * the rest.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The circle messages, opened from the feed's cover; delete one, then all. */
@RunWith(RobolectricTestRunner.class)
public class CircleNewsActivityTest {

    @Before
    public void setUp() {
        // The reset gives the author exactly two messages to start from, one comment and one like,
        // which the test expects.
        AppHost.fresh();
    }

    /** The message row at position, laid out. */
    static View row(CircleNewsActivity news, int position) {
        RecyclerView list = news.findViewById(R.id.activity_circle_news_recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Unlike CircleActivityTest.row there is no scroll, so the position must already be
        // visible. Otherwise findViewHolderForAdapterPosition returns null and itemView throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(CircleNewsActivity news) {
        return ((RecyclerView) news.findViewById(R.id.activity_circle_news_recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void messagesShowWhoLikedAndCommentedAndCanBeDeleted() throws Exception {
        CircleActivity feed = CircleActivityTest.openFeed("13800000001");
        CircleActivityTest.row(feed, 0).findViewById(R.id.activity_circle_head_background).performClick();
        CircleNewsActivity news = (CircleNewsActivity) AppHost.next(feed);
        AppHost.await(() -> count(news) == 2);
        View comment = row(news, 0);
        assertEquals("华仔", CircleActivityTest.text(comment, R.id.item_circle_news_name_tv));
        assertEquals("看起来很棒！", CircleActivityTest.text(comment, R.id.item_circle_news_content_tv));
        // A comment message shows its text, while a like message shows the heart icon and keeps
        // the content field INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, comment.findViewById(R.id.item_circle_news_content_tv).getVisibility());
        View like = row(news, 1);
        assertEquals(View.VISIBLE, like.findViewById(R.id.item_circle_news_good_iv).getVisibility());
        assertEquals(View.INVISIBLE, like.findViewById(R.id.item_circle_news_content_tv).getVisibility());

        // The long press only asks for confirmation. The count drops after confirm, leaving the
        // like message at row 0.
        comment.performLongClick();
        confirm();
        AppHost.await(() -> count(news) == 1);
        assertEquals(View.VISIBLE, row(news, 0).findViewById(R.id.item_circle_news_good_iv).getVisibility());

        // The title bar's right button removes all remaining messages after the same confirmation
        // dialog.
        news.findViewById(R.id.public_title_bar_right).performClick();
        confirm();
        AppHost.await(() -> count(news) == 0);
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_confirm).performClick();
    }
}
