package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38: a post's detail, opened from the feed, with its likers and comments; then its pictures. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {

    @Test
    public void detailShowsThePostItsLikersAndCommentsAndOpensItsPictures() throws Exception {
        AppHost.fresh();
        CircleActivity feed = CircleActivityTest.openFeed("13800000001");
        CircleActivityTest.row(feed, 2).findViewById(R.id.item_circle_layout).performClick();
        CircleDetailActivity detail = (CircleDetailActivity) AppHost.next(feed);
        TextView name = detail.findViewById(R.id.activity_circle_Detail_name_tv);
        AppHost.await(() -> name.getText().length() > 0);
        assertEquals("明哥", name.getText().toString());
        assertEquals("周末去庄园品酒，风景太美了。", CircleActivityTest.text(detail.getWindow().getDecorView(), R.id.activity_circle_Detail_content_tv));
        assertEquals("点赞 (2)", CircleActivityTest.text(detail.getWindow().getDecorView(), R.id.activity_circle_Detail_good_tv));
        assertEquals(2, ((HorizontalListView) detail.findViewById(R.id.activity_circle_Detail_good_listView)).getAdapter().getCount());
        ListView comments = detail.findViewById(R.id.activity_circle_Detail_evaluate_listView);
        assertEquals(1, comments.getAdapter().getCount());
        android.view.View comment = comments.getAdapter().getView(0, null, comments);
        assertEquals("华仔回复明哥", CircleActivityTest.text(comment, R.id.item_circle_detail_evaluate_name_tv));
        assertEquals("看起来很棒！", CircleActivityTest.text(comment, R.id.item_circle_detail_evaluate_content_tv));

        detail.findViewById(R.id.activity_circle_Detail_two_img_iv).performClick();
        CircleImgDetailActivity pictures = (CircleImgDetailActivity) AppHost.next(detail);
        assertEquals(2, ((ViewPager) pictures.findViewById(R.id.activity_circle_img_detail_viewPager)).getAdapter().getCount());
    }
}
