/*
 * Shows the gift-pack popup with a picture and a close button; a tap on either closes it, and a
 * tap on the picture first opens the goods detail screen for the gift pack.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zallevex.BaseActivity;
import com.zallevex.R;

/**
 * 礼包弹窗：点图片查看礼包商品（商品编号 R.string.libao_id），点关闭返回。
 */
public class LibaoActivity extends BaseActivity implements View.OnClickListener {

    public static void startGoActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LibaoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_libao);
        findViewById(R.id.img_iv).setOnClickListener(this);
        findViewById(R.id.activity_li_bao_close_ib).setOnClickListener(this);
    }

    @Override
    public void bindTitleBar() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_iv) {
            GoodsDetailActivity.startGoActivity(this, getString(R.string.libao_id), "礼包", false);
        }
        // finish runs for both views, so the popup also closes after starting the detail screen.
        finish();
    }
}
