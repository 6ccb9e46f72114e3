package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.app.bean.TabBean;
import com.zallevex.view.fragment.SunGrainFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * J19: the home tab's company tile hands the four company pages of the home data to MyTabActivity,
 * whose tabs each show one page in an embedded TabLeft/TabCenter/TabRight/TabFourActivity. Robolectric
 * cannot embed activities (LocalActivityManager), so the first page is built as MyTabActivity builds it.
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
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.ic_main_sunvalley).performClick();
        AppHost.advance(0);
        Intent company = shadowOf(main).getNextStartedActivity();
        assertEquals(MyTabActivity.class.getName(), company.getComponent().getClassName());
        ArrayList<TabBean> tabs = company.getExtras().getParcelableArrayList("obj");
        assertEquals(4, tabs.size());
        assertEquals("董事长致辞", tabs.get(0).title);
        assertTrue(tabs.get(0).tabUrl.endsWith("/h5/chairmansay.html"));
        assertEquals("企业历程", tabs.get(3).title);
        assertTrue(tabs.get(3).tabUrl.endsWith("/h5/companycourse.html"));

        Bundle page = new Bundle();
        page.putString("url", tabs.get(0).tabUrl);
        TabLeftActivity first = Robolectric.buildActivity(TabLeftActivity.class,
                new Intent(main, TabLeftActivity.class).putExtras(page)).setup().get();
        assertEquals(View.GONE, first.findViewById(R.id.public_title_bar_root).getVisibility());
        WebView web = (WebView) ((ViewGroup) first.findViewById(R.id.mContainer)).getChildAt(0);
        assertEquals(tabs.get(0).tabUrl, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = new URL(tabs.get(0).tabUrl).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>董事长致辞</h1>"));
        }
    }
}
