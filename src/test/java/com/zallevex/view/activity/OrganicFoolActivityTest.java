/*
 * Checks the organic food screen end to end: the list loads three foods, a keyword sent with Enter
 * narrows it to one, and tapping that row starts the goods detail screen with the food's id. Each
 * step waits on the adapter count before any row is read, and AppHost is reset before every case.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The organic food, searched by keyword; a tap opens the food's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrganicFoolActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    static String name(RecyclerView list, int position) {
        // Reads the name label of the laid-out child at this position. getChildAt counts only
        // views attached to the list, so it is called only after the rows have been laid out.
        return ((TextView) list.getChildAt(position).findViewById(R.id.item_organic_fool_name_tv)).getText().toString();
    }

    @Test
    public void listSearchAndOpenAFood() throws Exception {
        OrganicFoolActivity food = Robolectric.buildActivity(OrganicFoolActivity.class).setup().get();
        RecyclerView list = (RecyclerView) food.findViewById(R.id.activity_organic_fool_recycler);
        AppHost.await(() -> list.getAdapter().getItemCount() == 3);
        // The row reads come after this advance, because an awaited adapter count alone doesn't
        // mean the child views exist yet.
        AppHost.advance(100);
        assertEquals("有机小米", name(list, 0));
        assertEquals("¥78.00/山地旱作，颗粒饱满",
                ((TextView) list.getChildAt(0).findViewById(R.id.item_organic_fool_vip_price_tv)).getText().toString());

        EditText keyword = (EditText) food.findViewById(R.id.search_title_tv);
        keyword.setText("蜂蜜");
        // Only a key-down Enter is sent. The next wait expects it to run the search, cutting the
        // three foods to one.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHost.await(() -> list.getAdapter().getItemCount() == 1);
        AppHost.advance(100);
        assertEquals("山地蜂蜜", name(list, 0));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(food).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("23", detail.getStringExtra("manorwineid"));
        // getBooleanExtra falls back to false, so this fails both when the isFool extra is missing
        // and when it is false.
        assertTrue(detail.getBooleanExtra("isFool", false));
    }
}
