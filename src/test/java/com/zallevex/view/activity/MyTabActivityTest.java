/*
 * Follows the home tab's company tile to MyTabActivity and checks the four titled pages it
 * receives as the parcelable list "obj". For the screen to build, the platform's static
 * FEATURE_FLAGS is swapped for a fake with the sandbox flag off. The swap lasts only across setup,
 * and the real instance goes back right after. The test then checks the radio tabs, the pager and
 * the URL loaded by the fourth page's WebView. Finally it destroys the host and checks that an
 * embedded activity is destroyed with it.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.app.bean.TabBean;
import com.zallevex.view.fragment.SunGrainFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The home tab's company tile hands the four company pages of the home data to MyTabActivity,
 * whose tabs each show one page in an embedded TabLeft/TabCenter/TabRight/TabFourActivity. Embedding them
 * (LocalActivityManager) needs the SDK platform flag sandboxActivitySdkBasedContext off under Robolectric,
 * whose system context is empty; Robolectric offers no flag switch, so the test sets the flag itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void companyPagesFromTheHomeTab() throws Exception {
        MainActivity main = SunGrainFragmentTest.home();
        // Throws away any intent the home screen has already started, so the intent read after the
        // tile tap is the tile's own.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.ic_main_sunvalley).performClick();
        // Advancing by zero runs tasks already posted to the main looper, so the tile's start of
        // MyTabActivity has happened before it is read.
        AppHost.advance(0);
        Intent company = shadowOf(main).getNextStartedActivity();
        assertEquals(MyTabActivity.class.getName(), company.getComponent().getClassName());
        ArrayList<TabBean> tabs = company.getExtras().getParcelableArrayList("obj");
        assertEquals(4, tabs.size());
        assertEquals("董事长致辞", tabs.get(0).title);
        assertTrue(tabs.get(0).tabUrl.endsWith("/h5/chairmansay.html"));
        assertEquals("企业历程", tabs.get(3).title);
        assertTrue(tabs.get(3).tabUrl.endsWith("/h5/companycourse.html"));

        // The field is private and static, so reflection is the only way to swap it. get(null) and
        // set(null, …) act on the class, not on an instance.
        Field flags = Flags.class.getDeclaredField("FEATURE_FLAGS");
        flags.setAccessible(true);
        FeatureFlags platform = (FeatureFlags) flags.get(null);
        // The fake wraps the real flags, so every other flag keeps its platform value and only the
        // sandbox flag is changed.
        FakeFeatureFlagsImpl off = new FakeFeatureFlagsImpl(platform);
        off.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        flags.set(null, off);
        // The flag must already be off here, because setup() is what creates the embedded tab
        // activities.
        ActivityController<MyTabActivity> controller = Robolectric.buildActivity(MyTabActivity.class, company).setup();
        MyTabActivity screen = controller.get();
        // Restoring the flag straight after setup keeps the override from leaking into later tests
        // run in the same JVM.
        flags.set(null, platform);
        RadioGroup group = (RadioGroup) screen.findViewById(R.id.tabRadioGorup);
        assertEquals(4, group.getChildCount());
        assertEquals("企业历程", ((RadioButton) group.getChildAt(3)).getText().toString());
        ViewPager pager = (ViewPager) screen.findViewById(R.id.container);
        assertEquals(4, pager.getAdapter().getCount());
        // Tapping the fourth radio button must move the pager to index 3. The check reads the
        // pager, not the button's checked state.
        group.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // mListViews holds the pager's page views. The WebView checked is the first child of page
        // 3's mContainer.
        WebView web = (WebView) ((ViewGroup) ((MyTabActivity.MyPagerAdapter) pager.getAdapter()).mListViews.get(3)
                .findViewById(R.id.mContainer)).getChildAt(0);
        assertEquals(tabs.get(3).tabUrl, shadowOf(web).getLastLoadedUrl());

        // manager is private, so reflection reads it to reach the activity it holds under the id
        // "A".
        Field manager = MyTabActivity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        Activity embedded = ((LocalActivityManager) manager.get(screen)).getActivity("A");
        // Destroying the host must also destroy that embedded activity.
        controller.pause().stop().destroy();
        assertTrue(embedded.isDestroyed());
    }
}
