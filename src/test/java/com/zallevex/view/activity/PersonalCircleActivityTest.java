package com.zallevex.view.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J40: a poster's circle from the feed, the person's details and the remark. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCircleActivityTest {

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.titleBarTitle)).getText().toString();
    }

    @Test
    public void postersHeadOpensTheirCircleThenDetailsAndRemark() throws Exception {
        AppHost.fresh();
        CircleActivity feed = CircleActivityTest.openFeed("13800000001");
        CircleActivityTest.row(feed, 3).findViewById(R.id.item_circle_head_iv).performClick();
        assertEquals("2", AppHost.next(feed).getIntent().getStringExtra("personalId"));
        CircleActivityTest.row(feed, 2).findViewById(R.id.item_circle_head_iv).performClick();
        PersonalCircleActivity circle = (PersonalCircleActivity) AppHost.next(feed);
        assertEquals("我的圈子", title(circle));

        RecyclerView list = circle.findViewById(R.id.activity_circle_recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.activity_circle_head_my_head_iv).performClick();
        PersonalMaterialActivity material = (PersonalMaterialActivity) AppHost.next(circle);
        assertEquals("详细资料", title(material));

        material.findViewById(R.id.activity_personal_material_setting_remark_tv).performClick();
        SettingRemarkActivity remark = (SettingRemarkActivity) AppHost.next(material);
        assertEquals("设置备注", title(remark));
        remark.findViewById(R.id.activity_setting_remark_button).performClick();
        AppHost.await(remark::isFinishing);
    }
}
