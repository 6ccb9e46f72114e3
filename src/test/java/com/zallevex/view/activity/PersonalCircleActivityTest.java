/*
 * Follows a poster's circle screen, opened from the feed and from a post. It checks the title for
 * one's own and for another's circle, the header that leads to the person's details and the remark
 * editor, and how a post's picture leads back to the post. It also checks, as a lower-level
 * member, that a higher-level post is withheld. Feed rows come from the CircleActivityTest and
 * CircleDetailActivityTest helpers, and AppHost.next takes the screen that each tap starts.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A poster's circle from the feed or a post, what the viewer may see of it, the person's details and the remark. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCircleActivityTest {

    private static String title(android.app.Activity activity) {
        // All screens here share the titleBarTitle id, so one helper reads any of their titles.
        return ((TextView) activity.findViewById(R.id.titleBarTitle)).getText().toString();
    }

    @Test
    public void postersHeadOpensTheirCircleThenDetailsAndRemark() throws Exception {
        AppHost.fresh();
        CircleActivity feed = CircleActivityTest.openFeed("13800000001");
        CircleActivityTest.row(feed, 3).findViewById(R.id.item_circle_head_iv).performClick();
        // This first start is taken and checked only for personalId "2", so the next AppHost.next
        // returns the start from row 2's tap.
        assertEquals("2", AppHost.next(feed).getIntent().getStringExtra("personalId"));
        CircleActivityTest.row(feed, 2).findViewById(R.id.item_circle_head_iv).performClick();
        PersonalCircleActivity circle = (PersonalCircleActivity) AppHost.next(feed);
        // Row 2's poster is the viewer, so the own-circle title is expected.
        assertEquals("我的圈子", title(circle));

        RecyclerView list = circle.findViewById(R.id.activity_circle_recyclerView);
        // Two items: row 0 carries the header head image tapped next, and row 1 is a post.
        AppHost.await(() -> list.getAdapter().getItemCount() == 2);
        CircleActivityTest.row(circle, 0).findViewById(R.id.activity_circle_head_my_head_iv).performClick();
        PersonalMaterialActivity material = (PersonalMaterialActivity) AppHost.next(circle);
        assertEquals("详细资料", title(material));

        material.findViewById(R.id.activity_personal_material_setting_remark_tv).performClick();
        SettingRemarkActivity remark = (SettingRemarkActivity) AppHost.next(material);
        assertEquals("设置备注", title(remark));
        remark.findViewById(R.id.activity_setting_remark_button).performClick();
        // Saving the remark finishes the remark screen, and the case ends once it is finishing.
        AppHost.await(remark::isFinishing);
    }

    @Test
    public void aPostersCircleShowsTheirPostsTheViewerMaySeeAndAPictureLeadsBackToThePost() throws Exception {
        AppHost.fresh();
        // Post 1 of the feed is opened in its detail, and its poster's head then opens their
        // circle.
        CircleDetailActivity detail = CircleDetailActivityTest.open(CircleActivityTest.openFeed("13800000001"), 1);
        detail.findViewById(R.id.activity_circle_Detail_head_iv).performClick();
        PersonalCircleActivity circle = (PersonalCircleActivity) AppHost.next(detail);
        RecyclerView list = circle.findViewById(R.id.activity_circle_recyclerView);
        AppHost.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("敏敏的圈子", title(circle));
        View post = CircleActivityTest.row(circle, 1);
        // The time cell splits the year from the month and day with a line break.
        assertEquals("2025年\n6月1", CircleActivityTest.text(post, R.id.item_personal_circle_time_tv));
        // A one-picture post hides the second image view.
        assertEquals(View.GONE, post.findViewById(R.id.item_personal_circle_two_img_iv).getVisibility());
        post.findViewById(R.id.item_personal_circle_one_img_iv).performClick();
        CircleImgDetailActivity pictures = (CircleImgDetailActivity) AppHost.next(circle);
        // text takes a View, so the decor view is passed in place of the activity.
        assertEquals("评论 0", CircleActivityTest.text(pictures.getWindow().getDecorView(), R.id.activity_circle_img_detail_evaluate_tv));
        pictures.findViewById(R.id.activity_circle_img_detail_tv).performClick();
        TextView content = AppHost.next(pictures).findViewById(R.id.activity_circle_Detail_content_tv);
        // The post text is awaited rather than read at once, since the detail fills its content
        // after opening.
        AppHost.await(() -> "六月会员品鉴会名额开放，欢迎联系我预约。".equals(content.getText().toString()));

        // 李华 (普卡级) may not see her 白金级 post: her circle stays empty.
        CircleActivity feed = CircleActivityTest.openFeed("13800000002");
        PersonalCircleActivity.startActivity(feed, "7");
        RecyclerView hers = AppHost.next(feed).findViewById(R.id.activity_circle_recyclerView);
        AppHost.await(() -> "没有更多动态".equals(ShadowToast.getTextOfLatestToast()));
        // One item, against two above: the header stays, no post is shown, and the toast says
        // there is nothing more.
        assertEquals(1, hers.getAdapter().getItemCount());
    }
}
