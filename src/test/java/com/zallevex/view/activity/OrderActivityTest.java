/*
 * Checks the bookings screen for two accounts, reading names through an adapter-built row list. A
 * consultant sees one booking, then a title button switches to a list of two. That list is
 * narrowed by a name key sent from the keyboard, restored by an empty key, and filtered to one by
 * a day picked in a popup. A distributor sees an unread marker and no date button. The marker is
 * gone when the screen is opened again after the mark-read step.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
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

import java.util.ArrayList;
import java.util.List;

/** Bookings, searched by name, filtered by the day they were made, marked read by the distributor. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** Starts the bookings as the sales centre does and waits for the first rows. */
    static OrderActivity open() throws InterruptedException {
        // Starts the screen with a plain explicit intent and no extras. It returns once the first
        // names are drawn, so callers can assert at once.
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().get();
        AppHost.await(() -> !names(order).isEmpty());
        return order;
    }

    static ListView list(OrderActivity order) {
        return (ListView) order.findViewById(R.id.fragmentTodoListView);
    }

    /** The names on the rows of the shown list, as each row is drawn. */
    static List<String> names(OrderActivity order) {
        // Each row is built with adapter.getView rather than read from on-screen children, so rows
        // outside the visible area are counted too. Footer rows are excluded. A null adapter
        // yields an empty list.
        ListView list = list(order);
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            View row = adapter.getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.item_order_name_tv)).getText().toString());
        }
        return names;
    }

    @Test
    public void historyIsSearchedByNameAndFilteredByTheDayOfBooking() throws Exception {
        // This consultant account's first list holds a single booking.
        AppHost.login("13900000007", "123456");
        OrderActivity order = open();
        assertEquals(List.of("张明"), names(order));

        // The title's right button switches the list to two bookings. The test waits for that
        // count because the rows come from a new request.
        order.findViewById(R.id.two_button_title_right_bt).performClick();
        AppHost.await(() -> names(order).size() == 2);
        assertEquals(List.of("李华", "张明"), names(order));

        order.findViewById(R.id.searchParent).performClick();
        EditText key = (EditText) order.findViewById(R.id.filter_edit);
        key.setText("张");
        // The key is applied only on the keyboard's send action, not as it is typed.
        key.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppHost.await(() -> names(order).size() == 1);
        assertEquals(List.of("张明"), names(order));

        // An empty key is sent the same way and brings back both bookings.
        key.setText("");
        key.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppHost.await(() -> names(order).size() == 2);
        order.findViewById(R.id.two_button_title_right_iv).performClick();
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's second child holds the three NumberPickers for year, month and day. Its
        // first child holds the buttons, and its second button confirms the choice.
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(2025);
        ((NumberPicker) wheels.getChildAt(1)).setValue(5);
        ((NumberPicker) wheels.getChildAt(2)).setValue(10);
        ((Button) ((ViewGroup) picker.getChildAt(0)).getChildAt(1)).performClick();
        // Only one booking was made on the chosen day.
        AppHost.await(() -> names(order).size() == 1);
        assertEquals(List.of("李华"), names(order));
    }

    @Test
    public void distributorSeesTheUnreadBookingWhichIsThenMarkedRead() throws Exception {
        // For this distributor account the booking shows the unread marker, and the title's date
        // button is hidden.
        AppHost.login("13900000005", "123456");
        OrderActivity order = open();
        ListView list = list(order);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张明", ((TextView) row.findViewById(R.id.item_order_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_order_unread_tv).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.two_button_title_right_iv).getVisibility());

        // Gives the screen time to report the booking as read before a new screen is opened. The
        // second screen's row must then hide the marker.
        AppHost.settle(300);
        OrderActivity again = open();
        row = list(again).getAdapter().getView(0, null, list(again));
        assertEquals(View.GONE, row.findViewById(R.id.item_order_unread_tv).getVisibility());
    }
}
