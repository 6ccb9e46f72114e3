/*
 * Robolectric tests that reach the circle feed through the main screen's find tab. They check
 * which posts each logged-in number sees, the like and comment counts, and the share popup. They
 * also check that likes and comments from one member reach the post author's circle messages. The
 * static helpers are reused by the other circle test classes. findTab logs in and shows the tab,
 * enter taps the circle and waits for more than the header row, and row lays out the list before
 * reading a holder, so callers must keep that order.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The circle feed from the find tab; like, unlike and comment, and who sees which post. */
@RunWith(RobolectricTestRunner.class)
public class CircleActivityTest {

    @Before
    public void setUp() {
        // Resets the shared host before every test, so likes, comments and logins made in one test
        // do not carry over into the next one.
        AppHost.fresh();
    }

    /** Logs in, opens the find tab and taps the 普卡级 circle, as a member does. */
    static CircleActivity openFeed(String tel) throws Exception {
        return enter(findTab(tel));
    }

    /** Logs in and opens the main screen's find tab. */
    static MainActivity findTab(String tel) throws Exception {
        AppHost.login(tel, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the radio button switches the main screen to the find tab. The advance that
        // follows lets the tab's content appear before enter looks up the circle button.
        main.findViewById(R.id.activity_main_find_radioButton).performClick();
        AppHost.advance(100);
        return main;
    }

    /** Taps the 普卡级 circle of the find tab and waits for the feed. */
    static CircleActivity enter(MainActivity main) throws Exception {
        main.findViewById(R.id.find_fragment_vip_circle_ib).performClick();
        CircleActivity feed = (CircleActivity) AppHost.next(main);
        RecyclerView list = feed.findViewById(R.id.activity_circle_recyclerView);
        // Position 0 is the header, so a count above 1 means at least one post has arrived.
        // Waiting for this keeps callers from reading rows before the feed has loaded.
        AppHost.await(() -> list.getAdapter().getItemCount() > 1);
        return feed;
    }

    /** The feed's (or a person's circle's) row at position (0 is the header), scrolled into view. */
    static View row(android.app.Activity feed, int position) {
        RecyclerView list = feed.findViewById(R.id.activity_circle_recyclerView);
        // Scrolling alone only requests a layout. Measuring and laying out the list at its current
        // size binds the holder at that position; otherwise findViewHolderForAdapterPosition can
        // return null and reading itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts the view found under root to TextView, so asking for an id whose view is not a
     * TextView fails with a ClassCastException instead of returning text.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void feedShowsThePostsTheViewersLevelMaySeeNewestFirst() throws Exception {
        CircleActivity feed = openFeed("13800000001");
        // Four items means the header plus three posts for this viewer. The lower-level member in
        // the next test gets three items, and that difference is how the level filter is checked.
        assertEquals(4, ((RecyclerView) feed.findViewById(R.id.activity_circle_recyclerView)).getAdapter().getItemCount());
        assertEquals("敏敏", text(row(feed, 1), R.id.item_circle_name_tv));
        assertEquals("六月会员品鉴会名额开放，欢迎联系我预约。", text(row(feed, 1), R.id.item_circle_content_tv));
        assertEquals("明哥", text(row(feed, 2), R.id.item_circle_name_tv));
        assertEquals("点赞 2", text(row(feed, 2), R.id.item_circle_good_tv));
        assertEquals("评论 1", text(row(feed, 2), R.id.item_circle_evaluate_tv));
        assertEquals(View.VISIBLE, row(feed, 2).findViewById(R.id.item_circle_more_img_layout).getVisibility());
        assertEquals("华仔", text(row(feed, 3), R.id.item_circle_name_tv));

        // Taps share on the third post and takes the application's latest popup window. Clicking
        // grid position 1 should toast 微信分享 and close the popup.
        row(feed, 3).findViewById(R.id.item_circle_share_tv).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridView) share.getContentView().findViewById(R.id.view_share_gridview)).performItemClick(null, 1, 1);
        assertEquals("微信分享", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void aPostForHigherLevelsIsHiddenFromALowerMember() throws Exception {
        CircleActivity feed = openFeed("13800000002");
        assertEquals(3, ((RecyclerView) feed.findViewById(R.id.activity_circle_recyclerView)).getAdapter().getItemCount());
        assertEquals("明哥", text(row(feed, 1), R.id.item_circle_name_tv));
        assertEquals("华仔", text(row(feed, 2), R.id.item_circle_name_tv));
    }

    @Test
    public void unlikeLikeAndCommentShowAtOnceAndReachTheAuthorsMessages() throws Exception {
        CircleActivity feed = openFeed("13800000002");
        // The row view is read once and kept, so the likers and comments layouts found under it
        // are the ones whose child counts the later waits watch change.
        View post = row(feed, 1);
        // Tapping the count text opens a likers list with two entries. The heart button then
        // removes this viewer's like, leaving one liker, and adds it back, giving two again.
        post.findViewById(R.id.item_circle_good_tv).performClick();
        LinearLayout likers = post.findViewById(R.id.item_circle_good_list_layout);
        AppHost.await(() -> likers.getChildCount() == 2);
        post.findViewById(R.id.item_circle_good_ib).performClick();
        AppHost.await(() -> likers.getChildCount() == 1);
        assertEquals("点赞 1", text(post, R.id.item_circle_good_tv));
        assertEquals("敏敏", text(likers.getChildAt(0), R.id.item_circle_good_users_tv));
        post.findViewById(R.id.item_circle_good_ib).performClick();
        AppHost.await(() -> likers.getChildCount() == 2);
        assertEquals("点赞 2", text(post, R.id.item_circle_good_tv));

        // Tapping the comment count opens the list showing the one existing reply. Sending text
        // appends a reply formatted as commenter回复author:text, and the count becomes 评论 2.
        post.findViewById(R.id.item_circle_evaluate_tv).performClick();
        LinearLayout comments = post.findViewById(R.id.item_circle_evaluate_listLayout);
        AppHost.await(() -> comments.getChildCount() == 1);
        assertEquals("华仔回复明哥:看起来很棒！", text(comments.getChildAt(0), R.id.item_circle_evaluate_list_evaluate_tv));
        ((EditText) post.findViewById(R.id.item_circle_evaluate_input_et)).setText("干杯");
        post.findViewById(R.id.item_circle_evaluate_send_ib).performClick();
        AppHost.await(() -> comments.getChildCount() == 2);
        assertEquals("华仔回复明哥:干杯", text(comments.getChildAt(1), R.id.item_circle_evaluate_list_evaluate_tv));
        assertEquals("评论 2", text(post, R.id.item_circle_evaluate_tv));

        // The author, logged in, finds the like and the comment among the circle messages.
        CircleActivity authorsFeed = openFeed("13800000001");
        // Row 0 is the header, and its background opens the author's circle messages. After this
        // test's comment and like there are three messages: the new comment first, then the like
        // by the other member.
        row(authorsFeed, 0).findViewById(R.id.activity_circle_head_background).performClick();
        CircleNewsActivity news = (CircleNewsActivity) AppHost.next(authorsFeed);
        AppHost.await(() -> CircleNewsActivityTest.count(news) == 3);
        assertEquals("干杯", text(CircleNewsActivityTest.row(news, 0), R.id.item_circle_news_content_tv));
        assertEquals("华仔", text(CircleNewsActivityTest.row(news, 1), R.id.item_circle_news_name_tv));
        assertEquals(View.VISIBLE, CircleNewsActivityTest.row(news, 1).findViewById(R.id.item_circle_news_good_iv).getVisibility());
    }
}
