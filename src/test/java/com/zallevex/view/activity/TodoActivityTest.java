package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The senior manager approves one pending item and rejects another; both move to the done. */
@RunWith(RobolectricTestRunner.class)
public class TodoActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.fresh();
        AppHost.login("13900000004", "123456");
    }

    /** The approvals as the sales centre starts them, once the pending items are shown. */
    private static TodoActivity open() throws InterruptedException {
        TodoActivity todo = Robolectric.buildActivity(TodoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TodoActivity.class)).setup().get();
        // Two pending rows is the starting state that both tests count from.
        AppHost.await(() -> rows(todo).size() == 2);
        return todo;
    }

    /** Each shown row as "title date person". */
    private static List<String> rows(TodoActivity todo) {
        ListView list = (ListView) todo.findViewById(R.id.fragmentTodoListView);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // The adapter's count includes footer views, so they are subtracted; a null adapter yields
        // an empty list rather than an exception.
        for (int i = 0; adapter != null && i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            // A fresh row view is built for each position instead of reading laid-out children, so
            // rows off screen are still read.
            View row = adapter.getView(i, null, list);
            // The third field holds an amount on one kind of row and a person on another, as in
            // 1188.00 in the expected list.
            rows.add(text(row, R.id.mItemSearchDBNameTv) + " " + text(row, R.id.mItemSearchDBDateTv) + " " + text(row, R.id.mItemSearchDBygNameTv));
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a row and builds the detail it opens once the application is shown. */
    private static TodoDetailActivity tapRow(TodoActivity todo, int position) throws Exception {
        ListView list = (ListView) todo.findViewById(R.id.fragmentTodoListView);
        // No view is passed; the position also serves as the id.
        list.performItemClick(null, position, position);
        TodoDetailActivity detail = (TodoDetailActivity) AppHost.next(todo);
        // The pass button becomes visible only after the item's details load, so waiting avoids
        // tapping a hidden button.
        AppHost.await(() -> detail.findViewById(R.id.mTodoDetailPassBt).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Taps a decision button, confirms, and hands the closed detail's result back to the list. */
    private static void decide(TodoActivity todo, TodoDetailActivity detail, int button) throws Exception {
        // Taken before the click because receiveResult matches the result to the intent that
        // started the detail.
        Intent request = detail.getIntent();
        detail.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // The detail finishes only after the server accepts the decision.
        AppHost.await(detail::isFinishing);
        // Robolectric does not return results by itself; this hands the detail's result code to
        // the list so it reloads the pending items.
        shadowOf(todo).receiveResult(request, shadowOf(detail).getResultCode(), null);
    }

    @Test
    public void approvedAndRejectedItemsLeaveThePendingAndShowAmongTheDone() throws Exception {
        TodoActivity todo = open();
        assertEquals(List.of("商品破损 2025-05-31 16:30:00 1188.00", "员工纳新 2025-05-29 10:00:00 陈晨"), rows(todo));

        TodoDetailActivity damage = tapRow(todo, 0);
        assertEquals("冯磊", ((TextView) damage.findViewById(R.id.mTodoDetailSQrenTv)).getText().toString());
        decide(todo, damage, R.id.mTodoDetailPassBt);
        // The pending rows drop from 2 to 1 once the result reaches the list.
        AppHost.await(() -> rows(todo).size() == 1);

        decide(todo, tapRow(todo, 0), R.id.mTodoDetailDisagreeBt);
        // The second decision leaves no pending item, so the empty view shows.
        AppHost.await(() -> todo.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);

        todo.findViewById(R.id.two_button_title_right_bt).performClick();
        // The done list holds the two items just decided plus one older item.
        AppHost.await(() -> rows(todo).size() == 3);
        assertEquals(List.of("商品破损 2025-05-31 16:30:00 1188.00", "员工纳新 2025-05-29 10:00:00 陈晨",
                "员工纳新 2024-04-05 09:00:00 郑洁"), rows(todo));
        ListView list = (ListView) todo.findViewById(R.id.fragmentTodoListView);
        // Position 1 is the item rejected above.
        list.performItemClick(null, 1, 1);
        TodoDetailActivity rejected = (TodoDetailActivity) AppHost.next(todo);
        AppHost.await(() -> rejected.findViewById(R.id.mTodoDetailDisagreeBt).getVisibility() == View.VISIBLE);
        // For a decided item the disagree button shows the rejected state as its label.
        assertEquals("已驳回", ((TextView) rejected.findViewById(R.id.mTodoDetailDisagreeBt)).getText().toString());
        assertEquals(View.GONE, rejected.findViewById(R.id.mTodoDetailPassBt).getVisibility());
    }

    @Test
    public void aSecondDecisionOnTheSameItemIsRefused() throws Exception {
        TodoActivity todo = open();
        // Both details are opened on the same item before either decides, so the second still
        // shows the item as pending.
        TodoDetailActivity first = tapRow(todo, 1);
        TodoDetailActivity second = tapRow(todo, 1);
        decide(todo, first, R.id.mTodoDetailPassBt);

        second.findViewById(R.id.mTodoDetailDisagreeBt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(second.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        // The refused detail stays open; it finishes only on success.
        assertFalse(second.isFinishing());
    }
}
