package com.zallevex.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.activity.LibaoActivity;
import com.zallevex.view.activity.LoginaActivity;
import com.zallevex.view.activity.MainActivity;
import com.zallevex.view.activity.MainSearchActivity;
import com.zallevex.view.activity.MyIntegralActivity;
import com.zallevex.view.activity.OrganicFoolActivity;
import com.zallevex.view.activity.ShopCartActvity;
import com.zallevex.view.activity.SunWineActivity;
import com.zallevex.view.view.ImageCycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's banner, cart count, search, cart and shop buttons; the gift popup of a new user. */
@RunWith(RobolectricTestRunner.class)
public class SunGrainFragmentTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** The main screen once the home tab has the server's home data (it starts from the bundled copy). */
    public static MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SunGrainFragment home = (SunGrainFragment) main.getSupportFragmentManager().findFragmentByTag("sunGrainFragment");
        AppHost.await(() -> home.mRootVcInfoMode.getThreedurl().endsWith("/h5/threed.html"));
        return main;
    }

    /** Taps the view and names the screen it opened. */
    static String tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        AppHost.advance(0);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeOfAMember() throws Exception {
        AppHost.login("13800000001", "123456");
        MainActivity main = home();
        SunGrainFragment home = (SunGrainFragment) main.getSupportFragmentManager().findFragmentByTag("sunGrainFragment");
        AppHost.await(() -> "3".equals(((TextView) main.findViewById(R.id.search_title_shop_car_num)).getText().toString()));

        ViewGroup banner = (ViewGroup) main.findViewById(R.id.action_img_layout);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof ImageCycleView);
        ViewPager pages = (ViewPager) banner.findViewById(R.id.pager_banner);
        assertEquals(3, pages.getAdapter().getCount());
        AppHost.advance(100);
        pages.getChildAt(0).performClick();
        Intent manor = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manor.getAction());
        assertEquals(home.mRootVcInfoMode.getThreedurl(), manor.getDataString());

        assertEquals(MainSearchActivity.class.getName(), tap(main, R.id.public_title_bar_left));
        assertEquals(ShopCartActvity.class.getName(), tap(main, R.id.public_title_bar_right));
        assertEquals(SunWineActivity.class.getName(), tap(main, R.id.fragment_sun_grain_good_wine_ImageButton));
        assertEquals(OrganicFoolActivity.class.getName(), tap(main, R.id.fragment_sun_grain_organic_fool_ImageButton));
        assertEquals(MyIntegralActivity.class.getName(), tap(main, R.id.fragment_sun_grain_integral_store_ImageButton));
    }

    @Test
    public void aNewUserGetsTheGiftPopupAndLogsInForTheCart() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibaoActivity gift = (LibaoActivity) AppHost.next(main);
        gift.findViewById(R.id.img_iv).performClick();
        assertEquals("15", shadowOf(gift).getNextStartedActivity().getStringExtra("manorwineid"));
        assertTrue(gift.isFinishing());
        assertEquals(LoginaActivity.class.getName(), tap(main, R.id.public_title_bar_right));
    }
}
