/*
 * Robolectric tests for a post's detail screen, reached through CircleActivityTest's login and
 * feed helpers. open taps a feed row and waits for the author name, so every assertion runs
 * against a loaded post. The tests cover the likers and comments lists, the pictures viewer,
 * liking and unliking, commenting, and refusing an empty comment. They also cover deleting one's
 * own post, refusing to delete another's, and a post deleted after the feed loaded. With no
 * @Before, each test resets the host itself.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A post's detail, opened from the feed, with its likers and comments; like, comment, delete; its pictures. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {

    /** Taps the feed's row and waits for the detail to show the post. */
    static CircleDetailActivity open(CircleActivity feed, int row) throws Exception {
        CircleActivityTest.row(feed, row).findViewById(R.id.item_circle_layout).performClick();
        CircleDetailActivity detail = (CircleDetailActivity) AppHost.next(feed);
        TextView name = detail.findViewById(R.id.activity_circle_Detail_name_tv);
        // The name field is empty until the post's data is shown, so a nonzero length marks the
        // detail as loaded.
        AppHost.await(() -> name.getText().length() > 0);
        return detail;
    }

    private static String text(CircleDetailActivity detail, int id) {
        // Looks views up from the window's decor view so CircleActivityTest.text, which needs a
        // root View, can be reused for activity fields.
        return CircleActivityTest.text(detail.getWindow().getDecorView(), id);
    }

    @Test
    public void detailShowsThePostItsLikersAndCommentsAndOpensItsPictures() throws Exception {
        AppHost.fresh();
        CircleDetailActivity detail = open(CircleActivityTest.openFeed("13800000001"), 2);
        assertEquals("明哥", text(detail, R.id.activity_circle_Detail_name_tv));
        assertEquals("周末去庄园品酒，风景太美了。", text(detail, R.id.activity_circle_Detail_content_tv));
        assertEquals("点赞 (2)", text(detail, R.id.activity_circle_Detail_good_tv));
        assertEquals(2, ((HorizontalListView) detail.findViewById(R.id.activity_circle_Detail_good_listView)).getAdapter().getCount());
        ListView comments = detail.findViewById(R.id.activity_circle_Detail_evaluate_listView);
        assertEquals(1, comments.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row straight from the adapter, without
        // the ListView having laid that row out.
        android.view.View comment = comments.getAdapter().getView(0, null, comments);
        assertEquals("华仔回复明哥", CircleActivityTest.text(comment, R.id.item_circle_detail_evaluate_name_tv));
        assertEquals("看起来很棒！", CircleActivityTest.text(comment, R.id.item_circle_detail_evaluate_content_tv));

        // Tapping the post's second picture opens the pictures viewer, whose pager holds two pages
        // for this post and repeats the post's text.
        detail.findViewById(R.id.activity_circle_Detail_two_img_iv).performClick();
        CircleImgDetailActivity pictures = (CircleImgDetailActivity) AppHost.next(detail);
        assertEquals(2, ((ViewPager) pictures.findViewById(R.id.activity_circle_img_detail_viewPager)).getAdapter().getCount());
        assertEquals("周末去庄园品酒，风景太美了。", CircleActivityTest.text(pictures.getWindow().getDecorView(), R.id.activity_circle_img_detail_content_tv));
    }

    @Test
    public void aPostDeletedMeanwhileOpensEmptyAndATapOnItsHeadDoesNothing() throws Exception {
        AppHost.fresh();
        CircleActivity feed = CircleActivityTest.openFeed("13800000001");
        CircleDetailActivity mine = open(feed, 2);
        // Row 2 is this viewer's own post, so the delete goes through and the detail screen
        // finishes.
        mine.findViewById(R.id.activity_circle_Detail_delete_tv).performClick();
        AppHost.await(mine::isFinishing);
        // The feed still lists the post; opened again, the server no longer has it.
        CircleActivityTest.row(feed, 2).findViewById(R.id.item_circle_layout).performClick();
        CircleDetailActivity gone = (CircleDetailActivity) AppHost.next(feed);
        // A fixed wait is used because the empty detail has no field to wait for. The head tap
        // afterwards must start no activity, since no author came back.
        AppHost.settle(500);
        gone.findViewById(R.id.activity_circle_Detail_head_iv).performClick();
        assertNull(shadowOf(gone).getNextStartedActivity());
    }

    @Test
    public void likeUnlikeAndCommentShowInTheDetailAndAnEmptyCommentIsRefused() throws Exception {
        AppHost.fresh();
        CircleDetailActivity detail = open(CircleActivityTest.openFeed("13800000001"), 1);
        HorizontalListView likers = detail.findViewById(R.id.activity_circle_Detail_good_listView);
        // This post starts with no likers. The first tap likes it (count 1) and the second tap on
        // the same text unlikes it; the wait watches the label until it reads 0 and only then
        // checks the adapter.
        detail.findViewById(R.id.activity_circle_Detail_good_tv).performClick();
        AppHost.await(() -> likers.getAdapter().getCount() == 1);
        assertEquals("点赞 (1)", text(detail, R.id.activity_circle_Detail_good_tv));
        detail.findViewById(R.id.activity_circle_Detail_good_tv).performClick();
        AppHost.await(() -> "点赞 (0)".equals(text(detail, R.id.activity_circle_Detail_good_tv)));
        assertEquals(0, likers.getAdapter().getCount());

        // Send is tapped first with empty input. The later check that exactly one comment arrives
        // shows the empty send added none.
        detail.findViewById(R.id.activity_circle_Detail_send_ib).performClick();
        AppHost.advance(10);
        EditText input = detail.findViewById(R.id.activity_circle_Detail_input_et);
        input.setText("干杯");
        detail.findViewById(R.id.activity_circle_Detail_send_ib).performClick();
        ListView comments = detail.findViewById(R.id.activity_circle_Detail_evaluate_listView);
        AppHost.await(() -> comments.getAdapter().getCount() == 1);
        assertEquals("评论 (1)", text(detail, R.id.activity_circle_Detail_evaluate_tv));
        View comment = comments.getAdapter().getView(0, null, comments);
        // The new comment is labelled viewer回复author, and the input field must be cleared after a
        // successful send.
        assertEquals("明哥回复敏敏", CircleActivityTest.text(comment, R.id.item_circle_detail_evaluate_name_tv));
        assertEquals("干杯", CircleActivityTest.text(comment, R.id.item_circle_detail_evaluate_content_tv));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void deleteIsRefusedForAnothersPostAndTakesOnesOwnFromTheFeed() throws Exception {
        AppHost.fresh();
        MainActivity main = CircleActivityTest.findTab("13800000001");
        CircleActivity feed = CircleActivityTest.enter(main);
        // Row 1 belongs to another member. The server refuses the delete, the failure toast
        // appears and the detail stays open.
        CircleDetailActivity hers = open(feed, 1);
        hers.findViewById(R.id.activity_circle_Detail_delete_tv).performClick();
        AppHost.await(() -> "失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(hers.isFinishing());

        CircleDetailActivity mine = open(feed, 2);
        mine.findViewById(R.id.activity_circle_Detail_delete_tv).performClick();
        AppHost.await(mine::isFinishing);
        // Entering again from the same main screen loads a new feed: header plus two posts, with
        // the remaining post now at row 2.
        CircleActivity after = CircleActivityTest.enter(main);
        assertEquals(3, ((RecyclerView) after.findViewById(R.id.activity_circle_recyclerView)).getAdapter().getItemCount());
        assertEquals("华仔", CircleActivityTest.text(CircleActivityTest.row(after, 2), R.id.item_circle_name_tv));
    }
}
