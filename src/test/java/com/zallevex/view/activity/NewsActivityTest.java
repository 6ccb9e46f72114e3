package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The news list from the home tab, paged down to its last short page. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void homeOpensTheNewsAndPagingDownEndsAtTheLastShortPage() throws Exception {
        AppHost.server();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ic_main_news).performClick();
        Activity news = AppHost.next(main);
        assertTrue(news instanceof NewsActivity);
        RecyclerView list = news.findViewById(R.id.activity_news_recyclerView);
        AppHost.await(() -> list.getAdapter().getItemCount() == 10);
        AppHost.advance(100);
        assertEquals("庄园秋季采摘节报名开始",
                ((TextView) list.getChildAt(0).findViewById(R.id.news_big_title_tv)).getText().toString());

        // Scrolled to the end, the list waits its second, then asks for the next page: the last two.
        list.scrollBy(0, 100000);
        AppHost.advance(1100);
        AppHost.await(() -> list.getAdapter().getItemCount() == 12);
        AppHost.advance(100);
        list.scrollBy(0, 100000);
        assertEquals("夏季品鉴会在沈阳举行", ((TextView) list.getChildAt(list.getChildCount() - 1)
                .findViewById(R.id.news_small_title_tv)).getText().toString());
        // Past the last short page the next page is empty.
        AppHost.advance(1100);
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有更多资讯", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void leavingWhileTheNextPageWaitsItsSecondDoesNotCrash() throws Exception {
        AppHost.server();
        ActivityController<NewsActivity> news = Robolectric.buildActivity(NewsActivity.class).setup();
        RecyclerView list = news.get().findViewById(R.id.activity_news_recyclerView);
        AppHost.await(() -> list.getAdapter().getItemCount() == 10);
        AppHost.advance(100);
        list.scrollBy(0, 100000);
        AppHost.advance(100);
        // Back, before the list's second is up: the screen goes, and nothing of it runs later.
        news.get().finish();
        news.pause().stop().destroy();
        AppHost.advance(1100);
        AppHost.settle(500);
    }
}
