/*
 * Tests the goods detail screen, opened through its startGoActivity entry point from a bare
 * activity so that the started intent matches the wine list's. One case logs in and checks the
 * seeded prices and review count, the single-picture banner opening a two-page gallery, the cart
 * badge going from 3 to 4, the share popup and the hand-off to reviews. The other case sends a
 * guest to login, then shows that the limited bundle accepts one add and refuses later adds with
 * two different messages.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.view.ImageCycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A wine's detail and its pictures, add to cart, share and its reviews; add-to-cart refusals. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** Opens the goods as the wine list does. */
    static GoodsDetailActivity open(String manorwineid, String name) throws Exception {
        // A plain Activity serves only as the caller; AppHost.next returns the activity its
        // startActivity created.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.startGoActivity(list, manorwineid, name, false);
        return (GoodsDetailActivity) AppHost.next(list);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailAddToCartShareAndReviews() throws Exception {
        AppHost.login("13800000001", "123456");
        GoodsDetailActivity detail = open("11", "赤霞珠干红葡萄酒");
        // The title is awaited because the detail arrives from the server after setup; the prices
        // and review count are checked once it is shown.
        AppHost.await(() -> "赤霞珠干红葡萄酒".equals(text(detail, R.id.mGoodsDetailTitleTv)));
        assertEquals("标准价¥398.00", text(detail, R.id.mGoodsDetailPriceTv));
        assertEquals("¥328.00", text(detail, R.id.mGoodsDetailVipPriceTv));
        assertEquals("已有2条评论", text(detail, R.id.mGoodsDetailAssessnum));
        ViewGroup banner = (ViewGroup) detail.findViewById(R.id.action_img_layout);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof ImageCycleView);
        // Advancing the clock lets the banner's pager build its pages before its first child is
        // clicked.
        AppHost.advance(100);
        ((ViewGroup) banner.findViewById(R.id.pager_banner)).getChildAt(0).performClick();
        Activity photos = AppHost.next(detail);
        assertEquals(2, ((ViewPager) photos.findViewById(R.id.vp_base_app)).getAdapter().getCount());
        // The cart badge loads on its own; 3 is the seeded cart count of member 13800000001, so
        // the add below must raise it to 4.
        AppHost.await(() -> "3".equals(text(detail, R.id.search_title_shop_car_num)));

        detail.findViewById(R.id.mGoodsDetailAddShopCardBt).performClick();
        AppHost.await(() -> "4".equals(text(detail, R.id.search_title_shop_car_num)));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.mGoodsDetailShareBt).performClick();
        // advance(0) runs the main-looper work that shows the share popup before it is checked.
        AppHost.advance(0);
        assertTrue(detail.window.isShowing());
        GridView platforms = (GridView) detail.window.getContentView().findViewById(R.id.view_share_gridview);
        // The platform at position 0 gives the toast about the WeChat client, and the popup is
        // dismissed.
        platforms.performItemClick(null, 0, 0);
        assertEquals("请检查微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.window.isShowing());

        detail.findViewById(R.id.mGoodsDetailPingjiaRl).performClick();
        AppHost.advance(0);
        Intent reviews = shadowOf(detail).getNextStartedActivity();
        assertEquals(ManorwineassesslistActivity.class.getName(), reviews.getComponent().getClassName());
        // The reviews screen receives the goods id as the manorwineid extra.
        assertEquals("11", reviews.getStringExtra("manorwineid"));
    }

    @Test
    public void guestGoesToLoginAndTheBundleIsAddedOnlyOnce() throws Exception {
        // Without a login the add button adds nothing and starts the login screen instead.
        GoodsDetailActivity guest = open("15", "礼包");
        AppHost.await(() -> "庄园品鉴礼包".equals(text(guest, R.id.mGoodsDetailTitleTv)));
        guest.findViewById(R.id.mGoodsDetailAddShopCardBt).performClick();
        AppHost.advance(0);
        assertEquals(LoginaActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        AppHost.login("13800000001", "123456");
        GoodsDetailActivity detail = open("15", "礼包");
        AppHost.await(() -> "3".equals(text(detail, R.id.search_title_shop_car_num)));
        detail.findViewById(R.id.mGoodsDetailAddShopCardBt).performClick();
        AppHost.await(() -> "4".equals(text(detail, R.id.search_title_shop_car_num)));
        // The second add gets the server's limited-bundle refusal, awaited because it comes back
        // later; the third gets a different refusal after only advance(0).
        detail.findViewById(R.id.mGoodsDetailAddShopCardBt).performClick();
        AppHost.await(() -> "限购组合只可购买一次一件哦！".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.mGoodsDetailAddShopCardBt).performClick();
        AppHost.advance(0);
        assertEquals("该组合只可购买一次哦！", ShadowToast.getTextOfLatestToast());
    }
}
