/*
 * Supplies BaseH5Activity with the page address from the "url" extra. When a non-empty "tel" extra
 * is given, it also puts a dial icon on the right of mTapBarLayout, which calls that number
 * through callTel with a booking prompt.
 */
package com.zallevex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

/**
 * 网页页面：打开 "url"，标题为 "title"。带 "tel" 时标题栏右边显示拨号按钮。
 */
public class TabH5Activity extends BaseH5Activity {

    public static void startGoActivity(Activity activity, String url, String title) {
        // The short form stores a null tel, which bindTitleBar treats as no dial button.
        startGoActivity(activity, url, title, null);
    }

    public static void startGoActivity(Activity activity, String url, String title, String tel) {
        Intent intent = new Intent(activity, TabH5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // All three extras go in one Bundle, read back through getExtras in bindTitleBar and
        // getH5Url.
        bundle.putString("tel", tel);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void bindTitleBar() {
        super.bindTitleBar();
        // Declared final so the click listener below can use it; empty and null both skip the
        // button.
        final String tel = getIntent().getExtras().getString("tel");
        if (!TextUtils.isEmpty(tel)) {
            mTapBarLayout.setRightImageResouse(R.drawable.call_tel);
            mTapBarLayout.setRightLinearLayoutListener(new TapBarLayout.RightOnClickListener() {
                @Override
                public void onClick() {
                    callTel(tel, "如需预定服务\n请联系客服人员");
                }
            });
        }
    }

    @Override
    public String getH5Url() {
        return getIntent().getExtras().getString("url");
    }
}
