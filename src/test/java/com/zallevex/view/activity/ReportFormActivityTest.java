/*
 * Checks the report screen's ranking chart as the picker switches it between all distributors, one
 * distributor's consultants and one goods item, and as the tab button switches to the other chart.
 * open builds the activity and waits for the first data, pick drives the popup picker, and chart
 * looks the chart view up again on every call. Each test starts from a fresh host with the same
 * account logged in, before the screen is built.
 */
package com.zallevex.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;
import com.zallevex.view.view.ChartView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** This month's sales ranking by distributor, consultant and goods, drawn from the server's figures. */
@RunWith(RobolectricTestRunner.class)
public class ReportFormActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHost.fresh();
        AppHost.login("13900000004", "123456");
    }

    private static ReportFormActivity open() throws InterruptedException {
        ReportFormActivity report = Robolectric.buildActivity(ReportFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportFormActivity.class)).setup().get();
        // XLabel stays null until the first ranking has reached the chart, so this waits for the
        // server's reply.
        AppHost.await(() -> chart(report).XLabel != null);
        return report;
    }

    private static ChartView chart(ReportFormActivity report) {
        // The chart is the view of whichever fragment sits in the report frame at the time of the
        // call.
        return (ChartView) report.getSupportFragmentManager().findFragmentById(R.id.mReportFrameLayout).getView();
    }

    /** Opens the picker, turns its wheels to the kind and the entry, and confirms. */
    private static void pick(ReportFormActivity report, int kind, int entry) {
        report.findViewById(R.id.two_button_title_right_iv).performClick();
        // Moves the clock on so the popup opened by the tap is showing before its wheels are
        // looked up.
        AppHost.advance(300);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPicker kinds = (NumberPicker) picker.findViewById(R.id.options1);
        // The first wheel turned up step by step as a finger drags it (laid out once the popup shows).
        while (kinds.getValue() < kind) {
            // NumberPicker.setValue fires no change listener, so the first wheel is scrolled
            // instead, as a drag would turn it. kind must lie within the wheel's range, since the
            // loop only stops once the value reaches it.
            kinds.scrollBy(0, -kinds.getHeight() / 3);
        }
        ((NumberPicker) picker.findViewById(R.id.options2)).setValue(entry);
        picker.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void rankingSwitchesByDistributorConsultantAndGoods() throws Exception {
        ReportFormActivity report = open();
        assertEquals("全国经销商销售排名(单位：万元)", ((TextView) report.findViewById(R.id.reportformAlertTv)).getText().toString());
        assertArrayEquals(new String[]{"孙丽", "周强"}, chart(report).XLabel);
        assertArrayEquals(new String[]{"38.6", "25.2"}, chart(report).Data);

        pick(report, 1, 0);
        // The old and the new ranking both have two labels, so the first label is checked as well
        // to know the consultant ranking has replaced the distributor one.
        AppHost.await(() -> chart(report).XLabel.length == 2 && "吴敏".equals(chart(report).XLabel[0]));
        assertEquals("孙丽会籍顾问销售排名(单位：万元)", ((TextView) report.findViewById(R.id.reportformAlertTv)).getText().toString());
        assertArrayEquals(new String[]{"12.4", "9.8"}, chart(report).Data);

        pick(report, 2, 1);
        // The title and the first value are awaited together, so both belong to the goods ranking
        // before the labels are checked.
        AppHost.await(() -> "冰酒销售排名(单位：万元)".equals(((TextView) report.findViewById(R.id.reportformAlertTv)).getText().toString())
                && "1.5".equals(chart(report).Data[0]));
        assertArrayEquals(new String[]{"辽宁省", "北京市"}, chart(report).XLabel);

        report.findViewById(R.id.two_button_title_right_bt).performClick();
        // Because chart looks the fragment up afresh, this waits for the labels of whatever chart
        // the tab puts in place.
        AppHost.await(() -> chart(report).XLabel != null);
        assertArrayEquals(new String[]{"孙丽", "周强"}, chart(report).XLabel);
        assertFalse(report.isLeft());
    }

    @Test
    public void goodsSoldNowhereThisMonthShowNoData() throws Exception {
        ReportFormActivity report = open();
        pick(report, 2, 2);
        // Goods entry 2 has no sales this month, so a toast appears and no new ranking is drawn.
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"孙丽", "周强"}, chart(report).XLabel);
    }

    @Test
    public void switchingTabsBeforeTheRankingArrivesShowsTheTrend() throws Exception {
        ReportFormActivity report = open();
        pick(report, 1, 0);
        // The tab is tapped straight after the pick, before the consultant ranking can arrive, so
        // that late reply must not replace the other tab's chart.
        report.findViewById(R.id.two_button_title_right_bt).performClick();
        AppHost.await(() -> chart(report).XLabel != null);
        assertArrayEquals(new String[]{"孙丽", "周强"}, chart(report).XLabel);
        assertFalse(report.isLeft());
    }
}
