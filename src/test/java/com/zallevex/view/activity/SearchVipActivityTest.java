/*
 * Covers the member search that a consultant reaches from the first tile of her sales centre: the
 * full list, a filtered list, the opened profile, and the empty view when nothing matches. search
 * is shared with the distributor search test and drives the box as a user does: show it, type,
 * then press send.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.SaleCenterActivityTest.openCentre;
import static com.zallevex.view.activity.SaleCenterActivityTest.row;
import static com.zallevex.view.activity.SaleCenterActivityTest.rows;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapRow;
import static com.zallevex.view.activity.SaleCenterActivityTest.tapTile;
import static com.zallevex.view.activity.SaleCenterActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A consultant searches her members and opens one; a search with no match shows the empty note. */
@RunWith(RobolectricTestRunner.class)
public class SearchVipActivityTest {

    @Before
    public void seed() {
        AppHost.fresh();
    }

    /** Opens the search box, types key and sends it as the keyboard's send key does. */
    static void search(Activity screen, String key) {
        // searchParent is tapped first so the filter box is open before any text goes into it.
        screen.findViewById(R.id.searchParent).performClick();
        EditText box = screen.findViewById(R.id.filter_edit);
        box.setText(key);
        // Calls the box's editor action with the send action, as the keyboard's send key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void consultantFindsHerMemberAndOpensTheProfile() throws Exception {
        SearchVipActivity search = (SearchVipActivity) tapTile(openCentre("13900000007"), 0);
        ListView list = search.findViewById(R.id.country_lvcountry);
        // Two members load before the search; the count leaves out the list's footer.
        AppHost.await(() -> rows(list) == 2);
        assertEquals("张明", text(row(list, 0), R.id.mItemCustomRegisterName));

        search(search, "李");
        // The one remaining row's subtitle is its phone number.
        AppHost.await(() -> rows(list) == 1);
        assertEquals("13800000002", text(row(list, 0), R.id.mItemCustomRegisterSubtitleTv));

        VipDetailActivity detail = (VipDetailActivity) tapRow(search, list, 0);
        // The profile fills in after its own request, so its name is awaited first.
        AppHost.await(() -> text(detail.getWindow().getDecorView(), R.id.mSaleDetailName).equals("李华"));
        View page = detail.getWindow().getDecorView();
        assertEquals("13800000002", text(page, R.id.mvipPhoneTv));
        assertEquals("女", text(page, R.id.mvipGenderTv));
        assertEquals("教育", text(page, R.id.mvipIndustoryTv));
        // This member has no introduction, so the screen shows its placeholder text in its place.
        assertEquals("TA还没有填写个人简介", text(page, R.id.mPersonIntroducte));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyNote() throws Exception {
        SearchVipActivity search = (SearchVipActivity) tapTile(openCentre("13900000007"), 0);
        ListView list = search.findViewById(R.id.country_lvcountry);
        AppHost.await(() -> rows(list) == 2);

        search(search, "陈静");
        // With no match the empty view becomes visible and the list itself is hidden, not merely
        // left empty.
        AppHost.await(() -> search.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
