/*
 * Opens a tab screen as soon as it is created. onCreate sets its layout, builds a list of four
 * identical TabBean entries, each a title and a web address, and passes them to
 * MyTabActivity.startGoActivity. startToActivity launches it with the clear-top and single-top
 * flags.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zallevex.BaseActivity;
import com.zallevex.R;
import com.zallevex.app.bean.TabBean;

import java.util.ArrayList;

public class SunvalleyActivity extends BaseActivity {

    public static void startToActivity(Activity activity) {
        Intent intent = new Intent(activity, SunvalleyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 如果已经打开就置前不新打开
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunvalley_main);

        ArrayList<TabBean> lists = new ArrayList<>(4);
        lists.add(new TabBean("百度","http://www.baidu.com"));
        lists.add(new TabBean("百度","http://www.baidu.com"));
        lists.add(new TabBean("百度","http://www.baidu.com"));
        lists.add(new TabBean("百度","http://www.baidu.com"));
        MyTabActivity.startGoActivity(this,lists);
    }

    /**
     * Left empty, so this screen sets up no title bar.
     */
    @Override
    public void bindTitleBar() {
    }
}
