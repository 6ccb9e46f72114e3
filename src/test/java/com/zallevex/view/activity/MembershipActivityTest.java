/*
 * Checks the sales centre's membership search as a distributor account, using the row and tile
 * helpers shared from SaleCenterActivityTest. The first tile of the centre opens the search list,
 * which must show exactly two consultants with the expected one second. Tapping that row opens her
 * detail page, which must show her phone, her leader and her rebate.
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

/** A distributor lists her own consultants (not another distributor's) and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MembershipActivityTest {

    @Before
    public void seed() {
        // Runs before the test so it starts from the host state that the two-row count below
        // expects.
        AppHost.fresh();
    }

    @Test
    public void distributorOpensOneOfHerConsultants() throws Exception {
        MembershipActivity search = (MembershipActivity) tapTile(openCentre("13900000005"), 0);
        ListView list = search.findViewById(R.id.country_lvcountry);
        // The list fills after a request, so the test polls for the row count before it reads any
        // row.
        AppHost.await(() -> rows(list) == 2);
        assertEquals("郑洁", text(row(list, 1), R.id.mItemCustomRegisterName));

        DistriDetailActivity detail = (DistriDetailActivity) tapRow(search, list, 1);
        View page = detail.getWindow().getDecorView();
        // The detail page fills after its own request, so the test waits for the name before it
        // checks the other fields.
        AppHost.await(() -> text(page, R.id.mSaleDetailName).equals("郑洁"));
        assertEquals("13900000008", text(page, R.id.mUserlvl));
        assertEquals("孙丽", text(page, R.id.mDistriDetailLingdaoTv));
        assertEquals("0.80元", text(page, R.id.mDistriDetailFanliTv));
    }
}
