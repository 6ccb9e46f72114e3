package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.app.bean.SearchType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The sales centre's tiles follow the user type; a distributor's orders tile flags unread bookings. */
@RunWith(RobolectricTestRunner.class)
public class SaleCenterActivityTest {

    @Before
    public void seed() {
        AppHost.fresh();
    }

    /** Logs in as tel and opens the sales centre as the me tab's 管理 does. */
    static SaleCenterActivity openCentre(String tel) throws Exception {
        LoginaActivity login = AppHost.tapLogin(tel, "123456");
        AppHost.await(login::isFinishing);
        SaleCenterActivity.startToActivity(login);
        return (SaleCenterActivity) AppHost.next(login);
    }

    /** Taps the tile at position and builds the screen it opens. */
    static Activity tapTile(SaleCenterActivity centre, int position) throws Exception {
        GridView grid = centre.findViewById(R.id.mSunvvalleyGridView);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return AppHost.next(centre);
    }

    /** The row at position of a list as the user sees it (bound by the list's adapter). */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The number of data rows a sales-centre list shows (its load-more footer aside). */
    static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Taps the row at position and builds the screen it opens. */
    static Activity tapRow(Activity from, ListView list, int position) throws Exception {
        list.performItemClick(row(list, position), position, position);
        return AppHost.next(from);
    }

    @Test
    public void distributorSeesHerToolsAndTheNewBookingFlag() throws Exception {
        SaleCenterActivity centre = openCentre("13900000005");
        GridView grid = centre.findViewById(R.id.mSunvvalleyGridView);
        assertEquals(3, grid.getCount());
        View flag = grid.getChildAt(2).findViewById(R.id.mItemSunvalleyNumTv);
        AppHost.await(() -> flag.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.mItemSunvalleyNumTv).getVisibility());

        Activity consultants = tapTile(centre, 0);
        assertTrue(consultants instanceof MembershipActivity);
    }

    @Test
    public void eachStaffTypeSeesOnlyItsTools() throws Exception {
        GridView manager = openCentre("13900000004").findViewById(R.id.mSunvvalleyGridView);
        assertEquals(7, manager.getCount());

        SaleCenterActivity consultant = openCentre("13900000007");
        assertEquals(3, ((GridView) consultant.findViewById(R.id.mSunvvalleyGridView)).getCount());
        Activity first = tapTile(consultant, 0);
        assertTrue(first instanceof SearchVipActivity);
        assertEquals("memberlist.do", ((SearchType) first.getIntent().getExtras().getParcelable("classType")).getApi());

        SaleCenterActivity member = openCentre("13800000001");
        assertEquals("用户类型错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((GridView) member.findViewById(R.id.mSunvvalleyGridView)).getAdapter());
    }
}
