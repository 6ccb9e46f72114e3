/*
 * Opens the first tile of the seven-tile sales centre, waits for its single row of senior managers
 * and checks the detail screen that a tap on that row opens. The sales centre helpers log in and
 * build each screen in turn.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.SaleCenterActivityTest.openCentre;
import static com.zallevex.view.activity.SaleCenterActivityTest.row;
import static com.zallevex.view.activity.SaleCenterActivityTest.rows;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapRow;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapTile;
import static com.zallevex.view.activity.SaleCenterActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A senior manager lists the senior managers under him and opens one. */
@RunWith(RobolectricTestRunner.class)
public class SearchSaleActivityTest {

    @Before
    public void seed() {
        AppHost.fresh();
    }

    @Test
    public void managerOpensASeniorManagerUnderHim() throws Exception {
        SearchSaleActivity search = (SearchSaleActivity) tapTile(openCentre("13900000004"), 0);
        ListView list = search.findViewById(R.id.country_lvcountry);
        AppHost.await(() -> rows(list) == 1);
        // The row shows the listed manager's department.
        assertEquals("华北销售部", text(row(list, 0), R.id.mItemSearchBumen));

        SaleDetailActivity detail = (SaleDetailActivity) tapRow(search, list, 0);
        View page = detail.getWindow().getDecorView();
        AppHost.await(() -> text(page, R.id.mSaleDetailName).equals("钱伟"));
        // The view with id mUserlvl holds the manager's phone number on this screen.
        assertEquals("13900000041", text(page, R.id.mUserlvl));
        assertEquals("赵刚", text(page, R.id.mSaleDetailLeaderName));
        // The amount is shown with two decimals and a trailing 元.
        assertEquals("21.50元", text(page, R.id.mSaleDetailYeji));
    }
}
