/*
 * Tests the goods search screen. search taps the input placeholder to show the edit box, types the
 * keyword and submits it with Enter, and text reads one view of a result row. One keyword matches
 * three goods of different kinds, including a points good whose price block is hidden and whose
 * detail opens with type 1. A keyword with no match shows the empty page in place of the list.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search all goods by keyword and open a result; a keyword that matches nothing. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    static void search(MainSearchActivity search, String keyword) {
        // The placeholder must be tapped first, and advance(0) lets the edit box appear before its
        // text is set.
        search.findViewById(R.id.activity_main_search_input_tv).performClick();
        AppHost.advance(0);
        EditText input = (EditText) search.findViewById(R.id.activity_main_search_input_et);
        input.setText(keyword);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchAllKindsAndOpenAPointsGood() throws Exception {
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class).setup().get();
        RecyclerView list = (RecyclerView) search.findViewById(R.id.activity_main_search_recyclerView);
        search(search, "庄园");
        AppHost.await(() -> list.getAdapter().getItemCount() == 3);
        // Rows are read as RecyclerView children, so the layout pass after the adapter update must
        // run first.
        AppHost.advance(100);
        assertEquals("庄园品鉴礼包", text(list.getChildAt(0), R.id.item_main_search_name_tv));
        assertEquals("¥99.00/新会员专享，每人限购一份", text(list.getChildAt(0), R.id.item_main_search_vip_price_tv));
        View glasses = list.getChildAt(1);
        assertEquals("庄园定制酒杯", text(glasses, R.id.item_main_search_name_tv));
        assertEquals("1200", text(glasses, R.id.item_main_search_integral_tv));
        // A points good shows its points and keeps the price layout INVISIBLE, which still holds
        // its space.
        assertEquals(View.INVISIBLE, glasses.findViewById(R.id.item_main_search_price_layout).getVisibility());

        glasses.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("31", detail.getStringExtra("manorwineid"));
        // Type 1 marks the opened goods as a points good, and the manorwineid extra carries its
        // id, 31.
        assertEquals(1, detail.getIntExtra("type", 0));
    }

    @Test
    public void aKeywordThatMatchesNothingShowsTheEmptyPage() throws Exception {
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class).setup().get();
        search(search, "松茸");
        // With no match the empty page becomes visible and the list's layout is GONE.
        AppHost.await(() -> search.findViewById(R.id.viewEmptyButtonLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.activity_main_search_recycler_Layout).getVisibility());
    }
}
