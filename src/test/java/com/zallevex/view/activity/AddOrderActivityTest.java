/*
 * Covers the consultant's add-booking form, reached from the booking list's add icon. openForm
 * logs in as consultant 13900000007, waits for the list's single seeded booking, taps the add
 * icon, pauses and stops the list, and returns the form that was started. Each case types a member
 * phone, which fills the member name or shows a toast, then sets dates and submits. The success
 * case restarts the same list controller to check that the new booking appears first with its
 * count, end date, consultant flag and status.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

/** A consultant adds a booking for a member found by phone; an unknown phone is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddOrderActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** The consultant's bookings, and the form its add icon opens. */
    private static AddOrderActivity openForm(ActivityController<OrderActivity> bookings) throws Exception {
        // The list is reached only after login, since the bookings belong to the logged-in
        // consultant.
        AppHost.login("13900000007", "123456");
        OrderActivity order = bookings.setup().get();
        // The seed data holds one booking for this consultant; waiting for it ensures the list has
        // loaded before the add icon is tapped.
        AppHost.await(() -> OrderActivityTest.names(order).size() == 1);
        order.findViewById(R.id.two_button_title_right_iv).performClick();
        // Pausing and stopping the list matches the user leaving it for the form, and leaves the
        // controller ready for restart().resume() once the booking is saved.
        bookings.pause().stop();
        return (AddOrderActivity) AppHost.next(order);
    }

    private static ActivityController<OrderActivity> bookings() {
        // The list is built from an explicit Intent, so getIntent() inside the activity is never
        // null.
        return Robolectric.buildActivity(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
    }

    @Test
    public void bookingForAMemberFoundByPhoneShowsAmongTheBookings() throws Exception {
        ActivityController<OrderActivity> bookings = bookings();
        AddOrderActivity form = openForm(bookings);
        ((EditText) form.findViewById(R.id.activity_order_add_tell_tv)).setText("13800000002");
        TextView name = (TextView) form.findViewById(R.id.activity_order_add_name_tv);
        // The name field fills only after the phone lookup answers, so the assertion waits for any
        // text first.
        AppHost.await(() -> name.length() > 0);
        assertEquals("李华", name.getText().toString());
        ((EditText) form.findViewById(R.id.activity_order_add_people_num_tv)).setText("2");
        form.findViewById(R.id.activity_order_add_consultant_yes_button).performClick();

        // Next year keeps the chosen end date in the future regardless of when the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        form.findViewById(R.id.activity_order_add_end_time_tv).performClick();
        // The popup's content is taken apart by position: child 1 holds year, month and day wheels
        // in that order, and child 1 of child 0 is the confirm button; a layout change to the
        // picker breaks these indexes.
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((NumberPicker) wheels.getChildAt(1)).setValue(3);
        ((NumberPicker) wheels.getChildAt(2)).setValue(8);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        // Month 3 and day 8 come out zero-padded, so the text reads year + "-03-08".
        assertEquals(year + "-03-08", ((TextView) form.findViewById(R.id.activity_order_add_end_time_tv)).getText().toString());

        // 500 ms of the host's clock pass between consecutive clicks on the form, as in the other
        // cases.
        AppHost.advance(500);
        form.findViewById(R.id.activity_order_add_order_button).performClick();
        AppHost.await(form::isFinishing);
        assertEquals("预订成功", ShadowToast.getTextOfLatestToast());

        // Restarting the stopped list reloads it; the new booking for 李华 is listed before the
        // seeded one for 张明.
        OrderActivity order = bookings.restart().resume().get();
        AppHost.await(() -> OrderActivityTest.names(order).size() == 2);
        assertEquals(List.of("李华", "张明"), OrderActivityTest.names(order));
        ListView list = OrderActivityTest.list(order);
        // The row is built from the adapter with no recycled view, so it shows exactly what the
        // adapter binds for position 0.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2人", ((TextView) row.findViewById(R.id.item_order_num_tv)).getText().toString());
        assertEquals(year + "-03-08", ((TextView) row.findViewById(R.id.item_order_leave_time_tv)).getText().toString());
        assertEquals("是", ((TextView) row.findViewById(R.id.item_order_consultant_tv)).getText().toString());
        // A new booking starts in the pending status, shown as 预订中....
        assertEquals("预订中...", ((TextView) row.findViewById(R.id.item_order_status_tv)).getText().toString());
    }

    @Test
    public void unknownPhoneFindsNoMemberAndTheBookingIsRefused() throws Exception {
        AddOrderActivity form = openForm(bookings());
        ((EditText) form.findViewById(R.id.activity_order_add_tell_tv)).setText("13800009999");
        // An unknown phone yields no name and a toast, which is what the wait is for.
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前电话未查询到会员信息", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.activity_order_add_people_num_tv)).setText("2");
        form.findViewById(R.id.activity_order_add_order_button).performClick();
        // The refusal is checked right after the click, so the empty name is caught before any
        // server call.
        assertEquals("会员姓名为空，请重新填写手机号", ShadowToast.getTextOfLatestToast());
        AppHost.advance(500);
        // Advancing the clock first means a delayed finish would also make this assertion fail.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aNameFoundForTheEarlierPhoneIsClearedWhenThePhoneChanges() throws Exception {
        AddOrderActivity form = openForm(bookings());
        EditText tel = (EditText) form.findViewById(R.id.activity_order_add_tell_tv);
        tel.setText("13800000002");
        TextView name = (TextView) form.findViewById(R.id.activity_order_add_name_tv);
        AppHost.await(() -> name.length() > 0);
        // Dropping a digit makes a new phone that finds no member; the name found for the full
        // number must be cleared, or the booking would go through with the old name.
        tel.setText("1380000000");
        ((EditText) form.findViewById(R.id.activity_order_add_people_num_tv)).setText("2");
        form.findViewById(R.id.activity_order_add_order_button).performClick();
        assertEquals("会员姓名为空，请重新填写手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookingThatEndsBeforeItStartsIsRefused() throws Exception {
        AddOrderActivity form = openForm(bookings());
        ((EditText) form.findViewById(R.id.activity_order_add_tell_tv)).setText("13800000002");
        TextView name = (TextView) form.findViewById(R.id.activity_order_add_name_tv);
        AppHost.await(() -> name.length() > 0);
        ((EditText) form.findViewById(R.id.activity_order_add_people_num_tv)).setText("2");
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        form.findViewById(R.id.activity_order_add_start_time_tv).performClick();
        // pick sets the date on the date picker the tap opened; start year-03-08 and end
        // year-03-07 make the end one day before the start.
        SellListActivityTest.pick(LocalDate.of(year, 3, 8));
        AppHost.advance(500);
        form.findViewById(R.id.activity_order_add_end_time_tv).performClick();
        SellListActivityTest.pick(LocalDate.of(year, 3, 7));

        AppHost.advance(500);
        form.findViewById(R.id.activity_order_add_order_button).performClick();
        // The order of the two dates is checked in the form before it is submitted, and the form
        // stays open.
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        AppHost.advance(500);
        assertFalse(form.isFinishing());
    }
}
