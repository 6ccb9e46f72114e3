/*
 * Web page tab that loads the "url" extra; it finds the title bar in bindTitleBar but hides it
 * only when setTitleBarGone is called.
 */
package com.zallevex.view.activity;

import android.view.View;

import com.zallevex.R;
import com.zallevex.view.view.TapBarLayout;

public class TabLeftActivity extends BaseH5Activity {

    @Override
    public void bindTitleBar() {
        mTapBarLayout = (TapBarLayout) findViewById(R.id.public_title_bar_root);
    }

    @Override
    public void setTitleBarGone() {
        mTapBarLayout.setVisibility(View.GONE);
    }

    @Override
    public String getH5Url() {
        return getIntent().getExtras().getString("url");
    }
}
