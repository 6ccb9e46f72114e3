/*
 * Logs in the account that sees the seven-tile sales centre and opens its second tile. It then
 * narrows the distributor list with an area search and checks the profile opened from the one
 * remaining row. The list and search helpers are shared with the sales centre and member search
 * tests.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.SaleCenterActivityTest.openCentre;
import static com.zallevex.view.activity.SaleCenterActivityTest.rows;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapRow;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapTile;
import static com.zallevex.view.activity.SaleCenterActivityTest.text;
import static com.zallevex.view.activity.SearchVipActivityTest.search;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A senior manager finds a distributor by area and opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchDistrActivityTest {

    @Before
    public void seed() {
        AppHost.fresh();
    }

    @Test
    public void managerFindsADistributorByAreaAndOpensIt() throws Exception {
        SearchDistrActivity search = (SearchDistrActivity) tapTile(openCentre("13900000004"), 1);
        ListView list = search.findViewById(R.id.country_lvcountry);
        // rows leaves out the load-more footer, so 2 means two distributors have loaded.
        AppHost.await(() -> rows(list) == 2);

        search(search, "北京");
        AppHost.await(() -> rows(list) == 1);

        DistriDetailActivity detail = (DistriDetailActivity) tapRow(search, list, 0);
        View page = detail.getWindow().getDecorView();
        // The detail fills in after its own request, so the name is awaited before the other
        // fields are read.
        AppHost.await(() -> text(page, R.id.mSaleDetailName).equals("周强"));
        assertEquals("北京市朝阳区", text(page, R.id.mDistriDetailQuyuTv));
        assertEquals("赵刚", text(page, R.id.mDistriDetailLingdaoTv));
        // Amounts show two decimals followed by 元.
        assertEquals("25.20元", text(page, R.id.mDistriDetailYejiTv));
        assertEquals("2.10元", text(page, R.id.mDistriDetailFanliTv));
    }
}
